/*
 * Finds every file and folder under a root path whose name contains a keyword, flags each hit with
 * its collected state, and publishes the list; it also loads the stored query history. search runs
 * as one IO job: scanFiles walks the tree depth-first into a shared list, each result then gets
 * one collectFileDao lookup, and only then is the whole list posted to searchResultList.
 */
package com.galdador.xctkgl.module.fragment.search

import com.valvovik.base.base.DispatchFunction
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import com.galdador.xctkgl.module.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.database.CollectFileDao
import app.database.QueryHistoryDao
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.FileUtils

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val app: Application,
    val savedState: SavedStateHandle,
    val queryHistoryDao: QueryHistoryDao,
    private val collectFileDao: CollectFileDao
) : BaseViewModel(app) {

    /**
     * Lazy, so the root path is resolved once, on its first read, and every later search reuses
     * it.
     */
    val rootPath = lazy(DispatchFunction(14, this) as () -> String)
    val queryHistoryList = MutableLiveData<List<QueryHistoryEntity>>()
    val searchResultList = MutableLiveData<List<FileInfo>>()
    val inputIsNull = MutableLiveData<Boolean>(true)

    fun launchLoad() {
        // The history comes newest first and is published whole, an empty one included.
        launch { queryHistoryDao.all() }.confirmAction = SearchViewModelCallback(this, 2)
    }

    /**
     * Each call starts its own job and none cancels an earlier one, so with overlapping searches
     * the one that finishes last decides what searchResultList shows.
     */
    fun search(keyword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val fileList = mutableListOf<FileInfo>()
            val rootFile = File(rootPath.value)
            // A missing root is not an error: the empty list is still posted, which clears earlier
            // results.
            if (rootFile.exists()) {
                scanFiles(rootFile, keyword, fileList)
            }
            fileList.forEach { fileInfo ->
                val collected = collectFileDao.isCollected(fileInfo.path)
                fileInfo.collected.set(collected)
            }
            // postValue is used because this runs off the main thread.
            searchResultList.postValue(fileList)
        }
    }

    private fun scanFiles(directory: File, searchText: String, fileList: MutableList<FileInfo>) {
        val files = directory.listFiles() ?: return
        for (file in files) {
            // Plain contains is case-sensitive, so "Report" does not match report.pdf, and an
            // empty keyword matches every entry.
            if (file.name.contains(searchText)) {
                val extension = file.extension.lowercase(Locale.ROOT)

                val fileInfo = FileInfo(
                    file.absolutePath,
                    FileUtils.getFileType(extension),
                    file.name,
                    extension,
                    FileUtils.formatFileSize(file.length()),
                    file.length()
                )
                fileList.add(fileInfo)
            }
            if (file.isDirectory) {
                scanFiles(file, searchText, fileList)
            }
        }
    }

}
