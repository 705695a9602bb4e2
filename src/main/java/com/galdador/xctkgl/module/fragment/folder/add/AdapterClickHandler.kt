/*
 * Routes list clicks to the behaviour chosen by the constructor's kind. The target is cast to a
 * different type for each kind: a MediaListFragment for 0, a FileManageAction for 1, and a list of
 * sort beans otherwise. A kind paired with the wrong target therefore fails with a
 * ClassCastException on the first click.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import android.view.View
import com.valvovik.base.base.OnItemClickListener
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import util.AudioOpener
import util.VideoOpener
import navigation.ImageNavigator
import app.res.ViewIds

// Dispatches adapter item clicks by kind: media list selection/opening, a forwarded callback, and sort option selection.
class AdapterClickHandler(
    private val kind: Int,
    private val target: Any
) : OnItemClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(root: View?, v: View?, item: Any?, position: Int) {
        when (kind) {
            0 -> {
                val info = item as FileInfo
                val fragment = target as MediaListFragment
                // Only a tap on the selection icon toggles the item. A tap anywhere else in the
                // row opens the file instead.
                if (v?.id == ViewIds.iv_select) {
                    val selectedItems = fragment.getViewModel().selectedItems
                    // A null selection is replaced by a new list, and that list is written back
                    // below.
                    val currentList = selectedItems.value ?: mutableListOf()
                    if (info.selected.get()) {
                        info.selected.set(false)
                        currentList.remove(info)
                    } else {
                        info.selected.set(true)
                        currentList.add(info)
                    }
                    // Assigning the same list object back still notifies observers of the changed
                    // contents.
                    selectedItems.value = currentList
                    // This returns the cached LiveData for the type. Its value is null while the
                    // query is still running, and in that case multiSelect is left unchanged.
                    val list = fragment.getViewModel().loadFilesByType(fragment.fileType).value
                    if (!list.isNullOrEmpty()) {
                        val isAllSelected = list.all { it.selected.get() }
                        // multiSelect tracks whether every loaded item is selected. For example,
                        // selecting the last unselected item of 3 sets it true, and unselecting
                        // any one item sets it false.
                        if (fragment.multiSelect != isAllSelected) {
                            fragment.multiSelect = isAllSelected
                        }
                    }
                } else {
                    when (info.type) {
                        FileType.IMG ->
                            ImageNavigator.open(fragment, info.path, info.name)

                        FileType.VIDEO ->
                            VideoOpener.open(fragment.requireContext(), info)

                        FileType.AUDIO ->
                            AudioOpener.open(fragment, info)

                        else -> {}
                    }
                }
            }

            1 -> {
                (target as FileManageAction).invoke(item)
            }

            else -> {
                val sortBean = item as SelectSortBean
                val list = target as ArrayList<SelectSortBean>
                // Clearing every option before marking the clicked one leaves at most that option
                // selected.
                for (bean in list) {
                    bean.isSelect.set(false)
                }
                sortBean.isSelect.set(true)
            }
        }
    }
}
