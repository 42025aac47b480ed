package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import com.cymetia.app.v2.ui.tools.DoubleClickListener;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

// Player callbacks: 9 taps on the video (double tap seeks 10 s by side), 10 the chosen video quality
public final class PlayerCallbacks implements DoubleClickListener.Callback, ItemClickListener {
    public final Object activity;
    public final int id;

    public PlayerCallbacks(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onSingleClick(View view) {
        // the player view shows/hides its controls on a tap by itself
    }

    @Override
    public final void onDoubleClick(View view) {
        // The activity is held as Object; this cast fails at once if it is not an
        // ExoPlayerActivity.
        ExoPlayerActivity activity = (ExoPlayerActivity) this.activity;
        // While the controls are locked, or before the player exists, a double tap neither seeks
        // nor shows an icon.
        if (activity.locked || activity.player == null) return;
        if (activity.seekDirection < 0) {
            activity.player.seekBack();
            activity.skipBackwardIcon.setVisibility(View.VISIBLE);
        } else {
            activity.player.seekForward();
            activity.skipForwardIcon.setVisibility(View.VISIBLE);
        }
        activity.lastSeekMs = android.os.SystemClock.elapsedRealtime();
        // Drops any pending hide so repeated double taps keep the icon up; it hides 800 ms after
        // the last one.
        activity.mainHandler.removeCallbacks(activity.hideGestureIconsTask);
        activity.mainHandler.postDelayed(activity.hideGestureIconsTask, 800);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        ExoPlayerActivity activity = (ExoPlayerActivity) this.activity;
        // A null entry clears every video override, handing the quality choice back to the track
        // selector.
        TrackSelectionOverride override = (TrackSelectionOverride) activity.qualityOptions.get(position);
        // Built on the current parameters so the audio and text choices stay as they were.
        TrackSelectionParameters.Builder builder = activity.player.getTrackSelectionParameters().buildUpon();
        if (override == null) {
            builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
        } else {
            builder.setOverrideForType(override);
        }
        activity.player.setTrackSelectionParameters(builder.build());
    }
}
