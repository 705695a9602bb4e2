/*
 * Toasts the move result; on success refresh() runs before purge(), and on failure neither runs.
 */
package com.galdador.xctkgl.module.fragment.home

import util.ToastUtil

/**
 * 提示移动结果，成功时刷新列表
 */
fun FolderViewModel.notifyMoveResult(success: Boolean) {
    if (success) {
        ToastUtil.showToast("移动成功", app)
        refresh()
        purge()
    } else {
        ToastUtil.showToast("移动失败", app)
    }
}
