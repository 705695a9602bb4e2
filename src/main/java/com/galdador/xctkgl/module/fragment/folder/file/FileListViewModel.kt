/*
 * Holds a folder screen's state as LiveData and starts its file work off the main thread. Each
 * public action launches one coroutine on viewModelScope with Dispatchers.IO, so the work is
 * cancelled when the view model is cleared.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.SortType
import com.galdador.xctkgl.module.base.BaseViewModel
import app.database.CollectFileDao
import app.database.RecycleBinDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListViewModel(
    val app: Application, savedStateHandle: SavedStateHandle,
    collectFileDao: CollectFileDao,
    val recycleBinDao: RecycleBinDao,
) : BaseViewModel(app) {

    /**
     * Backed by the saved state handle under "FILE_PATH", so the folder survives process
     * recreation and writes to it are saved back.
     */
    val filePath: MutableLiveData<File> = savedStateHandle.getLiveData("FILE_PATH")
    val sortType = MutableLiveData(SortType.TIME_DESC)
    val keyword = MutableLiveData("")

    internal val filesLiveData = MutableLiveData<List<FileInfo>>()
    val exposedFiles: LiveData<List<FileInfo>> = filesLiveData
    /**
     * This is the same object as keyword, so the title changes whenever the keyword does.
     */
    val folderTitle: LiveData<String> = keyword
    val saveResultLiveData = MutableLiveData<Int>()
    val toastEvent = MutableLiveData<String>()


    fun loadFiles() {
        viewModelScope.launch(Dispatchers.IO) { loadDirectoryFiles() }
    }

    fun moveToRecycleBin(files: List<FileInfo>) {
        viewModelScope.launch(Dispatchers.IO) { moveFilesToRecycleBin(files) }
    }

    fun saveToAlbum(files: List<FileInfo>) {
        viewModelScope.launch(Dispatchers.IO) {
            copyFilesToDownloads(files)
            // This runs only after the copy returns, because both steps share one coroutine; a
            // result that was never set counts as 0.
            saveResult(saveResultLiveData.value ?: 0, this@FileListViewModel)
        }
    }
}
