package com.valvovik.base.page

/**
 * The agreement pages, shipped in the app's assets: PRIMARY the user agreement, SECONDARY the privacy policy; the
 * member agreement of the VIP page.
 */
object AgreementPages {
    const val PRIMARY = 0
    const val SECONDARY = 1

    const val agreementUrl = "file:///android_asset/agreement/user_agreement.html"
    const val privacyUrl = "file:///android_asset/agreement/privacy.html"
    const val memberAgreementUrl = "file:///android_asset/agreement/member_agreement.html"

    @JvmStatic
    fun urlOf(page: Int): String = if (page == PRIMARY) agreementUrl else privacyUrl
}
