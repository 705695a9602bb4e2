/*
 * Routes values posted for the upload-doc list to the fragment by mode. The modes cover file
 * lists, edit-mode flags, a saved-to-gallery toast, opening a tapped file, and toggling a file's
 * selection. The caller must pass the value type that its mode expects, because each branch casts
 * value directly and a mismatch throws ClassCastException.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import android.view.View
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.app.module.activity.main.MainActivity
import navigation.ImageNavigator
import util.AudioOpener
import util.ToastUtil
import util.VideoOpener

class UploadDocItemCallback(val fragment: UploadDocFragment, val mode: Int) : (Any?) -> Any? {
   override fun invoke(value: Any?): Any? {
      when (this.mode) {
         0 -> {
            @Suppress("UNCHECKED_CAST")
            val it = value as List<FileInfo>
            fragment.mAdapter.submitList(it)
         }

         1 -> {
            val it = value as Boolean
            val adapter = fragment.mAdapter
            // Every row is rebound only when the flag actually changes, so repeated posts of the
            // same state cost no redraw.
            if (adapter.isEditMode != it) {
               adapter.isEditMode = it
               adapter.notifyDataSetChanged()
            }

            // Only a MainActivity host has the bottom tabs.
            val mainActivity = fragment.activity as? MainActivity
            if (mainActivity != null) {
               // Hide the bottom tabs while in edit mode
               mainActivity.binding.radioGroup.visibility = if (it) View.GONE else View.VISIBLE
            }
         }

         2 -> {
            ToastUtil.showToast(fragment, "已成功保存到系统相册")
         }

         3 -> {
            val it = value as FileInfo
            // Only images, videos and audio are opened; files of any other type are ignored.
            when (it.type) {
               FileType.IMG -> ImageNavigator.open(
                  fragment = fragment,
                  path = it.path,
                  name = it.name
               )

               FileType.VIDEO -> VideoOpener.open(fragment.requireContext(), it)
               FileType.AUDIO -> AudioOpener.open(fragment, it)
               else -> Unit
            }
         }

         else -> {
            val it = value as FileInfo
            it.selected.set(!it.selected.get())
            fragment.viewModel.updateSelectionState()

            val adapter = fragment.mAdapter
            // The row is found by matching the path rather than by object identity. A file that is
            // no longer in the current list gets no redraw.
            val index = adapter.currentList.indexOfFirst { file -> file.path == it.path }
            if (index >= 0) {
               adapter.notifyItemChanged(index)
            }
         }
      }
      return Unit
   }
}
