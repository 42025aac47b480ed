package com.cymetia.app.v2.ui.cast;

import androidx.lifecycle.Observer;

/**
 * Follows a loading flag: once a {@code true} has been seen, a later {@code false}
 * runs the callback instead of updating the view again.
 */
public final class LoadedObserver implements Observer {
    /**
     * The flag is a one-element array so it can be changed here and read by whoever else holds the
     * same array.
     */
    public final boolean[] started;
    public final com.cymetia.app.databinding.SheetCastControlsBinding binding;
    public final CastUiRunnable onFinished;

    public LoadedObserver(boolean[] started, com.cymetia.app.databinding.SheetCastControlsBinding binding, CastUiRunnable onFinished) {
        this.started = started;
        this.binding = binding;
        this.onFinished = onFinished;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean loadingVisible = (Boolean) value;
        if (Boolean.TRUE.equals(loadingVisible)) {
            this.started[0] = true;
            CastControlsHelper.showWaiting(this.binding, false);
        } else if (this.started[0]) {
            this.onFinished.run();
        } else {
            CastControlsHelper.showWaiting(this.binding, true);
        }
    }
}
