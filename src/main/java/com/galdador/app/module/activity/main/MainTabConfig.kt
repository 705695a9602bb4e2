package com.galdador.app.module.activity.main

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res.ColorRes
import app.ui.getApp

/**
 * Tab 导航配置：定义单个 Tab 的图标、标签、颜色和 Fragment 工厂。集中管理，新增/删除 Tab 只需修改配置列表。
 *
 * @param text         Tab 文字标签
 * @param iconRes      未选中状态的图标资源 ID
 * @param onChecked    选中时创建对应 Fragment 的工厂
 * @param iconResSelected 独立的选中图标资源 ID，为 0 时使用 [iconRes] 着色
 * @param textColor    未选中状态的文字颜色
 * @param selectedColor 选中状态的文字及图标颜色
 */
data class MainTabConfig(
        val text: String,
        val iconRes: Int,
        val onChecked: () -> Fragment,
        val iconResSelected: Int,
        val textColor: Int = 0xFF010614.toInt(),
        val selectedColor: Int = getApp().getColor(ColorRes.color_primary),
) {

    /**
     * ColorStateList uses the first matching state set. The empty set matches everything, so the
     * checked entry must come first.
     */
    val textColors = ColorStateList(
            arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
            ),
            intArrayOf(selectedColor, textColor)
    )

    /**
     * The checked state is added before the empty catch-all for the same first-match reason.
     */
    val stateIcon = StateListDrawable().apply {
        val selected: Drawable? = if (iconResSelected != 0) {
            ContextCompat.getDrawable(getApp(), iconResSelected)
        } else {
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from iconRes. The !! throws if the resource cannot be loaded.
            ContextCompat.getDrawable(getApp(), iconRes)!!.mutate().apply {
                setTint(selectedColor)
            }
        }
        addState(
                intArrayOf(android.R.attr.state_checked),
                selected
        )
        addState(
                intArrayOf(),
                ContextCompat.getDrawable(getApp(), iconRes)
        )
    }
}
