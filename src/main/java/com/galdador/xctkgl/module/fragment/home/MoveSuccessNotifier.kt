package com.galdador.xctkgl.module.fragment.home

import util.ToastUtils

/**
 * 提示移动结果，成功时刷新列表
 */
fun FolderViewModel.notifyMoveResult(success: Boolean) {
    if (success) {
        ToastUtils.show("移动成功", app)
        // Refresh and purge run only on success; a failed move changes nothing.
        refresh()
        purge()
    } else {
        ToastUtils.show("移动失败", app)
    }
}
