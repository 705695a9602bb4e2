/*
 * Shows a non-cancelable privacy dialog as a cold flow. Each collection builds the dialog, and the
 * button listeners emit 1 and close the flow, after which awaitClose dismisses the dialog.
 */
package com.valvovik.base.base

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 展示隐私协议弹窗
 */
fun PrivacyDialogSuspend(activity: BaseSplashActivity): Flow<Int> = callbackFlow {
    val builder = AlertDialog.Builder(activity)
    val v = SpannableString.valueOf("\u4e3a\u66f4\u597d\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u8bf7\u60a8\u5728\u4f7f\u7528\u672c\u5e94\u7528\u524d\uff0c\u4ed4\u7ec6\u9605\u8bfb\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u58f0\u660e\u300b\uff0c\u5e2e\u52a9\u60a8\u4e86\u89e3\u672c\u5e94\u7528\u5982\u4f55\u6536\u96c6\u3001\u4f7f\u7528\u3001\u4f20\u8f93\u3001\u5b58\u50a8\u3001\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002")
    var idx = v.indexOf("\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b")
    // The span length of 8 equals the number of code units in the searched string, so exactly that
    // phrase becomes clickable with PolicySpanClickListener index 0. The second phrase below is 6
    // units long and uses index 1.
    v.setSpan(PolicySpanClickListener(activity, 0), idx, idx + 8,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    idx = v.indexOf("\u300a\u9690\u79c1\u58f0\u660e\u300b")
    v.setSpan(PolicySpanClickListener(activity, 1), idx, idx + 6,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    val dialog = builder.setMessage(v)
        .setCancelable(false)
        .setNegativeButton("\u4e0d\u540c\u610f", DialogClickListener(0, activity, this))
        .setPositiveButton("\u540c\u610f", DialogClickListener(1, activity, this))
        .show()
    // Without LinkMovementMethod, the message TextView would not pass taps on to the clickable
    // spans.
    dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    dialog.setCanceledOnTouchOutside(false)
    // Suspends until a button closes the scope or the collector cancels, then dismisses the
    // dialog.
    awaitClose { dialog.dismiss() }
}
