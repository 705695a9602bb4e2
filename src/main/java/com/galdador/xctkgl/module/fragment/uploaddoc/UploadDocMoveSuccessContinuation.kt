/*
 * After a successful move, toasts a confirmation, leaves edit mode and then reloads the file list.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import util.ToastUtil

class UploadDocMoveSuccessContinuation(private val viewModel: UploadDocViewModel) {
   suspend operator fun invoke() {
      ToastUtil.showToast("移动成功", this.viewModel.app)
      this.viewModel.setEditMode(false)
      this.viewModel.loadFiles()
   }
}
