/*
 * Keeps the root directory and the folder list for the file management screen, and starts loading
 * folders on an IO coroutine as soon as it is created. Code in the same module can set the list,
 * while observers get only a read-only view of it.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valvovik.base.base.DispatchFunction
import com.galdador.xctkgl.data.bean.FolderInfo
import com.galdador.xctkgl.module.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileManageViewModel(val app: Application) : BaseViewModel(app) {
    /**
     * Worked out on first access and then cached, so every rename under this model builds paths
     * from the same directory.
     */
    val rootDir: File by lazy(DispatchFunction(6, this) as () -> File)
    internal val _folders = MutableLiveData<List<FolderInfo>>()
    val folderList: LiveData<List<FolderInfo>> = _folders

    init {
        loadFolders()
    }

    fun loadFolders() {
        // The load runs in viewModelScope, so it stops when the model is cleared, and it can be
        // run again by calling this method.
        viewModelScope.launch(Dispatchers.IO) { LoadFoldersTask(this@FileManageViewModel).run() }
    }
}
