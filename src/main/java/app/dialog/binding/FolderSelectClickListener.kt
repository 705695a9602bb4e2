/*
 * Toggles a folder picker overlay under the select panel. The first click inflates the overlay
 * list, wires a FolderItemClickListener to it and adds it to the root view. The next click removes
 * it. overlayRef is the shared state: non-null means the overlay is open, and hideFolderOverlay
 * clears it and turns the arrow back.
 */
package app.dialog.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.res.LayoutRes
import util.DimenUtil
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.ViewSelectFolderOverlayBinding
import kotlin.jvm.internal.Ref

class FolderSelectClickListener(
    private val folders: List<SelectSortBean>,
    private val overlayRef: Ref.ObjectRef<View?>,
    private val binding: DialogSelectFolderBinding,
    private val items: ArrayList<SelectSortBean>,
    private val selectedRef: Ref.ObjectRef<String?>,
    private val selectedName: ObservableField<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With one folder or none there is nothing to choose, so the click is ignored.
        if (folders.size <= 1) return

        if (overlayRef.element == null) {
            // If the root view is not a ViewGroup, no overlay is shown.
            val activity = binding.root.rootView as? ViewGroup ?: return
            PopupMenuHelper.hideFolderOverlay(overlayRef, binding)
            binding.ivArrow.animate().rotation(180f).setDuration(150).start()

            val overlayBinding = DataBindingUtil.inflate<ViewSelectFolderOverlayBinding>(
                LayoutInflater.from(activity.context), LayoutRes.view_select_folder_overlay, activity, false
            )
            overlayBinding.list = items

            overlayBinding.onItemClick = FolderItemClickListener(
                selectedRef = selectedRef,
                selectedName = selectedName,
                items = items,
                overlayBinding = overlayBinding,
                overlayRef = overlayRef,
                binding = binding
            )

            val loc = IntArray(2)
            val rootLoc = IntArray(2)
            binding.layoutSelectPanel.getLocationInWindow(loc)
            activity.getLocationInWindow(rootLoc)

            val lp = FrameLayout.LayoutParams(
                binding.layoutSelectPanel.width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are the panel's window position minus the root's. For example, a panel at
            // (40, 300) and a root at (0, 24) give a left margin of 40 and a top of 276 plus the
            // panel height plus 8dp, which puts the overlay just below the panel.
            lp.leftMargin = loc[0] - rootLoc[0]
            lp.topMargin = loc[1] - rootLoc[1] + binding.layoutSelectPanel.height + DimenUtil.dpToPx(8)

            // This is set before the view is added, so the next click takes the close branch.
            overlayRef.element = overlayBinding.root

            activity.addView(overlayBinding.root, lp)
        } else {
            PopupMenuHelper.hideFolderOverlay(overlayRef, binding)
        }
    }
}
