package com.galdador.xctkgl.module.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * A fragment with a loading dialog, which DialogVisibilityCollector shows and hides. The dialog
 * exists while the fragment has a view.
 */
open class BaseLoadingFragment : Fragment() {
    @JvmField
    var dialog: QMUIBaseDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create(false)
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
