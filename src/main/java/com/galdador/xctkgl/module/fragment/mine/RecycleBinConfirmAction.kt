package com.galdador.xctkgl.module.fragment.mine

import androidx.lifecycle.viewModelScope

import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs after the user confirms: kind 0 restores the entities, any other kind deletes their files.
 * In both cases the recycle-bin rows are removed and the list reloaded afterwards.
 */
class RecycleBinConfirmAction(
    val fragment: RecycleBinFragment,
    val entities: ArrayList<RecycleBinEntity>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.recycleEntities(entities)
                }
                // Leaves manage mode at once; the list reloads once the files are back.
                fragment.viewModel.loading.value = false
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.deleteEntities(entities)
                }
                fragment.viewModel.loading.value = false
            }
        }
    }
}
