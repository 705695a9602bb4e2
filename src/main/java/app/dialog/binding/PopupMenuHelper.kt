package app.dialog.binding

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import util.DimenUtil
import util.ToastUtil
import popup.DropDownPopup
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.PopupFileMenuBinding
import com.galdador.xctkgl.databinding.PupMoreBinding
import kotlin.jvm.internal.Ref

object PopupMenuHelper {

    fun showFileMenu(
        fragmentActivity: FragmentActivity,
        anchorView: View,
        onClickMove: () -> Unit,
        onClickRename: () -> Unit,
        onClickDelete: () -> Unit,
        onClickDownload: () -> Unit
    ) {
        // Each call builds a new popup and callback, so nothing from a previous menu is reused.
        val callback = FileMenuBinder(onClickMove, onClickRename, onClickDelete, onClickDownload)
        DropDownPopup(ToastUtil.fragmentManagerOf(fragmentActivity)).apply {
            setLayout(PopupFileMenuBinding::class.java)
            attach(anchorView, isOffset = true)
            config.width = DimenUtil.dpToPx(148)
            setCallback(callback)
            show()
        }
    }

    fun showMoreMenu(
        fragmentActivity: FragmentActivity,
        view: View,
        onClickDelete: () -> Unit,
        onClickRename: () -> Unit
    ) {
        val callback = DialogButtonsBinder(onClickDelete, onClickRename, 1)
        DropDownPopup(ToastUtil.fragmentManagerOf(fragmentActivity)).apply {
            setLayout(PupMoreBinding::class.java)
            attach(view, isOffset = true)
            config.width = DimenUtil.dpToPx(150)
            setCallback(callback)
            show()
        }
    }

    /**
     * Callable from the toggle, item clicks and detach, so it must work when nothing is shown.
     */
    fun hideFolderOverlay(overlayRef: Ref.ObjectRef<View?>, binding: DialogSelectFolderBinding) {
        // If the view already has no parent, only the reference is cleared.
        overlayRef.element?.let { v ->
            (v.parent as? ViewGroup)?.removeView(v)
        }
        // Cleared unconditionally, so the next click always opens a fresh overlay.
        overlayRef.element = null
        // Rotation 0 matches the 180 set when opening.
        binding.ivArrow.animate().rotation(0f).setDuration(150).start()
    }
}
