package com.cymetia.app.v2.ui.dialogs;

import android.view.View;
import android.widget.CompoundButton;

import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;

/**
 * Checked-change listener: type 0 toggles the player's dark overlay, any other
 * type forwards the change to the chip's own listener.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeAdapter(Object p1, int p2) {
        this.type = p2;
        this.target = p1;
    }

    @Override
    public final void onCheckedChanged(CompoundButton p1, boolean p2) {
        Object object = this.target;
        switch (this.type) {
            case 0: {
                PlayerSettingsDialog playerSettingsDialog = (PlayerSettingsDialog) object;
                playerSettingsDialog.overlayEnabled = p2;
                ExoPlayerActivity activity = playerSettingsDialog.activity;
                activity.subtitleBackground = p2;
                // semi-transparent black when enabled, transparent otherwise
                int color;
                if (p2) {
                    color = -1509949440;
                } else {
                    color = 0;
                }
                View overlayShadeView = activity.bottomSubtitleView;
                if (overlayShadeView != null) {
                    overlayShadeView.setBackgroundColor(color);
                }
                View controlsShadeView = activity.topSubtitleView;
                if (controlsShadeView != null) {
                    controlsShadeView.setBackgroundColor(color);
                }
                activity.subtitlePrefs.setBackground(p2);
                playerSettingsDialog.refresh();
                return;
            }
            /* R8 merged another library's internals here; they are left out of the build.
            default: {
                CompoundButton.OnCheckedChangeListener listener = ((Chip) object).i;
                if (listener != null) {
                    listener.onCheckedChanged(p1, p2);
                    return;
                }
                return;
            }
            */
        }
    }
}
