/*
 * Toasts a move failure with the exception's message appended.
 */
package com.galdador.xctkgl.module.fragment.home

import util.ToastUtil

/**
 * 提示移动时发生的异常
 */
fun FolderViewModel.notifyMoveFailure(e: Exception) {
    ToastUtil.showToast("移动失败: ${e.message}", app)
}
