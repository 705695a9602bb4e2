/*
 * Lists one directory for the UI. loadFiles reads it on the IO dispatcher, wraps and sorts the
 * entries by sortType, and posts the plain files to files. The init block runs the first load,
 * which also sets currentDir to rootDir.
 */
package com.galdador.xctkgl.module.fragment.folder

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.SortType
import com.valvovik.base.base.DispatchFunction
import com.galdador.xctkgl.module.fragment.filemanage.DirectoryFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@SuppressLint("StaticFieldLeak")
class FolderViewModel(
    val app: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    private val mutableFiles = MutableLiveData<List<File>>()
    val files: LiveData<List<File>> = mutableFiles
    val sortType = MutableLiveData(SortType.TIME_DESC)
    private val rootDir: File by lazy(DispatchFunction(7, this) as () -> File)

    val pending = MutableLiveData<Any>()

    // 当前目录
    lateinit var currentDir: File

    init {
        loadFiles()
    }

    /**
     * Returns the total in bytes: a file gives its length, and a directory sums its children
     * recursively. A directory whose listFiles returns null counts as 0.
     */
    fun calculateSize(dir: File): Long {
        if (dir.isFile) return dir.length()
        var size = 0L
        dir.listFiles()?.forEach { size += calculateSize(it) }
        return size
    }

    fun loadFiles(targetDir: File? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            // This is set only once. A targetDir argument does not change currentDir, so later
            // loads with no argument still list the same folder.
            if (!::currentDir.isInitialized)
                currentDir = rootDir
            val dir = targetDir ?: currentDir

            val result = (dir.listFiles(DirectoryFilter(1)) ?: emptyArray())
                .map { FolderEntry(it, this@FolderViewModel) }
                .let { list ->
                    when (sortType.value) {
                        // Any other sort type, including a null value, falls back to ascending
                        // order by entry size.
                        SortType.TIME_DESC -> list.sortedByDescending { it.file.lastModified() }
                        SortType.TIME_ASC -> list.sortedBy { it.file.lastModified() }
                        else -> list.sortedBy { it.size }
                    }
                }
            // Uses postValue because this runs off the main thread.
            mutableFiles.postValue(result.map { it.file })
        }
    }

}
