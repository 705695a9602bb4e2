/*
 * Click handling on the buy-VIP fragment, chosen by kind. Kind 0 runs a DispatchFunction at once
 * when the agreement box is already ticked. Otherwise it shows a bottom sheet with the linked
 * agreement text, where cancel only closes the sheet and confirm ticks the box and then runs the
 * same dispatch. Any other kind logs in again with the stored member's details, shows a toast
 * saying whether the account is VIP, and finishes the activity if it is.
 */
package com.valvovik.base.base.buyvip

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.galdador.xctkgl.R
import com.valvovik.base.base.DispatchFunction
import com.valvovik.base.databinding.DialogLoginAgreementBinding
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginInfo
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import kotlinx.coroutines.launch
import loginstate.LoginStateHolder
import util.ToastUtil
import views.click

internal class AgreementDialogClick(private val fragment: BaseBuyVipFragment<*, *>, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                // One instance serves both the direct call and the sheet's confirm handler, so
                // both paths run the same dispatch.
                val dispatch = DispatchFunction(1, fragment)
                if ((fragment.getAgreementText() as Checkable).isChecked) dispatch()
                else {
                    // The layout is inflated with no parent and not attached; the sheet takes it
                    // as its content view below.
                    val dialogBinding = DataBindingUtil
                    .inflate<DialogLoginAgreementBinding>(
                    fragment.layoutInflater,
                    R.layout.dialog_login_agreement,
                    null, false
                    )
                    val sheet = QMUIBottomSheet(fragment.requireContext())
                    sheet.addContentView(dialogBinding.root)
                    dialogBinding.content.text = fragment.buildAgreementText("请")
                    // Without a LinkMovementMethod the clickable spans in the agreement text would
                    // not react to taps.
                    dialogBinding.content.movementMethod = LinkMovementMethod()
                    dialogBinding.cancel.click(SheetDismissClick(sheet, 0))
                    dialogBinding.confirm.click(
                        AgreeAndContinueClick(
                            sheet,
                            fragment,
                            dispatch,
                            0
                        )
                    )
                    sheet.show()
                }
            }
            else -> {
                fragment.lifecycleScope.launch {
                    // Requires a held MemberUserInfo: the !! throws when the value is null, and
                    // the cast fails for any other type.
                    val memberUserInfo = LoginStateHolder.userInfo.value!! as MemberUserInfo
                    // A null login result skips the let block, so no toast is shown.
                    LoginPlugin.service.login(fragment.baseApi,
                                      LoginInfo(
                                          memberUserInfo.getOpenid(),
                                          memberUserInfo.getNickname(),
                                          memberUserInfo.getAvatar(),
                                          memberUserInfo.getLogin_type()
                                      ))?.let {
                        if(it.isVip()) {
                            ToastUtil.showToast(fragment, "您已是vip")
                            // The activity is finished only in the VIP case; a non-VIP result
                            // leaves the screen open.
                            fragment.requireActivity().finish()
                        } else
                            ToastUtil.showToast(fragment, "您还不是vip")
                    }
                }
            }
        }
    }
}
