package com.galdador.xctkgl.module.fragment.folder

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/** Until the app's DataBinderMapperImpl is in the build: maps the given layouts to their Impls. */
fun mapBindings(vararg impls: Pair<Int, (DataBindingComponent?, View) -> ViewDataBinding>) {
    val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
    (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            impls.firstOrNull { it.first == layoutId }?.second?.invoke(component, view)
        override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?) = 0
        override fun convertBrIdToString(localId: Int): String? = null
    })
}
