package com.cymetia.app.v2.ui.dialogs;

import android.view.View;
import android.widget.CompoundButton;

import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;

/**
 * Checked-change listener: type 0 toggles the dark box behind the player's subtitles, any other
 * type forwards the change to the chip's own listener.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Object object = this.target;
        switch (this.type) {
            // Type 0 expects a PlayerSettingsDialog as target. Any other type does nothing here.
            case 0: {
                PlayerSettingsDialog dialog = (PlayerSettingsDialog) object;
                // The flag is written to the dialog, the activity and subtitlePrefs in turn, and
                // the dialog refreshes last so it shows the stored state.
                dialog.subtitleBackground = isChecked;
                ExoPlayerActivity activity = dialog.activity;
                activity.subtitleBackground = isChecked;
                // semi-transparent black when enabled, transparent otherwise
                int color;
                if (isChecked) {
                    color = -1509949440;
                } else {
                    color = 0;
                }
                View bottomSubtitleView = activity.bottomSubtitleView;
                // Either subtitle view may be null, and only the views that exist are recolored.
                if (bottomSubtitleView != null) {
                    bottomSubtitleView.setBackgroundColor(color);
                }
                View topSubtitleView = activity.topSubtitleView;
                if (topSubtitleView != null) {
                    topSubtitleView.setBackgroundColor(color);
                }
                activity.subtitlePrefs.setBackground(isChecked);
                dialog.refresh();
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
