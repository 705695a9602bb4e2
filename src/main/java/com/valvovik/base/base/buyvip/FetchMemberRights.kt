/*
 * Loads the goods through the fragment's view model and, on failure, prints the stack trace and
 * shows an error toast.
 */
package com.valvovik.base.base.buyvip

import util.ToastUtil

internal class FetchMemberRights(private val fragment: BaseBuyVipFragment<*, *>) {
    suspend fun start() {
        fragment.getBuyVipViewModel().loadGoods().apply {
            // A successful result is ignored here; only the failure branch acts.
            exceptionOrNull()?.let {
                it.printStackTrace()
                ToastUtil.showToast(fragment, "获取会员权益列表失败，请稍后再试")
            }
        }
    }
}
