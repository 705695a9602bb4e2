/*
 * Gives every Application.ActivityLifecycleCallbacks event an empty body so subclasses need not
 * implement them all; the paused, resumed, stopped, save-state and started hooks are final,
 * leaving creation and destruction as the only events a subclass can react to.
 */
package com.valvovik.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityCallbackDispatcher(
    val kind: Int
) : Application.ActivityLifecycleCallbacks {
    private fun onCreated(activity: Activity, bundle: Bundle?) {}
    private fun onDestroyed(activity: Activity) {}
    private fun onPaused(activity: Activity) {}
    private fun onSaveInstanceState(activity: Activity, bundle: Bundle?) {}
    private fun onStarted(activity: Activity) {}
    private fun onStopped(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {
    }
    final override fun onActivityResumed(activity: Activity) {
    }
    final override fun onActivityStopped(activity: Activity) {
    }
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    final override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Both this and onActivityDestroyed are open but empty, so a super call from a subclass does
     * nothing.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }
    override fun onActivityDestroyed(activity: Activity) {
    }
}
