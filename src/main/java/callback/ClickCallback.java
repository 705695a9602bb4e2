package callback;

import android.view.View;

/**
 * The click listener a binding sets on a view: passes the click on to the binding with the view's
 * source id.
 */
public final class ClickCallback implements View.OnClickListener {
    final InternalClickHandler mListener;
    final int mSourceId;

    public ClickCallback(InternalClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
