/*
 * Counts the button label down through 3, 2 and 1 at one-second steps, then cancels the fragment's
 * pending job, dismisses its dialog and finishes its activity.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.widget.TextView
import kotlinx.coroutines.delay

suspend fun countdownKnowButton(knowButton: TextView, fragment: ChangePrivacyPasswordFragment) {
    for (sec in 3 downTo 1) {
        knowButton.text = "我已知晓($sec" + "s)"
        delay(1000)
    }
    fragment.pendingJob?.cancel()
    fragment.loadingDialog?.dismiss()
    fragment.loadingDialog = null
    fragment.requireActivity().finish()
}
