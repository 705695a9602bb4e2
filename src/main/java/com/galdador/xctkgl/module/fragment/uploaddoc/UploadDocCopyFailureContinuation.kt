/*
 * Reports a failed copy by toasting the caught exception's message, with the view model's app as
 * context.
 */
package com.galdador.xctkgl.module.fragment.uploaddoc

import util.ToastUtil

class UploadDocCopyFailureContinuation(private val viewModel: UploadDocViewModel, private val error: Exception) {
   suspend operator fun invoke() {
      ToastUtil.showToast("下载失败: ${this.error.message}", this.viewModel.app)
   }
}
