/*
 * A frame layout that dims itself while pressed or disabled. It forwards each setEnabled and
 * setPressed call to an AlphaViewHelper after the framework has handled it, and the helper
 * computes and applies the alpha.
 */
package app.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlphaFrameLayout extends FrameLayout {
    /**
     * Built lazily by getAlphaViewHelper; no constructor sets it.
     */
    public AlphaViewHelper alphaHelper;
    public AlphaFrameLayout(Context context) {
        super(context);
    }
    public AlphaFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public AlphaFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
    private AlphaViewHelper getAlphaViewHelper() {
        if (this.alphaHelper == null) {
            this.alphaHelper = new AlphaViewHelper(this);
        }
        return this.alphaHelper;
    }
    /**
     * The helper stores the flag and immediately reruns updateEnabled with the layout's current
     * state, so the alpha changes right away.
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        // Takes effect only on the next setPressed call. Nothing is reapplied here.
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
        // The helper dims to the pressed alpha only if the layout is also enabled and clickable.
        getAlphaViewHelper().updatePressed(this, pressed);
    }
}
