package com.valvovik.base.base

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

/**
 * Opens the user agreement (type 0) or the privacy statement (type 1) in the in-app web page.
 */
class PolicySpanClickListener(val activity: BaseSplashActivity, val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent().setClassName(activity, "com.valvovik.base.base.FragmentAttachActivity")
        intent.putExtra("fragmentClass", "com.valvovik.base.page.WebActivity")
        intent.putExtra("url", if (type == 0) USER_AGREEMENT_URL else PRIVACY_URL)
        activity.startActivity(intent)
    }

    companion object {
        const val USER_AGREEMENT_URL = "http://203.0.113.1/user-agreement.html"
        const val PRIVACY_URL = "http://203.0.113.1/privacy.html"
    }
}
