/*
 * A button that fades itself when pressed or disabled. It hands each enabled or pressed change to
 * an AlphaViewHelper, which sets the alpha. The helper holds the button only through a weak
 * reference.
 */
package app.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class AlphaButton extends AppCompatButton {
    public AlphaViewHelper alphaHelper;
    public AlphaButton(Context context) {
        super(context);
    }
    public AlphaButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
    public AlphaButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
    /**
     * The helper is built on the first call and reused after that, so every setter and override
     * works on the same flags and alpha values.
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
        // Only stores the flag. The alpha changes on the next setPressed call, whereas the disable
        // setter reapplies it at once.
        getAlphaViewHelper().changeAlphaWhenPress = changeAlphaWhenPress;
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The helper reads the button's enabled state after super has applied it.
        getAlphaViewHelper().updateEnabled(this, enabled);
    }
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().updatePressed(this, pressed);
    }
}
