package com.valvovik.base.base

import androidx.databinding.ViewDataBinding

/**
 * The main screen's base: it remembers the last back press, so that a second one soon after leaves the app.
 */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    var lastBackPressTime = 0L
}
