package app.login.ui

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valvovik.base.base.PolicySpanClickListener

/**
 * Opens the user agreement (kind 0) or the privacy terms (kind 1) in the in-app web page; the link keeps its colour
 * without underline.
 */
class PolicyLinkSpan(private val activity: Activity, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent().setClassName(activity, "com.valvovik.base.base.FragmentAttachActivity")
        intent.putExtra("fragmentClass", "com.valvovik.base.page.WebActivity")
        intent.putExtra("url", if (kind == 0) PolicySpanClickListener.USER_AGREEMENT_URL else PolicySpanClickListener.PRIVACY_URL)
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
