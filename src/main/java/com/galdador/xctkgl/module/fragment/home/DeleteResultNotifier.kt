/*
 * Toasts the delete outcome and refreshes the list only when successCount is above zero.
 */
package com.galdador.xctkgl.module.fragment.home

import util.ToastUtil

/**
 * 提示删除结果，有文件移入回收站时刷新列表
 */
fun FolderViewModel.notifyDeleteResult(successCount: Int) {
    if (successCount > 0) {
        ToastUtil.showToast("已移至回收站", app)
        refresh()
    } else {
        ToastUtil.showToast("删除失败", app)
    }
}
