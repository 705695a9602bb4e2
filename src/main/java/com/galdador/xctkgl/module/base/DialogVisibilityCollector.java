package com.galdador.xctkgl.module.base;

import android.app.Dialog;

import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows or hides the fragment's loading dialog for each emitted value. A null or non-Boolean value
 * fails the unboxing or the cast.
 */
public final class DialogVisibilityCollector implements FlowCollector {
    public final BaseLoadingFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BaseLoadingFragment baseLoadingFragment = this.fragment;
        if (booleanValue) {
            QMUIBaseDialog qMUIBaseDialog = baseLoadingFragment.dialog;
            // Shows the dialog only if it exists, is hidden, and its fragment is still added.
            if (qMUIBaseDialog != null && !qMUIBaseDialog.isShowing() && baseLoadingFragment.isAdded()) {
                Dialog dialog = baseLoadingFragment.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            QMUIBaseDialog qMUIBaseDialog2 = baseLoadingFragment.dialog;
            // Dismisses only a showing dialog, so repeated false values do nothing.
            if (qMUIBaseDialog2 != null && qMUIBaseDialog2.isShowing()) {
                QMUIBaseDialog qMUIBaseDialog3 = baseLoadingFragment.dialog;
                if (qMUIBaseDialog3 != null) {
                    qMUIBaseDialog3.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DialogVisibilityCollector(BaseLoadingFragment baseLoadingFragment) {
        this.fragment = baseLoadingFragment;
    }
}
