/*
 * Base login screen for subclasses that provide the QQ and WeChat login views and an agreement
 * checkbox. Both setContentView overloads call initLoginPlugins once the layout exists; it shows
 * each login view only when its plugin is injected, attaches click actions, and sets the agreement
 * text. requireAgreementThen gates a login action behind the checkbox and asks for consent in a
 * bottom sheet when it is unchecked. onActivityResult gives the QQ plugin first claim on results.
 */
package com.valvovik.base.base.login

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valvovik.base.base.BaseVmActivity
import com.valvovik.base.base.buyvip.MultiFunctionMapper
import com.valvovik.base.data.net.BaseApi
import com.valvovik.base.databinding.DialogLoginAgreementBinding
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import app.login.ui.ClickableLinkMovementMethod
import app.login.ui.LoginViewClickAction
import app.login.ui.PolicyLinkSpan
import app.res.LayoutRes
import views.click

abstract class BaseLoginActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    abstract fun getQqLoginView(): FrameLayout

    abstract fun getWechatLoginView(): FrameLayout

    abstract fun getAgreementCheckbox(): CheckedTextView

    @Inject
    lateinit var qqPlugin: Optional<LoginPlugin>

    @Inject
    open lateinit var weChatPlugin: Optional<LoginPlugin>

    @Inject
    open lateinit var baseApi: BaseApi

    /**
     * Must run after the content view is set, because the subclass getters read views from the
     * binding.
     */
    fun initLoginPlugins() {
        getQqLoginView().isVisible = qqPlugin.isPresent
        getQqLoginView().click(LoginViewClickAction(this, 0))
        getWechatLoginView().isVisible = weChatPlugin.isPresent
        getWechatLoginView().click(LoginViewClickAction(this, 1))

        getAgreementCheckbox().run {
            text = buildAgreementText("我已")
            movementMethod = ClickableLinkMovementMethod(MultiFunctionMapper(8))
        }
    }

    /**
     * With "我已" the spans cover 7..13 and 14..20; with the one-character "请" used in the sheet
     * they shift to 6..12 and 13..19.
     */
    fun buildAgreementText(start: String) = SpannableString.valueOf("${start}阅读并同意《用户协议》和《隐私条款》").apply {
        val userAgreementStart = indexOf("《用户协议》")
        setSpan(PolicyLinkSpan(this@BaseLoginActivity, 0), userAgreementStart, userAgreementStart + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val memberServiceProtocolStart = indexOf("《隐私条款》")
        setSpan(PolicyLinkSpan(this@BaseLoginActivity, 1), memberServiceProtocolStart, memberServiceProtocolStart + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * If the box is already checked, invoke runs at once. Otherwise the bottom sheet opens: cancel
     * only dismisses it, and confirm checks the box before running invoke.
     */
    fun requireAgreementThen(invoke: () -> Unit) {
        if (!getAgreementCheckbox().isChecked) {
            val binding = DataBindingUtil.inflate<DialogLoginAgreementBinding>(layoutInflater, LayoutRes.dialog_login_agreement, null, false)
            val sheet = QMUIBottomSheet(this)
            sheet.addContentView(binding.root)
            binding.content.text = buildAgreementText("请")
            // The sheet uses a plain LinkMovementMethod, unlike the checkbox, which uses
            // ClickableLinkMovementMethod.
            binding.content.movementMethod = LinkMovementMethod()
            binding.cancel.click { sheet.dismiss() }
            // The box is checked before invoke, so a nested requireAgreementThen call inside
            // invoke goes straight through.
            binding.confirm.click { sheet.dismiss(); getAgreementCheckbox().isChecked = true; invoke() }
            sheet.show()
        } else invoke()
    }

    /**
     * This overload stays open while the layout-id one is final, so subclasses can extend only
     * this path.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        initLoginPlugins()
    }

    final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initLoginPlugins()
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super is skipped only when the QQ plugin reports the result as handled; with no plugin,
        // getOrNull yields null, the comparison is false, and super runs.
        if (qqPlugin.getOrNull()?.onActivityResult(requestCode, data) == true) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val DEFAULT_LOGIN_TYPE = 0
    }
}
