/*
 * Base screen for buying a VIP plan: subclasses supply the views and the BuyVipViewModel, and this
 * class wires them together in onViewCreated. It binds the view model and the fragment into the
 * data binding and shows each payment option only when its injected plugin is present. It also
 * attaches click handlers to the pay and close views, builds the agreement text, and starts
 * loading goods. The injected fields are lateinit and are read in onViewCreated, so injection must
 * finish before then. List item clicks flow back through onItemClick into the view model's
 * selectedGoods.
 */
package com.valvovik.base.base.buyvip

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.valvovik.base.base.BaseBindingFragment
import com.valvovik.base.base.OnItemClickListener
import com.valvovik.base.data.bean.ChannelGroups
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.plugin.pay.AliPayPlugin
import com.valvovik.commonbase.plugin.pay.WechatPayPlugin
import com.qmuiteam.qmui.layout.QMUIButton
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.login.ui.ClickableLinkMovementMethod
import views.click

abstract class BaseBuyVipFragment<T : ViewDataBinding, VM : BuyVipViewModel> : BaseBindingFragment<T>(), OnItemClickListener {
    abstract fun getCloseView(): TextView

    abstract fun getPayButton(): QMUIButton

    abstract fun getWechatView(): CheckedTextView

    abstract fun getAliPayView(): CheckedTextView

    abstract fun getAgreementText(): CheckedTextView

    abstract fun getBuyVipViewModel(): VM

    @Inject
    open lateinit var baseApi: BaseApi

    @Inject
    lateinit var wechatPayPlugin: Optional<WechatPayPlugin>

    @Inject
    lateinit var aliPayPlugin: Optional<AliPayPlugin>

    /**
     * Any item that is not a ChannelGroups throws ClassCastException here; being final, every
     * subclass list selects goods through this one path.
     */
    final override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        getBuyVipViewModel().run { selectedGoods.value = item as ChannelGroups }
    }

    /**
     * Span offsets come from indexOf because the prefix varies; with "我已" the first bracket pair
     * spans 7..13 and the second spans 14..22.
     */
    fun buildAgreementText(start: String) = SpannableString.valueOf("${start}阅读并同意《用户协议》、《会员服务协议》").apply {
        val userAgreementStart = indexOf("《用户协议》")
        // Length 6 covers 《用户协议》 including both brackets, and 8 covers 《会员服务协议》; the second
        // argument, 0 or 1, tells the two spans apart.
        setSpan(AgreementSpan(this@BaseBuyVipFragment, 0), userAgreementStart, userAgreementStart + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val memberServiceProtocolStart = indexOf("《会员服务协议》")
        setSpan(AgreementSpan(this@BaseBuyVipFragment, 1), memberServiceProtocolStart, memberServiceProtocolStart + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable ids for the view model and the click handler
        requireBinding().setVariable(26, getBuyVipViewModel())
        requireBinding().setVariable(17, this)
        // Each option is hidden when no plugin of that kind is bound.
        getAliPayView().isVisible = aliPayPlugin.isPresent
        getWechatView().isVisible = wechatPayPlugin.isPresent
        getPayButton().click(AgreementDialogClick(this, 0))
        getCloseView().click(AgreementDialogClick(this, 1))
        getAgreementText().run {
            text = buildAgreementText("我已")
            movementMethod = ClickableLinkMovementMethod(MultiFunctionMapper(0))
        }
        // Failures are kept in the returned Result and are not rethrown, so the screen stays up
        // without goods.
        lifecycleScope.launch { getBuyVipViewModel().loadGoods() }
    }
}
