package callback;

import android.view.View;

/**
 * Implemented by a binding whose views hand their clicks back to it through ClickCallback; sourceId
 * tells which view was clicked.
 */
public interface InternalClickHandler {
    void _internalCallbackOnClick(int sourceId, View v);
}
