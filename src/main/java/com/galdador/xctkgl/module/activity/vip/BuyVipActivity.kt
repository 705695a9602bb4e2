package com.galdador.xctkgl.module.activity.vip

import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.galdador.xctkgl.databinding.ActivityBuyVipBinding
import com.qmuiteam.qmui.layout.QMUIButton
import com.valvovik.base.base.buyvip.BuyVipViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The VIP purchase page, a fragment hosted by FragmentAttachActivity: the goods list, the payment options, the
 * agreement and the pay button come from BaseBuyVipFragment; this page gives its views.
 */
@AndroidEntryPoint
class BuyVipActivity : Hilt_BuyVipActivity<ActivityBuyVipBinding, BuyVipViewModel>() {
    private val viewModel: BuyVipViewModel by viewModels()

    override fun getCloseView(): TextView = requireBinding().checkVip

    override fun getPayButton(): QMUIButton = requireBinding().payNow

    override fun getWechatView(): CheckedTextView = requireBinding().wechatPay

    override fun getAliPayView(): CheckedTextView = requireBinding().aliPay

    override fun getAgreementText(): CheckedTextView = requireBinding().payAgreement

    override fun getBuyVipViewModel(): BuyVipViewModel = viewModel
}
