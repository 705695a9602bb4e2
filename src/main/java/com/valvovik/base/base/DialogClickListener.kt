/*
 * Handles the two privacy dialog buttons. Type 0 declines by finishing the splash activity; type 1
 * saves agreement, initialises the SDKs and launches callState. Both dismiss the dialog, send 1
 * and close the producer scope, which ends the flow; any other type does nothing.
 */
package com.valvovik.base.base

import android.content.DialogInterface
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.ui.getApp
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import prefs.PreferenceUtil

/**
 * 隐私协议弹窗按钮的点击处理，按类型区分拒绝与同意
 */
class DialogClickListener(val type: Int, val owner: Any, val target: Any) : DialogInterface.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                val activity = owner as BaseSplashActivity
                activity.finish()
                val scope = target as ProducerScope<Int>
                scope.trySendBlocking(1)
                scope.close()
            }
            1 -> {
                dialog.dismiss()
                val activity = owner as BaseSplashActivity
                PreferenceUtil.defaultPreferences(activity).edit { putBoolean("READ_AND_AGREE", true) }
                getApp().initSdks()
                // callState runs in the activity's scope, not the flow's, so closing the producer
                // scope just after does not cancel it.
                activity.lifecycleScope.launch { callState(activity) }
                val scope = target as ProducerScope<Int>
                scope.trySendBlocking(1)
                scope.close()
            }
        }
    }
}
