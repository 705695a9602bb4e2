/*
 * Closes the folder overlay when the watched view leaves its window, so the overlay does not
 * outlive it.
 */
package app.dialog.binding

import android.view.View
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import kotlin.jvm.internal.Ref

class FolderOverlayDetachListener(
    private val overlayRef: Ref.ObjectRef<View?>,
    private val binding: DialogSelectFolderBinding
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself first makes the listener one-shot.
        v.removeOnAttachStateChangeListener(this)
        PopupMenuHelper.hideFolderOverlay(overlayRef, binding)
    }
}
