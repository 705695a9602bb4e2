package com.galdador.xctkgl.mine

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.res.LayoutRes
import com.galdador.xctkgl.databinding.ActivityPasswordBindingImpl
import com.galdador.xctkgl.databinding.DialogTipBindingImpl
import com.galdador.xctkgl.databinding.FragmentChangePrivacyPasswordBindingImpl
import com.galdador.xctkgl.databinding.FragmentMineBindingImpl

/** Maps the mine area's layouts to their bindings until the app's DataBinderMapperImpl is in the build. */
object MineBindings : DataBinderMapper() {
    fun install() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            LayoutRes.activity_password -> ActivityPasswordBindingImpl(component, view)
            LayoutRes.fragment_change_privacy_password -> FragmentChangePrivacyPasswordBindingImpl(component, view)
            LayoutRes.fragment_mine -> FragmentMineBindingImpl(component, view)
            LayoutRes.dialog_tip -> DialogTipBindingImpl(component, view)
            else -> null
        }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
