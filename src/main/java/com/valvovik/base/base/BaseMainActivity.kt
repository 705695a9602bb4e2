package com.valvovik.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding

/**
 * The main screen's base: it remembers the last back press, so that a second one soon after leaves the app.
 */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    var lastBackPressTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { CallbackDispatcher(0, this@BaseMainActivity)(this) }
    }
}
