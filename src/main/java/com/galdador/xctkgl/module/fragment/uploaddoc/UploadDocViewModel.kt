/*
 * Holds the state of the upload-document screen: the tab, edit mode, selection counts and the file
 * list shown. loadFiles walks docDir on the IO dispatcher, keeps files outside the private folder,
 * sorts them newest first, builds FileInfo objects and passes each through UploadDocTabFilter with
 * a one-week cutoff before publishing them on the main thread. Selection lives in each FileInfo's
 * selected flag, so updateSelectionState must be called after flags change to refresh the counts.
 * Delete, recycle and move work on the IO dispatcher, then switch to main to leave edit mode and
 * reload.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import util.FileUtils
import util.ToastUtil

import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity
import com.galdador.xctkgl.module.base.BaseViewModel

import app.database.RecycleBinDao

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadDocViewModel(
    val app: Application,
    private val recycleBinDao: RecycleBinDao
) : BaseViewModel(app) {

    enum class Tab {
        RECENT, ALL, IMAGE, VIDEO
    }

    /**
     * Falls back to internal storage when external app storage is unavailable; lazy, so the choice
     * is made once.
     */
    val docDir: File by lazy {
        app.getExternalFilesDir("MyFiles") ?: app.filesDir
    }

    private val _tab = MutableLiveData<Tab>(Tab.RECENT)
    val tab: LiveData<Tab> get() = _tab

    private val _editMode = MutableLiveData<Boolean>(false)
    val editMode: LiveData<Boolean> get() = _editMode

    private val _selectedCount = MutableLiveData<Int>(0)
    val selectedCount: LiveData<Int> get() = _selectedCount

    private val _allSelected = MutableLiveData<Boolean>(false)
    val allSelected: LiveData<Boolean> get() = _allSelected

    private val _files = MutableLiveData<List<FileInfo>>(emptyList())
    val files: LiveData<List<FileInfo>> get() = _files

    private val _messages = MutableLiveData<String>()
    val messages: MutableLiveData<String> get() = _messages

    /**
     * The two fixed folder names always come first, then the other non-blank subfolder names in
     * listing order, with the fixed ones removed so none repeats; e.g. subfolders Work plus both
     * fixed ones give the fixed pair, then Work. If docDir cannot be listed, only the fixed pair
     * is returned.
     */
    fun getFolderNames(): List<String> {
        val subDirs = docDir.listFiles { file -> file.isDirectory }
            ?.map { it.name }
            ?.filter { it.isNotBlank() }
            ?.distinct()
            ?: emptyList()
        val defaultFolders = listOf("默认文档", "私密文档")
        val customFolders = subDirs.filter { it !in defaultFolders }
        return defaultFolders + customFolders
    }

    /**
     * Sets LiveData with .value, so it must run on the main thread. Example: three files with two
     * selected give a count of 2 and allSelected false; an empty list gives 0 and false.
     */
    fun updateSelectionState() {
        val fileList = _files.value ?: emptyList()
        val selected = fileList.count { it.selected.get() }
        _selectedCount.value = selected
        _allSelected.value = fileList.isNotEmpty() && fileList.all { it.selected.get() }
    }

    fun setEditMode(enabled: Boolean) {
        _editMode.value = enabled
        // Leaving edit mode clears every flag first; entering keeps the current flags and only
        // recounts.
        if (!enabled) {
            (_files.value ?: emptyList()).forEach { it.selected.set(false) }
            updateSelectionState()
        } else {
            updateSelectionState()
        }
    }

    fun setTab(tab: Tab) {
        // Choosing the current tab again does not reload.
        if (_tab.value != tab) {
            _tab.value = tab
            loadFiles()
        }
    }

    // ===== Data Operations =====

    fun loadFiles() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                listOf(
                    File(docDir, "默认文档"),
                    File(docDir, "私密文档")
                ).forEach {
                    if (!it.exists()) it.mkdirs()
                }

                // 7*24*60*60*1000 is 604,800,000 ms, which fits in an Int before it is subtracted
                // from the Long time.
                val oneWeekAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000)

                // Any path with the private folder name between separators is skipped, at any
                // depth. Sorting collects the whole walk before any FileInfo is built.
                docDir.walkTopDown()
                    .filter { it.isFile && !it.absolutePath.contains("${File.separator}私密文档${File.separator}") }
                    .sortedByDescending { it.lastModified() }
                    .map { file: File ->
                        val extension = file.extension.lowercase()
                        FileInfo(
                            file.absolutePath,
                            FileUtils.getFileType(extension),
                            file.name,
                            extension,
                            FileUtils.formatFileSize(file.length()),
                            file.length()
                        )
                    }
                    .filter { UploadDocTabFilter(this@UploadDocViewModel, oneWeekAgo).invoke(it) as Boolean }
                    .toList()
            }
            // The list holds freshly built FileInfo objects, so selection flags from the previous
            // list do not carry over.
            _files.value = result
            updateSelectionState()
        }
    }

    fun getSelectedItems(): List<FileInfo> {
        return (_files.value ?: emptyList()).filter { it.selected.get() }
    }

    fun removeFiles(items: List<FileInfo>) {
        if (items.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Deletes outright, without the recycle bin; a failed delete is ignored and that file
            // stays on disk.
            items.forEach { File(it.path).delete() }
            // Switches back to main because setEditMode and loadFiles set LiveData with .value.
            withContext(Dispatchers.Main) {
                setEditMode(false)
                loadFiles()
            }
        }
    }

    fun moveToRecycleBin(items: List<FileInfo>) {
        if (items.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val recycleBinDir = File(app.getExternalFilesDir(null), ".recycle_bin")
                if (!recycleBinDir.exists()) recycleBinDir.mkdirs()
                for (item in items) {
                    val originalFile = File(item.path)
                    val recycledFile = FileUtils.recycleBinFile(recycleBinDir, originalFile.name)
                    // A row is recorded only for a file whose rename succeeded; a failed rename is
                    // skipped and the toast still shows.
                    if (originalFile.renameTo(recycledFile)) {
                        recycleBinDao.insert(RecycleBinEntity(
                            path = recycledFile.absolutePath,
                            type = item.type,
                            originalPath = item.path,
                            name = item.name,
                            size = item.size,
                            deleteTimestamp = System.currentTimeMillis()
                        ))
                    }
                }
                withContext(Dispatchers.Main) {
                    ToastUtil.showToast("已移至回收站", app)
                    setEditMode(false)
                    loadFiles()
                }
            } catch (e: Exception) {
                // An exception stops the loop; files already moved stay in the recycle bin with
                // their rows.
                withContext(Dispatchers.Main) { ToastUtil.showToast("删除失败: ${e.message}", app) }
            }
        }
    }

    fun moveToFolder(folderName: String, items: List<FileInfo>) {
        if (items.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val targetDir = File(docDir, folderName)
                if (!targetDir.exists()) targetDir.mkdirs()
                items.forEach { fileInfo ->
                    val sourceFile = File(fileInfo.path)
                    // A failed rename is ignored and that file stays where it was; so does a file
                    // whose name is already taken in the target folder.
                    val targetFile = File(targetDir, sourceFile.name)
                    FileUtils.moveUnlessTaken(sourceFile, targetFile)
                }
                withContext(Dispatchers.Main) { UploadDocMoveSuccessContinuation(this@UploadDocViewModel)() }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { UploadDocMoveFailureContinuation(this@UploadDocViewModel, e)() }
            }
        }
    }
}
