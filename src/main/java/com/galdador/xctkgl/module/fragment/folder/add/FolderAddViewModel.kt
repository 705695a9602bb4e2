/*
 * Holds the state for picking media files: the folder path restored from saved state, a loading
 * flag, the chosen types, the current selection and the query results for each type.
 * loadFilesByType queries MediaStore once per type in a launched task and posts the matching files
 * to a LiveData cached in resultsByType. Later calls for the same type return that cached LiveData
 * without querying again. The click handler toggles entries in selectedItems and compares them
 * against these results.
 */
package com.galdador.xctkgl.module.fragment.folder.add

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.module.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import util.FileUtils

@HiltViewModel
class FolderAddViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(app) {

    /**
     * This is backed by the saved-state key FILE_PATH, so its value survives process recreation
     * and can be seeded from arguments with that key.
     */
    val filePath: MutableLiveData<File> =
        savedStateHandle.getLiveData("FILE_PATH")

    val isLoading = MutableLiveData(true)

    val fileTypes = arrayListOf<FileType>()

    /**
     * It starts as an empty list, so readers seldom need a null fallback.
     */
    val selectedItems = MutableLiveData<MutableList<FileInfo>>(ArrayList())

    /**
     * Holds one LiveData per type, created on demand by loadFilesByType.
     */
    val resultsByType = mutableMapOf<FileType, MutableLiveData<List<FileInfo>>>()


    /**
     * 读取
     *
     * @param type    类型
     * @return 文件信息
     */
    fun loadFilesByType(type: FileType): MutableLiveData<List<FileInfo>> {
        // The entry is stored before the query starts. A second call made while loading therefore
        // gets the same LiveData instead of starting another query.
        if (resultsByType[type] == null) {
            resultsByType[type] = MutableLiveData()
            launch {
                val files = arrayListOf<FileInfo>()
                var uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                var columnName = MediaStore.MediaColumns.DATA
                // Image, video and audio results all come newest first by date added.
                var sort = MediaStore.Images.Media.DATE_ADDED + " DESC"
                when (type) {
                    FileType.IMG -> {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        columnName = MediaStore.Images.Media.DATA
                    }
                    FileType.VIDEO -> {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        columnName = MediaStore.Video.Media.DATA
                    }
                    FileType.AUDIO -> {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        columnName = MediaStore.Audio.Media.DATA
                    }
                    else -> {
                        // Other types have no path column and no sort order
                        columnName = ""
                        sort = ""
                    }
                }
                application.contentResolver.query(uri, null, null, null, sort)?.use { cursor ->
                    while (cursor.moveToNext()) {
                        // getColumnIndex returns -1 for a missing column, and such rows are
                        // skipped.
                        val pathIndex: Int = cursor.getColumnIndex(columnName)
                        if (pathIndex > -1) {
                            val path = cursor.getString(pathIndex)
                            val file = File(path)
                            // Rows whose file no longer exists or is empty are dropped, such as a
                            // deleted file whose MediaStore entry remains.
                            if (file.exists() && file.length() > 0) {
                                val name = file.name
                                val size: String = FileUtils.formatFileSize(file.length())
                                val mediaInfo = FileInfo(path, type, name, "", size)
                                files.add(mediaInfo)
                            }
                        }
                    }
                }
                // This list is the task's result. The callback below casts it back to
                // List<FileInfo> and posts it, since postValue may be called from any thread.
                files
            }.confirmAction = { files: Any? -> resultsByType[type]?.postValue(files as List<FileInfo>) }
        }
        // The entry normally exists here because it was created above.
        return resultsByType[type] ?: MutableLiveData()
    }

}
