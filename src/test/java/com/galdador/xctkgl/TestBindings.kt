package com.galdador.xctkgl

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Until the app's DataBinderMapperImpl compiles, tests hand DataBindingUtil the layouts they inflate.
 */
object TestBindings : DataBinderMapper() {
    private val binders = HashMap<Int, (DataBindingComponent?, View) -> ViewDataBinding>()

    fun register(vararg layouts: Pair<Int, (DataBindingComponent?, View) -> ViewDataBinding>) {
        binders.putAll(layouts)
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = binders[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
