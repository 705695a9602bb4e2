/*
 * Answers a permission request through the permission library's OnPermissionCallback. Either
 * outcome dismisses the explainer dialog before the matching lambda runs, so the lambda acts after
 * that dialog has closed.
 */
package listener

import android.app.Dialog
import com.hjq.permissions.OnPermissionCallback

/** A permission request's answer: closes the explainer [dialog], then hands the result on. */
class RequestCallback(
    val kind: Int,
    val dialog: Dialog,
    val onGranted: (MutableList<String>, Boolean) -> Unit,
    val onDenied: (MutableList<String>, Boolean) -> Unit,
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        dialog.dismiss()
        onGranted.invoke(permissions, allGranted)
    }

    /**
     * doNotAskAgain is passed on unchanged as the lambda's second argument.
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        dialog.dismiss()
        onDenied.invoke(permissions, doNotAskAgain)
    }
}
