/*
 * Leaves edit mode on the view model after a copy finishes without error.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

class UploadDocCopySuccessContinuation(private val viewModel: UploadDocViewModel) {
   suspend operator fun invoke() {
      this.viewModel.setEditMode(false)
   }
}
