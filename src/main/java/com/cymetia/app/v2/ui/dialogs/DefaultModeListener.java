package com.cymetia.app.v2.ui.dialogs;

import android.widget.RadioGroup;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;

/**
 * Maps the default-mode radio choice to a mode (1 for on, 2 for off, 0 otherwise)
 * and applies it to the player activity.
 */
public final class DefaultModeListener implements RadioGroup.OnCheckedChangeListener {
    public final PlayerSettingsDialog dialog;

    public DefaultModeListener(PlayerSettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PlayerSettingsDialog playerSettingsDialog = this.dialog;
        // This call has no effect apart from throwing if the dialog is null.
        playerSettingsDialog.getClass();
        int selectedMode = checkedId == R.id.def_on ? 1 : checkedId == R.id.def_off ? 2 : 0;
        ExoPlayerActivity activity = playerSettingsDialog.activity;
        // The mode is stored on the activity and in subtitlePrefs before applyTrackMode applies
        // it.
        activity.subtitleDefaultMode = selectedMode;
        activity.subtitlePrefs.setDefaultMode(selectedMode);
        activity.applyTrackMode(selectedMode);
    }
}
