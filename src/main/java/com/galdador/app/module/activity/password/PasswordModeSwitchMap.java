/*
 * Builds a table once, at class initialisation, that turns a PasswordMode ordinal into a small
 * case number.
 */
package com.galdador.app.module.activity.password;

/**
 * Switch lookup table mapping {@link PasswordViewModel.PasswordMode} ordinals to case indices.
 */
public abstract class PasswordModeSwitchMap {
    public static final int[] $SwitchMap$com$galdador$xctkgl$module$activity$password$PasswordViewModel$PasswordMode;

    static {
        // Sized by values().length so every ordinal is a valid index; constants not set below stay
        // 0.
        int[] indices = new int[PasswordViewModel.PasswordMode.values().length];
        try {
            // NoSuchFieldError means this constant is absent from the loaded enum. Its entry is
            // then left 0 instead of failing class initialisation.
            indices[PasswordViewModel.PasswordMode.SET_FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[PasswordViewModel.PasswordMode.SET_SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[PasswordViewModel.PasswordMode.VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$galdador$xctkgl$module$activity$password$PasswordViewModel$PasswordMode = indices;
    }
}
