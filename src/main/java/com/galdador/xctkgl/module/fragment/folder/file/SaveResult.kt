/*
 * Shows a success toast on the view model's toast event when at least one item was saved, and
 * otherwise, with zero or a negative count, shows the failure message.
 */
package com.galdador.xctkgl.module.fragment.folder.file

import util.ToastUtil

internal fun saveResult(successCount: Int, viewModel: FileListViewModel) {
    if (successCount > 0) {
        ToastUtil.showToastOnMain("已成功保存到系统相册", viewModel.toastEvent)
    } else {
        ToastUtil.showToastOnMain("下载失败", viewModel.toastEvent)
    }
}
