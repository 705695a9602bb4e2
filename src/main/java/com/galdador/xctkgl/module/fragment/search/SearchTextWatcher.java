/*
 * Acts only once an edit has been applied, either setting the view model's empty-input flag or
 * toggling the rename confirm button.
 */
package com.galdador.xctkgl.module.fragment.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdador.xctkgl.databinding.DialogRenameBinding;

import kotlin.text.StringsKt;

// kind 0 watches the search input of a SearchFileFragment, any other kind the rename dialog input.
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Must be a SearchFileFragment when kind is 0 and a DialogRenameBinding otherwise; a mismatch
     * throws ClassCastException in afterTextChanged.
     */
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void searchBeforeTextChanged(CharSequence s, int start, int count, int after) {}

    private final void searchOnTextChanged(CharSequence s, int start, int before, int count) {}

    private final void renameBeforeTextChanged(CharSequence s, int start, int count, int after) {}

    private final void renameOnTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            // Trims before measuring, so "  ab " sets the flag to false and "   " sets it true; a
            // null Editable becomes the text null through String.valueOf and also gives false.
            case 0:
                ((SearchFileFragment) target).getViewModel().getInputIsNull().setValue(StringsKt.trim(String.valueOf(s)).toString().length() == 0);
                return;
            // Enables confirm only for non-null, non-blank text, so whitespace-only input disables
            // it.
            default:
                ((DialogRenameBinding) target).btnConfirm.setEnabled(!(s == null || StringsKt.isBlank(s)));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
