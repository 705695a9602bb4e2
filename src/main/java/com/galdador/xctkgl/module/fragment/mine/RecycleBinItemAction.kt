/*
 * Single callback type for the recycle-bin list that branches on kind, and the meaning of arg
 * depends on that kind. Kind 0 opens an entry, kind 1 handles a long press, kind 2 submits a new
 * list, and any other kind applies a manage-mode flag. An arg of the wrong type throws
 * ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.mine

import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.db.entity.RecycleBinEntity

import util.AudioOpener
import util.VideoOpener

import navigation.ImageNavigator

class RecycleBinItemAction(
    val fragment: RecycleBinFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val entity = arg as RecycleBinEntity
                val type = entity.type
                val path = entity.path
                val title = entity.name
                // Images, videos and audio open with their own openers. Any other file type does
                // nothing.
                when (type) {
                    FileType.IMG ->
                        ImageNavigator.open(fragment, path, title)

                    FileType.VIDEO ->
                        VideoOpener.open(
                            fragment.requireContext(),
                            RecycleBinFragment.toFileInfo(entity),
                        )

                    FileType.AUDIO ->
                        AudioOpener.open(
                            fragment,
                            RecycleBinFragment.toFileInfo(entity),
                        )

                    else -> {}
                }
            }

            1 -> {
                val entity = arg as RecycleBinEntity
                // The view model's loading flag serves as manage mode here. The first long press
                // turns it on and preselects the pressed entry, and later presses while it is on
                // do nothing.
                if (fragment.viewModel.loading.value != true) {
                    fragment.viewModel.loading.value = true
                    fragment.mAdapter.selectedIds.add(entity.id)
                    fragment.mAdapter.notifyDataSetChanged()
                }
            }

            2 -> {
                val entities = arg as List<RecycleBinEntity>
                fragment.mAdapter.submitList(entities)
            }

            else -> {
                val manageState = arg as Boolean
                val adapter = fragment.mAdapter
                adapter.isManage = manageState
                // Leaving manage mode clears the selection, so the next time it starts empty.
                if (!manageState) {
                    adapter.selectedIds.clear()
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
