/*
 * A linear layout that lowers its alpha while pressed or disabled. It passes every enabled and
 * pressed change to a lazily built AlphaViewHelper after the framework's own handling.
 */
package app.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AlphaLinearLayout extends LinearLayout {
    public AlphaViewHelper alphaHelper;
    public AlphaLinearLayout(Context context) {
        super(context);
    }
    public AlphaLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public AlphaLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
    /**
     * Builds the helper on demand, so the theme alpha values are read the first time any setter
     * runs.
     */
    private AlphaViewHelper getAlphaViewHelper() {
        if (this.alphaHelper == null) {
            this.alphaHelper = new AlphaViewHelper(this);
        }
        return this.alphaHelper;
    }
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Stores the flag only. A layout that is already pressed keeps its alpha until the next
        // setPressed call.
        getAlphaViewHelper().changeAlphaWhenPress = changeAlphaWhenPress;
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getAlphaViewHelper().updateEnabled(this, enabled);
    }
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Passes this layout as both the caller and the held view, so the helper reads the new
        // state directly from it.
        getAlphaViewHelper().updatePressed(this, pressed);
    }
}
