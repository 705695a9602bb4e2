/*
 * Backs a folder browser. The root directory is resolved lazily, refresh() reloads files on the IO
 * dispatcher, and purge() runs a recent-files job on viewModelScope's default dispatcher.
 * refresh() is called from init, so loading starts as soon as the view model is built. The class
 * also creates two fixed folders under the root and reads display names for content URIs.
 */
package com.galdador.xctkgl.module.fragment.home

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valvovik.base.base.DispatchFunction
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.module.base.BaseViewModel
import app.database.CollectFileDao
import app.database.RecycleBinDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.FileNameUtils

class FolderViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle,
    val collectDao: CollectFileDao,
    val recycleBinDao: RecycleBinDao
) : BaseViewModel(app) {

    var currentDir: File? = null

    val recentFiles = MutableLiveData<List<FileInfo>>()

    /**
     * Kept as the Lazy object itself; its value is untyped, which is why rootDir() casts it.
     */
    val rootFolderLazy = lazy(DispatchFunction(12, this))

    /**
     * Forces the lazy on the first call; a ClassCastException follows if it yields anything other
     * than a File.
     */
    fun rootDir(): File = rootFolderLazy.value as File

    val foldersView = MutableLiveData<String>()

    val recycleItems = MutableLiveData<List<File>>()

    init {
        // Runs inside the constructor, so the first load starts before any observer is attached;
        // results reach the UI only through LiveData.
        refresh()
    }

    fun createDefaultFolders() {
        // Both folders sit directly under rootDir(); a folder that already exists is left alone.
        for (file in listOf(File(rootDir(), "默认文档"), File(rootDir(), "私密文档"))) {
            if (!file.exists()) {
                file.mkdirs()
            }
        }
    }

    // Falls back to a time-based name when the provider reports no display name
    fun queryDisplayName(context: Context, uri: Uri): String {
        // The timestamp name with the "file_" prefix stays when the query returns null, has no
        // rows, or lacks the column.
        var name = FileNameUtils.generateName(System.currentTimeMillis(), "file_")
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // "_display_name" is the value of OpenableColumns.DISPLAY_NAME; getColumnIndex
                // returns -1 when the column is absent, hence the check below.
                val columnIndex = cursor.getColumnIndex("_display_name")
                if (columnIndex >= 0) {
                    name = cursor.getString(columnIndex)
                }
            }
        }
        return name
    }

    fun refresh() {
        // The job is built with a null second argument and invoked inside the coroutine.
        viewModelScope.launch(Dispatchers.IO) { LoadCurrentDirFiles(this@FolderViewModel, null)() }
    }

    fun purge() {
        // No dispatcher is given, so this runs on viewModelScope's default, the main dispatcher.
        viewModelScope.launch { RefreshRecentFilesJob(this@FolderViewModel)() }
    }

}
