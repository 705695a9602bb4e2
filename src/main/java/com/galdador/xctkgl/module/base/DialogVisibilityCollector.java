/*
 * Collects Boolean flow values and shows or dismisses the owning fragment's loading dialog to
 * match each value.
 */
package com.galdador.xctkgl.module.base;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DialogVisibilityCollector implements FlowCollector {
    public final BaseLoadingFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not a Boolean throws ClassCastException.
        boolean visible = ((Boolean) obj).booleanValue();
        if (visible) {
            QMUIBaseDialog dialog = fragment.dialog;
            // Repeated true values do not reshow an open dialog, and a fragment that is not added
            // never shows one.
            if (dialog != null && !dialog.isShowing() && fragment.isAdded()) {
                dialog.show();
            }
        } else {
            QMUIBaseDialog dialog = fragment.dialog;
            // Dismissal ignores whether the fragment is added, so a hidden fragment can still
            // close its dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }

    public DialogVisibilityCollector(BaseLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
