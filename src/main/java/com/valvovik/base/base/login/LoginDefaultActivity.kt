/*
 * Concrete Hilt entry point for the login screen. It returns views from its binding for the three
 * abstract getters and calls ActivityInjector.inject only after super.onCreate has finished.
 */
package com.valvovik.base.base.login

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.FrameLayout
import com.valvovik.base.databinding.ActivityLoginDefaultBinding
import dagger.hilt.android.AndroidEntryPoint
import inject.ActivityInjector

@AndroidEntryPoint
open class LoginDefaultActivity : Hilt_LoginDefaultActivity() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInjector.inject(this)
    }

    /**
     * All three getters read binding, so they work only once the content view has been set.
     */
    final override fun getQqLoginView(): FrameLayout = binding.loginByQq

    final override fun getWechatLoginView(): FrameLayout = binding.loginByWechat

    final override fun getAgreementCheckbox(): CheckedTextView = binding.loginAgreement
}
