/*
 * Creates two fixed subfolders under an app-specific storage root on a background thread, then
 * publishes whichever of them exist to observers through foldersLiveData.
 */
package com.galdador.app.module.activity.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdador.xctkgl.module.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    val app: Application, savedStateHandle: SavedStateHandle
) :
    BaseViewModel(app) {

    /**
     * Falls back to internal filesDir when getExternalFilesDir returns null. Being lazy, the
     * lookup first runs inside the IO coroutine below.
     */
    val storageRoot: File by lazy { app.getExternalFilesDir("MyFiles") ?: app.filesDir }

    val foldersLiveData = MutableLiveData<Collection<File>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val defaultFolder = File(storageRoot, "默认文档")
            val secretFolder = File(storageRoot, "私密文档")

            if (!defaultFolder.exists()) defaultFolder.mkdirs()
            if (!secretFolder.exists()) secretFolder.mkdirs()
            val folders = listOf(defaultFolder, secretFolder).filter { it.exists() }
            foldersLiveData.postValue(folders)
        }
    }

}
