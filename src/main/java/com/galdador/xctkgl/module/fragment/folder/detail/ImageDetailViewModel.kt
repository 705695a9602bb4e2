/*
 * Exposes an image's path and name as LiveData read from saved state under FILE_PATH and
 * FILE_NAME. This lets both values survive recreation and be filled from the screen's arguments.
 */
package com.galdador.xctkgl.module.fragment.folder.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class ImageDetailViewModel(app: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(app) {

    val filePath: MutableLiveData<String> = savedStateHandle.getLiveData<String>("FILE_PATH")

    val fileName: MutableLiveData<String> = savedStateHandle.getLiveData<String>("FILE_NAME")

}
