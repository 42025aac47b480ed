package com.cymetia.app.v2.ui.tools;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

// Tells a single tap from a double tap: a single tap is reported once the interval passes without a second
public class DoubleClickListener implements View.OnClickListener {
    private final long interval;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public DoubleClickListener(long interval, Callback callback) {
        this.interval = interval;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // A tap within interval cancels the pending single tap and reports a double. A third tap
        // starts a new cycle.
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
            callback.onDoubleClick(view);
            return;
        }
        // A single tap is reported interval ms late, with the first tap's view.
        pending = () -> {
            pending = null;
            callback.onSingleClick(view);
        };
        handler.postDelayed(pending, interval);
    }

    public interface Callback {
        void onSingleClick(View view);

        void onDoubleClick(View view);
    }
}
