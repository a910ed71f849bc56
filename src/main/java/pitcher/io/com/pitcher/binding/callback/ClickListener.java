package pitcher.io.com.pitcher.binding.callback;

import android.view.View;

/**
 * A click listener that a binding creates once per clickable view: it calls back into the binding
 * with the source id it was created with, so one method of the binding serves all its views.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickCallback mCallback;
    private final int mSourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mCallback.onClick(mSourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
