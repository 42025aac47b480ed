package com.cymetia.app.v2.ui.dialogs;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;

import java.util.Locale;

// Player settings: subtitle size, playback speed, subtitle mode now and by default, subtitle background box
public class PlayerSettingsDialog extends com.cymetia.app.v2.ui.base.BaseDialogFragment {
    public ExoPlayerActivity activity;
    public boolean subtitleBackground;
    public View root;

    // made again by the system (the app came back): the player screen it belongs to is its activity
    public PlayerSettingsDialog() {
        this(null);
    }

    public PlayerSettingsDialog(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_player_settings, container, false);
        root = view;
        return () -> view;
    }

    @Override
    public void setupViews() {
        // When built with no activity, the host is used; a host that is not ExoPlayerActivity
        // fails the cast.
        if (activity == null) activity = (ExoPlayerActivity) requireActivity();
        // Copies the player's flag at setup. Changes come back through the check box listener.
        subtitleBackground = activity.subtitleBackground;
        // Each button's index here is the action SettingsClickListener gets, so reordering swaps
        // the actions: 0 size minus through 6 mode off.
        int[] buttons = {R.id.btn_size_minus, R.id.btn_size_plus, R.id.btn_speed_minus, R.id.btn_speed_plus, R.id.btn_mode_auto, R.id.btn_mode_on, R.id.btn_mode_off};
        for (int i = 0; i < buttons.length; i++) root.findViewById(buttons[i]).setOnClickListener(new SettingsClickListener(this, i));
        RadioGroup defaultMode = root.findViewById(R.id.radio_default);
        // Default mode 1 is on, 2 is off, and anything else is auto.
        defaultMode.check(activity.subtitleDefaultMode == 1 ? R.id.def_on : activity.subtitleDefaultMode == 2 ? R.id.def_off : R.id.def_auto);
        defaultMode.setOnCheckedChangeListener(new DefaultModeListener(this));
        CompoundButton background = root.findViewById(R.id.check_background);
        background.setChecked(subtitleBackground);
        background.setOnCheckedChangeListener(new CheckedChangeAdapter(this, 0));
        refresh();
    }

    public void adjustSubtitleSize(int delta) {
        // Clamped to 10–48 sp, e.g. 46 plus 4 gives 48. Both subtitle views are updated when
        // present, then the size is saved to prefs.
        activity.subtitleSizeSp = Math.max(10, Math.min(48, activity.subtitleSizeSp + delta));
        if (activity.bottomSubtitleView != null) activity.bottomSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.subtitleSizeSp);
        if (activity.topSubtitleView != null) activity.topSubtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, activity.subtitleSizeSp);
        activity.subtitlePrefs.setSizeSp(activity.subtitleSizeSp);
        refresh();
    }

    public void adjustSpeed(float delta) {
        // With no player, nothing changes and nothing redraws.
        if (activity.player == null) return;
        // Clamped to 0.5x–2x, e.g. 1.75 plus 0.5 gives 2.0.
        float speed = Math.max(0.5f, Math.min(2f, activity.player.getPlaybackParameters().speed + delta));
        activity.player.setPlaybackSpeed(speed);
        refresh();
    }

    public void selectMode(int mode) {
        // No refresh, since the texts show only size and speed.
        activity.applyTrackMode(mode);
    }

    public void refresh() {
        ((TextView) root.findViewById(R.id.text_size)).setText(activity.subtitleSizeSp + " sp");
        // Shows 1x with no player. "%.1f" in the default locale gives one decimal, e.g. 1.25 shows
        // "1.3x", or "1,3x" with a comma decimal.
        float speed = activity.player == null ? 1f : activity.player.getPlaybackParameters().speed;
        ((TextView) root.findViewById(R.id.text_speed)).setText(String.format(Locale.getDefault(), "%.1fx", speed));
    }
}
