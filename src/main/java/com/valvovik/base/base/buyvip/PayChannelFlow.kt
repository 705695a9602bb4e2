/*
 * Runs a payment for one channel group when the fragment holds an Alipay plugin. It starts the pay
 * flow with the group name and price, then chains the pay step and the result query one after
 * another, and hands each result to PayResultCollector. Any error dismisses the tip dialog and
 * prints the stack trace.
 */
package com.valvovik.base.base.buyvip

import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.commonbase.plugin.pay.PayException
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import util.ToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlin.jvm.optionals.getOrNull
import java.math.BigDecimal

internal class PayChannelFlow(private val fragment: BaseBuyVipFragment<*, *>, private val channelGroups : ChannelGroups) {
    suspend fun start(dialog: QMUITipDialog) {
        // When the Optional is empty nothing runs and the given dialog is left untouched.
        fragment.aliPayPlugin.getOrNull()?.let { pay ->
            val activity = fragment.requireActivity()
            // The price is multiplied by 100 and truncated by toInt, so 19.99 becomes 1999 and
            // 0.015 becomes 1.
            pay.payFlow(
                channelGroups.getGroup_name(),
                channelGroups.getActual_price()
                    .multiply(BigDecimal(100))
                    .toInt()
            ).flatMapConcat { pay.payStep(activity) }
             .flatMapConcat { pay.payResult() }
             .catch { throwable ->
                 dialog.dismiss()
                 throwable.printStackTrace()
                 // Only a PayException message reaches the user; other failures are only printed.
                 if (throwable is PayException) {
                     throwable.message?.let { message -> ToastUtil.showToast(fragment, message) }
                 }
             }.collect(PayResultCollector(dialog, fragment))
        }
    }
}
