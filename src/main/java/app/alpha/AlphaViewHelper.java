/*
 * Computes and applies the alpha of one view from its enabled, pressed and clickable state. The
 * constructor starts both alpha factors at 0.5 and then replaces them with values from the theme.
 * The view is held weakly, and each update method returns without effect once that view has been
 * collected. Owners call updateEnabled and updatePressed after each state change.
 */
package app.alpha;

import android.view.View;

import java.lang.ref.WeakReference;

import app.drawable.ThemeAttrs;
import app.ui.ViewHelpers;

public final class AlphaViewHelper {
    public float pressedAlpha;
    public float disabledAlpha;
    public boolean changeAlphaWhenPress = true;
    public boolean changeAlphaWhenDisable = true;
    public final WeakReference viewRef;
    public AlphaViewHelper(View view) {
        pressedAlpha = 0.5f;
        disabledAlpha = 0.5f;
        viewRef = new WeakReference(view);
        // Alpha values are read from the current theme's attributes
        pressedAlpha = ViewHelpers.getAttrFloat(view.getContext().getTheme(), ThemeAttrs.qmui_alpha_pressed);
        disabledAlpha = ViewHelpers.getAttrFloat(view.getContext().getTheme(), ThemeAttrs.qmui_alpha_disabled);
    }
    public final void updateEnabled(View view, boolean enabled) {
        View target = (View) this.viewRef.get();
        if (target == null) {
            return;
        }
        // Example: with changeAlphaWhenDisable true, enabled false gives disabledAlpha and enabled
        // true gives 1.0.
        float alpha = (this.changeAlphaWhenDisable && !enabled) ? this.disabledAlpha : 1.0f;
        // Syncs the enabled flag only when the caller passes a different view than the one held.
        // When the held view calls for itself, the sync is skipped.
        if (view != target && target.isEnabled() != enabled) {
            target.setEnabled(enabled);
        }
        target.setAlpha(alpha);
    }
    public final void updatePressed(View view, boolean pressed) {
        View target = (View) this.viewRef.get();
        if (target == null) {
            return;
        }
        if (view.isEnabled()) {
            float alpha;
            // Any one of these conditions gives full alpha. Only a pressed, clickable view with
            // press dimming on gets pressedAlpha.
            if (!this.changeAlphaWhenPress || !pressed || !view.isClickable()) {
                alpha = 1.0f;
            } else {
                alpha = this.pressedAlpha;
            }
            target.setAlpha(alpha);
        } else if (this.changeAlphaWhenDisable) {
            target.setAlpha(this.disabledAlpha);
        }
    }
    public final void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        this.changeAlphaWhenDisable = changeAlphaWhenDisable;
        View view = (View) this.viewRef.get();
        if (view != null) {
            updateEnabled(view, view.isEnabled());
        }
    }
}
