package com.calvotro.freaksstoreapp.generated.callback;

/**
 * Click listener a binding attaches to a view; it passes its source id back to the binding.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
