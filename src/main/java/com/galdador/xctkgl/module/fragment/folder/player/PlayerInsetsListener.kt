/*
 * Pushes the view's content below the status bar or display cutout, whichever is taller, and ties
 * the top bar and lock button to controller visibility. Both callbacks read state on the activity:
 * the locked flag and tipOffset.
 */
package com.galdador.xctkgl.module.fragment.folder.player

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerView
import util.DimenUtil

// 顶部栏避让状态栏/刘海，并随控制器显隐切换顶部栏与锁按钮
class PlayerInsetsListener(
    val activity: VideoPlayerActivity
) : OnApplyWindowInsetsListener, PlayerView.ControllerVisibilityListener {

    // 窗口 insets 监听
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight: Int =
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val cutoutHeight: Int =
            insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top
        val safeAreaHeight = statusBarHeight.coerceAtLeast(cutoutHeight)
        // Filled only once, from the first non-zero safe-area height, and retried on later passes
        // while it stays 0.
        if (activity.tipOffset == 0) activity.tipOffset = safeAreaHeight
        // Top padding is replaced rather than added to, so repeated inset passes don't stack.
        val cutoutOffset = DimenUtil.dpToPx(10) + safeAreaHeight
        view.setPadding(
            view.paddingLeft,
            cutoutOffset,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }

    // 控制器可见性监听
    override fun onVisibilityChanged(visibility: Int) {
        // While locked, controller changes leave the top bar and lock icon as they are.
        if (!activity.locked) {
            activity.binding.layoutTop.visibility =
                if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
            activity.binding.ivLock.visibility =
                if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }
}
