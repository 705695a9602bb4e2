/*
 * A tap on the span opens the agreement page inside FragmentAttachActivity, which then hosts the
 * web page fragment on the chosen asset URL.
 */
package com.valvovik.base.base

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.valvovik.base.page.AgreementPages

/**
 * Opens the user agreement (type 0) or the privacy statement (type 1) in the in-app web page.
 */
class PolicySpanClickListener(val activity: BaseSplashActivity, val type: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent().setClassName(activity, "com.valvovik.base.base.FragmentAttachActivity")
        intent.putExtra("fragmentClass", "com.valvovik.base.page.WebActivity")
        // Only type 0 picks the user agreement; any other type, not just 1, opens the privacy
        // statement.
        intent.putExtra("url", if (type == 0) USER_AGREEMENT_URL else PRIVACY_URL)
        activity.startActivity(intent)
    }

    companion object {
        const val USER_AGREEMENT_URL = AgreementPages.agreementUrl
        const val PRIVACY_URL = AgreementPages.privacyUrl
    }
}
