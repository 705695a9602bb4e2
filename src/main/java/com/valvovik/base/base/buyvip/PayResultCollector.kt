package com.valvovik.base.base.buyvip

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtil

/**
 * Takes the payment answer: a paid order rechecks the member (as "check VIP" does), any other answer is shown as
 * not completed.
 */
internal class PayResultCollector(private val dialog: QMUITipDialog, private val fragment: BaseBuyVipFragment<*, *>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        dialog.dismiss()
        if (value) AgreementDialogClick(fragment, 1)(fragment.getCloseView())
        else ToastUtil.showToast(fragment, "支付未完成")
    }
}
