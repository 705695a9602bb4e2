/*
 * Handles a tap on a row in the folder overlay: it stores the tapped folder's name in both the
 * shared reference and the observable field, marks only rows with that name as selected, refreshes
 * the overlay list and closes the overlay.
 */
package app.dialog.binding

import android.view.View
import androidx.databinding.ObservableField
import com.valvovik.base.base.OnItemClickListener
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.databinding.DialogSelectFolderBinding
import com.galdador.xctkgl.databinding.ViewSelectFolderOverlayBinding
import kotlin.jvm.internal.Ref

class FolderItemClickListener(
    private val selectedRef: Ref.ObjectRef<String?>,
    private val selectedName: ObservableField<String>,
    private val items: ArrayList<SelectSortBean>,
    private val overlayBinding: ViewSelectFolderOverlayBinding,
    private val overlayRef: Ref.ObjectRef<View?>,
    private val binding: DialogSelectFolderBinding
) : OnItemClickListener {

    override fun onItemClick(rootView: View, v: View, item: Any, position: Int) {
        val folder = item as SelectSortBean
        selectedRef.element = folder.name
        selectedName.set(folder.name)
        // Selection is matched by name, so rows that share the tapped name all end up selected.
        items.forEach { it.isSelect.set(it.name == selectedRef.element) }
        overlayBinding.recyclerView.adapter?.notifyDataSetChanged()
        PopupMenuHelper.hideFolderOverlay(overlayRef, binding)
    }
}
