package com.galdador.xctkgl.module.fragment.mine

import androidx.lifecycle.viewModelScope

import com.galdador.xctkgl.core.util.FileActionUtils
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs after the user confirms: kind 0 restores the entities, any other kind deletes their files.
 * In both cases the recycle-bin rows are removed afterwards.
 */
class RecycleBinConfirmAction(
    val fragment: RecycleBinFragment,
    val entities: ArrayList<RecycleBinEntity>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val fragment = fragment
                val function = fragment.viewModel
                function.viewModelScope.launch(Dispatchers.IO) {
                    entities.forEach { entity ->
                        FileActionUtils.recoverFile(file = File(entity.path), status = 2)
                        function.repository.deleteRecycleBinFiles(entity)
                    }
                }
                // This runs right after the launch, without waiting for the loop above to finish.
                fragment.viewModel.loading.value = false
            }

            else -> {
                val fragment = fragment
                val function = fragment.viewModel
                function.viewModelScope.launch(Dispatchers.IO) {
                    entities.forEach { entity ->
                        FileActionUtils.deleteFiles(entity.path)
                        function.repository.deleteRecycleBinFiles(entity)
                    }
                }
                // This also runs without waiting for the IO loop to finish.
                fragment.viewModel.loading.value = false
            }
        }
    }
}
