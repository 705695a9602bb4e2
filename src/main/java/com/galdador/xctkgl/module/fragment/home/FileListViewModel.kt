package com.galdador.xctkgl.module.fragment.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import java.io.File
import java.util.Locale
import util.FileUtils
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

    val rootFolder: File by lazy { app.getExternalFilesDir("MyFiles") ?: app.filesDir }

    val fileType = savedStateHandle.getLiveData<FileType>("FILE_TYPE")

    val title = MutableLiveData("")

    val sortType = MutableLiveData(SortType.TIME_DESC)

    val items = MutableLiveData<List<FileInfo>>()
    val itemsView: LiveData<List<FileInfo>> = items

    init {
        // The title is set once, from the saved-state value at construction. Later changes to
        // fileType do not update it, and a missing or other type leaves it empty.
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
            handle.confirmAction = { rows: Any? -> showCollected(rows as List<CollectFileEntity>) }
        } else {
            viewModelScope.launch(Dispatchers.IO) { loadFileList() }
        }
    }

    private fun showCollected(collectList: List<CollectFileEntity>) {
        items.postValue(collectList.map {
            val file = File(it.path)
            val extension = file.extension.lowercase(Locale.ROOT)
            FileInfo(it.path, FileUtils.getFileType(extension), it.name, extension, FileUtils.formatFileSize(file.length()), file.length())
        })
    }

}
