/*
 * Holds the password screen's status text and the active entry step, plus the first entry kept for
 * the confirmation compare.
 */
package com.galdador.app.module.activity.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galdador.xctkgl.module.base.BaseViewModel

class PasswordViewModel(app: Application) : BaseViewModel(app) {

    enum class PasswordMode { SET_FIRST, SET_SECOND, VERIFY }

    val statusText = MutableLiveData<String>()

    var mode: PasswordMode = PasswordMode.SET_FIRST
    var firstPassword: String = ""
}
