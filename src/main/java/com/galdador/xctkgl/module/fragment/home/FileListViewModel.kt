/*
 * Holds the state behind a list of files of one kind. The kind is read from saved state under
 * "FILE_TYPE", the title is chosen from it once at construction, and load() fills items when
 * called. The title is not updated if fileType changes later. Sort order starts as TIME_DESC, and
 * the list is also exposed through itemsView as plain LiveData.
 */
package com.galdador.xctkgl.module.fragment.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valvovik.base.base.CallbackDispatcher
import com.valvovik.base.base.DispatchFunction
import java.io.File
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.module.base.BaseViewModel
import app.database.CollectFileDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle,
    val collectDao: CollectFileDao
) : BaseViewModel(app) {

    /**
     * Computed once, on first read, by the DispatchFunction built with this view model.
     */
    val rootFolder: File by lazy(DispatchFunction(11, this) as () -> File)

    val fileType = savedStateHandle.getLiveData<FileType>("FILE_TYPE")

    val title = MutableLiveData("")

    val sortType = MutableLiveData(SortType.TIME_DESC)

    val items = MutableLiveData<List<FileInfo>>()
    /**
     * Same object as items, typed as LiveData so holders of itemsView get no setters.
     */
    val itemsView: LiveData<List<FileInfo>> = items

    init {
        // If nothing was saved under "FILE_TYPE", the value is null and the else branch gives an
        // empty title.
        title.value = when (fileType.value) {
            FileType.IMG -> "图片文件"
            FileType.VIDEO -> "视频文件"
            FileType.AUDIO -> "音频文件"
            FileType.COLLECT -> "收藏文件"
            else -> ""
        }
    }

    fun load() {
        // Collected files go through launch(), and the success handler is attached to the
        // returned handle. Every other type loads in viewModelScope on the IO dispatcher.
        if (fileType.value == FileType.COLLECT) {
            val handle = launch { collectedFilesQuery() }
            handle.confirmAction = CallbackDispatcher(6, this)
        } else {
            // This runs off the main thread, so any LiveData it writes has to use postValue.
            viewModelScope.launch(Dispatchers.IO) { loadFileList() }
        }
    }

}
