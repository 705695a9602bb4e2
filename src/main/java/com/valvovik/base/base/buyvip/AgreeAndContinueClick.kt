/*
 * Click handler for a bottom sheet's confirm button that closes the sheet, ticks the host's
 * agreement checkbox and then runs the callback. Kind 0 casts the host to a buy-VIP fragment and
 * the callback to DispatchFunction; any other kind casts the host to a login activity.
 */
package com.valvovik.base.base.buyvip

import android.view.View
import android.widget.Checkable
import com.valvovik.base.base.DispatchFunction
import com.valvovik.base.base.login.BaseLoginActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class AgreeAndContinueClick(private val sheet: QMUIBottomSheet,private val host : Any, private val callback : () -> Any?, private val kind : Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                sheet.dismiss()
                ((host as BaseBuyVipFragment<*, *>).getAgreementText() as Checkable).isChecked = true
                (callback as DispatchFunction)()
            }
            else -> {
                sheet.dismiss()
                ((host as BaseLoginActivity<*>).getAgreementCheckbox() as Checkable).isChecked = true
                // Here the callback is called as a plain function and its return value is
                // discarded.
                callback()
            }
        }
    }
}
