/*
 * Routes one-argument events from the folder screen by the type fixed at construction. List
 * updates feed the adapter, sort events reload files or change the view model's sortType, files
 * are opened, and any other type creates a folder. Folder creation runs on the IO dispatcher of
 * the view model scope and reports back on the main dispatcher through a FolderCallback of type 0.
 * Each branch casts the argument to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.folder

import androidx.lifecycle.viewModelScope
import util.FileOpenHelper
import com.galdador.xctkgl.data.bean.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * 文件夹页面的单参数回调，按 [type] 分派。
 */
class FolderActionHandler(val fragment: FolderFragment, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> { // 文件列表更新
                @Suppress("UNCHECKED_CAST")
                val files = p1 as List<File>?
                fragment.mAdapter.submitList(files)
                // 强制刷新 adapter，确保每个 item 的 ViewHolder rebind
                fragment.mAdapter.notifyDataSetChanged()
            }
            1 -> { // 排序方式变化后重新加载
                fragment.viewModel.loadFiles()
            }
            2 -> { // 选择排序方式
                val newValue = p1 as SortType
                val sortType = fragment.viewModel.sortType
                // Comparing first skips re-notifying sortType observers with an unchanged value;
                // postValue hands the value to the main thread, so this works from any thread.
                if (newValue != sortType.value) {
                    sortType.postValue(newValue)
                }
            }
            3 -> { // 打开文件
                val file = p1 as File
                // 调用 FileOpenHelper 打开
                FileOpenHelper.openFile(fragment, file)
            }
            else -> { // 新建文件夹
                val folderName = p1 as String
                val viewModel = fragment.viewModel
                val onResult = FolderCallback(fragment, 0)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val folder = File(viewModel.currentDir, folderName)
                    // An existing folder is reported as a failure, and the coroutine ends without
                    // calling mkdirs.
                    if (folder.exists()) {
                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                            onResult(false, "文件夹已存在")
                        }
                        return@launch
                    }
                    // A name containing separators fails rather than reach into another folder.
                    val success = File.separatorChar !in folderName && folder.mkdirs()
                    // Results go back on the main dispatcher because loadFiles and the toast
                    // callback run there, not on the IO thread.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        if (success) {
                            viewModel.loadFiles()
                            onResult(true, "创建成功")
                        } else {
                            onResult(false, "创建失败，请检查权限")
                        }
                    }
                }
            }
        }
        return Unit
    }
}
