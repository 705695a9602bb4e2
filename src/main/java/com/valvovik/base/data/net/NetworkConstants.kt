package com.valvovik.base.data.net

import android.provider.Settings
import com.valvovik.base.base.BaseApp

object NetworkConstants {
    /**
     * The device's id, as the server knows the device.
     */
    val deviceId: String by lazy {
        Settings.Secure.getString(BaseApp.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
