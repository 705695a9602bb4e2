/*
 * Dialog cancel listener that cancels the given coroutine job; every kindIndex value leads to the
 * same job.cancel() call.
 */
package com.valvovik.base.base

import android.content.DialogInterface
import kotlinx.coroutines.Job

class CancelJobListener(
    val job: Job,
    val kindIndex: Int
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        when (kindIndex) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> job.cancel()
        }
    }
}
