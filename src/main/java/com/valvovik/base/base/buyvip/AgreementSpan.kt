/*
 * Clickable span for agreement text that opens an in-app page through the fragment's hrefInside.
 */
package com.valvovik.base.base.buyvip

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.valvovik.base.page.AgreementPages
import webpage.hrefInside

/**
 * Kind 0 opens the agreement page. Other kinds open the member agreement page.
 */
internal class AgreementSpan(private val fragment: BaseBuyVipFragment<*, *>, private val kind : Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (kind) {
            0 -> fragment.hrefInside(AgreementPages.agreementUrl)
            else -> fragment.hrefInside(AgreementPages.memberAgreementUrl)
        }
    }

    /**
     * Both branches keep the default link styling from super, such as the link colour, and only
     * turn off the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
            else -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }
}
