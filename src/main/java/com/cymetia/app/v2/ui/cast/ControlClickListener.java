/*
 * Turns a tap on a cast control into a call on the shared CastViewModel, either stopping or
 * disconnecting the cast, and then runs the callback given at construction.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.cymetia.app.v2.ui.viewmodels.CastViewModel;

/** Runs the cast action chosen by {@code action}, then the callback. */
public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final CastViewModel viewModel;
    public final CastUiRunnable callback;

    public ControlClickListener(CastViewModel viewModel, CastUiRunnable callback, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 stops the cast; every other value disconnects, so a new control code needs
        // its own case here or it will disconnect.
        switch (this.action) {
            case 0: {
                this.viewModel.stopCast();
                // In both branches the callback runs only after the view model call has returned.
                this.callback.run();
                return;
            }
            default: {
                this.viewModel.disconnectCast();
                this.callback.run();
                return;
            }
        }
    }
}
