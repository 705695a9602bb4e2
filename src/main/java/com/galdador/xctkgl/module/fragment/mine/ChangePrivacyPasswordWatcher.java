/*
 * Reacts to edits in the change-password fields, picking its behaviour by position. Field 0 checks
 * the old password through the fragment and, when that check fails, empties the new and confirm
 * fields. Every other position hands off to the fragment's static validateInput. Results go back
 * through the fragment's public errorMessage and passwordEditable fields, which updateUi then
 * reads.
 */
package com.galdador.xctkgl.module.fragment.mine;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChangePrivacyPasswordWatcher implements TextWatcher {
    /**
     * 0 selects the old-password field; 1 and any other value go to validateInput.
     */
    public final int position;
    public final ChangePrivacyPasswordFragment fragment;

    public ChangePrivacyPasswordWatcher(ChangePrivacyPasswordFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (position) {
            case 0 -> {

            }
            case 1 -> {

            }
            case 2 -> {

            }
        }
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (position) {
            case 0 -> {

            }
            case 1 -> {

            }
            case 2 -> {

            }
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        switch (position) {
            case 0 -> { // original password
                // A null Editable counts as empty text, so the length check below sees 0.
                String value = s == null ? "" : s.toString();
                // Reset first, so a stale message never outlives a corrected entry.
                fragment.errorMessage = null;
                fragment.passwordEditable = fragment.verifyOldPassword(value);
                // The message appears only at six characters. For example, a wrong 5-character
                // entry sets no message but still clears the other two fields.
                if (value.length() == 6 && !fragment.passwordEditable)
                    fragment.errorMessage = "原密码输入错误，请重新输入";
                if (!fragment.passwordEditable) {
                    Editable newPassword = fragment.getBinding().etNewPassword.getText();
                    if (newPassword != null) {
                        newPassword.clear();
                    }
                    Editable confirmPassword = fragment.getBinding().etConfirmPassword.getText();
                    if (confirmPassword != null) {
                        confirmPassword.clear();
                    }
                }
                // Runs after both fields are set, so the UI sees the new message and flag
                // together.
                fragment.updateUi();
            }
            case 1 -> ChangePrivacyPasswordFragment.validateInput(fragment);
            default -> ChangePrivacyPasswordFragment.validateInput(fragment);
        }
    }
}
