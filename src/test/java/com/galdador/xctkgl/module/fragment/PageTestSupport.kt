package com.galdador.xctkgl.module.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.res.LayoutRes
import app.ui.dialog.ConfigDialogFragment
import com.galdador.xctkgl.databinding.*
import com.valvovik.base.base.FragmentAttachActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Maps this area's layouts to their bindings while the app's DataBinderMapperImpl (which names all
 * 51 bindings) is still out of the build.
 */
object AreaBinderMapper : DataBinderMapper() {
    private val binders: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        LayoutRes.fragment_home to ::FragmentHomeBindingImpl,
        LayoutRes.fragment_file_type_list to ::FragmentFileTypeListBindingImpl,
        LayoutRes.fragment_search_file to ::FragmentSearchFileBindingImpl,
        LayoutRes.item_search_file to ::ItemSearchFileBindingImpl,
        LayoutRes.item_file to ::ItemFileBindingImpl,
        LayoutRes.item_sort to ::ItemSortBindingImpl,
        LayoutRes.dialog_add_folder to ::DialogAddFolderBindingImpl,
        LayoutRes.dialog_tip to ::DialogTipBindingImpl,
        LayoutRes.dialog_rename to ::DialogRenameBindingImpl,
        LayoutRes.dialog_string_list to ::DialogStringListBindingImpl,
        LayoutRes.pup_more to ::PupMoreBindingImpl,
        LayoutRes.popup_file_menu to ::PopupFileMenuBindingImpl,
        LayoutRes.dialog_select_folder to ::DialogSelectFolderBindingImpl,
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = binders[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null

    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
    }
}

fun myFiles(): File = RuntimeEnvironment.getApplication().getExternalFilesDir("MyFiles")!!

fun writeFile(relative: String, text: String = "x", ageMillis: Long = 0): File =
    File(myFiles(), relative).apply {
        parentFile!!.mkdirs()
        writeText(text)
        setLastModified(System.currentTimeMillis() - ageMillis)
    }

/** Hosts the fragment as the app does: FragmentAttachActivity with the class name and arguments as extras. */
fun <F : Fragment> host(fragmentClass: Class<F>, extras: Bundle = Bundle()): F {
    AreaBinderMapper.install()
    extras.putSerializable("fragmentClass", fragmentClass.name)
    val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java).putExtras(extras)
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    @Suppress("UNCHECKED_CAST")
    return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
}

/** Runs the main loop until the condition holds (work on the IO dispatcher posts back to it). */
fun waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

fun View.withText(text: String): View? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The dialog or popup the page shows last, with its binding. */
inline fun <reified B> Fragment.shownDialog(): B {
    waitFor { parentFragmentManager.fragments.any { it is ConfigDialogFragment && it.binding is B } }
    return parentFragmentManager.fragments.filterIsInstance<ConfigDialogFragment>().last { it.binding is B }.binding as B
}
