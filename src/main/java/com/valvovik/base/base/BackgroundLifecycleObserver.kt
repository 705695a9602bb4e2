/*
 * Keeps one flag from the lifecycle it observes. It is true after each onStop and false after each
 * onStart, and false before the first stop.
 */
package com.valvovik.base.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the process between foreground and background.
 */
class BackgroundLifecycleObserver(val app: BaseApp) : DefaultLifecycleObserver {
    var isInBackground = false
        private set

    override fun onStart(owner: LifecycleOwner) {
        isInBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
    }
}
