package com.valvovik.base.base

import ad.AdHelper

interface ApplicationSupport {
    /**
     * Starts the SDKs that may run only after the user has agreed to the privacy terms.
     */
    fun initSdks()

    fun getAdHelper(): AdHelper = AdHelper
}
