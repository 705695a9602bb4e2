package com.galdador.xctkgl.databinding

import callback.ActionCallback
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.fragment.folder.add.MediaListFragment

class SelectAllListener : ActionCallback {

    @JvmField
	var fragment: MediaListFragment? = null
    /**
     * fragment must be set before a call. Flips multiSelect, then applies the new state to every
     * file of the current type.
     */
    override fun onAction() {
        // 切换多选模式状态
        fragment!!.apply {
            multiSelect = !multiSelect
            val model = viewModel
            val type = fileType
            val select = multiSelect
            // 将该类型的所有文件设为同一选中状态，并同步已选列表
            val files = model.filesByType[type]?.value
            // With no list for this type, only the mode flag changes.
            if (files != null) {
                val selectedFiles = model.selectedFiles
                // The existing list is mutated in place when present; assigning it back re-emits
                // so observers see the change.
                val selectedList: MutableList<FileInfo> = selectedFiles.value as MutableList<FileInfo>? ?: ArrayList()
                for (info in files) {
                    // Only files whose state differs are touched, so no file is added twice or
                    // removed without being present.
                    if (info.selected.get() != select) {
                        info.selected.set(select)
                        if (select) {
                            if (!selectedList.contains(info)) {
                                selectedList.add(info)
                            }
                        } else {
                            selectedList.remove(info)
                        }
                    }
                }
                selectedFiles.value = selectedList
            }
        }
    }
}
