/*
 * Click handler that closes the given bottom sheet; both branches do the same thing, whatever the
 * kind.
 */
package com.valvovik.base.base.buyvip

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class SheetDismissClick(private val sheet : QMUIBottomSheet, private val kind : Int) : (View) -> Unit {
    override fun invoke(p1: View) {// QMUIBottomSheet.dismiss复用
        when (kind) {
            0 -> sheet.dismiss()
            else -> sheet.dismiss()
        }
    }
}
