package com.cymetia.app.v2.ui.activities;

import android.view.View;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.NextModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.dialogs.PlayerSettingsDialog;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;
import com.cymetia.app.v2.ui.dialogs.SingleChoiceDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.utils.PostUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Player buttons: 0 quality, 1 audio, 2 subtitles, 3 speed, 4 settings, 5 resize, 6 next episode, 7 back,
 * 8/9 seek -/+10 s, 10 retry. As the choice listener of the audio, subtitle and speed lists it applies the choice.
 */
public final class ExoClickListener implements View.OnClickListener, ItemClickListener {
    public final ExoPlayerActivity activity;
    public final int id;
    /**
     * Choices of the last audio or subtitle list, index for index with its labels; onItemClick
     * reads them by position.
     */
    public final ArrayList<TrackSelectionOverride> options = new ArrayList<>();

    public ExoClickListener(ExoPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // No action without a player or while canClick is false.
        if (activity.player == null || !activity.canClick()) return;
        switch (id) {
            case 0: {
                ArrayList<String> labels = new ArrayList<>();
                // Entry 0 pairs with a null in qualityOptions, so labels and options keep the same
                // indexes.
                labels.add("Automática");
                activity.qualityOptions.clear();
                activity.qualityOptions.add(null);
                int selected = 0;
                for (Tracks.Group group : activity.tracksOfType(C.TRACK_TYPE_VIDEO)) {
                    for (int i = 0; i < group.length; i++) {
                        Format format = group.getTrackFormat(i);
                        // Known height gives e.g. "720p"; height 0 or less falls back to
                        // trackLabel.
                        labels.add(format.height > 0 ? format.height + "p" : ExoPlayerActivity.trackLabel(format, i, "Qualidade"));
                        TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), i);
                        // The group's current override decides the preselected entry; with none,
                        // selected stays 0, automatic.
                        if (override.equals(activity.player.getTrackSelectionParameters().overrides.get(group.getMediaTrackGroup()))) {
                            // Size before the add is this track's index: after "Automática" and
                            // one track it is 2.
                            selected = activity.qualityOptions.size();
                        }
                        activity.qualityOptions.add(override);
                    }
                }
                new SelectItemDialog(labels, selected, new PlayerCallbacks(activity, 10))
                        .show(activity.getSupportFragmentManager(), "VideoQualityDialog");
                return;
            }
            case 1:
            case 2: {
                boolean audio = id == 1;
                ArrayList<String> labels = new ArrayList<>();
                int selected = 0;
                options.clear();
                // Only subtitles get a "Desativada" entry at 0; its null option makes onItemClick
                // disable the type.
                if (!audio) {
                    labels.add("Desativada");
                    options.add(null);
                }
                for (Tracks.Group group : activity.tracksOfType(audio ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT)) {
                    for (int i = 0; i < group.length; i++) {
                        if (group.isTrackSelected(i)) {
                            // Size before the add is this track's index; with several selected
                            // tracks the last one wins.
                            selected = labels.size();
                        }
                        labels.add(ExoPlayerActivity.trackLabel(group.getTrackFormat(i), i, audio ? "Áudio" : "Legenda"));
                        options.add(new TrackSelectionOverride(group.getMediaTrackGroup(), i));
                    }
                }
                new SingleChoiceDialog(audio ? "Áudio" : "Legendas", labels, selected, this)
                        .show(activity.getSupportFragmentManager(), "SingleChoiceDialog");
                return;
            }
            case 3: {
                float speed = activity.player.getPlaybackParameters().speed;
                // Index 2 stays preselected when the current speed equals none of speedValues; the
                // comparison is exact float equality.
                int selected = 2;
                for (int i = 0; i < ExoPlayerActivity.speedValues.length; i++) {
                    if (ExoPlayerActivity.speedValues[i] == speed) selected = i;
                }
                new SingleChoiceDialog("Velocidade", new ArrayList<>(Arrays.asList(ExoPlayerActivity.speedLabels)), selected, this)
                        .show(activity.getSupportFragmentManager(), "SingleChoiceDialog");
                return;
            }
            case 4:
                new PlayerSettingsDialog(activity).show(activity.getSupportFragmentManager(), "PlayerSettingsDialog");
                return;
            case 5: {
                int mode = activity.playerView.getResizeMode();
                // Cycles FIT, ZOOM, FILL, then back to FIT; any other mode also goes to FIT.
                int next = mode == AspectRatioFrameLayout.RESIZE_MODE_FIT ? AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        : mode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                        : AspectRatioFrameLayout.RESIZE_MODE_FIT;
                activity.playerView.setResizeMode(next);
                return;
            }
            case 6: {
                NextModel next = activity.playerResponse.getNext();
                // No next episode, or a disabled one: nothing happens.
                if (next == null || !next.isEnable()) return;
                // The position is saved before the next episode is offered.
                activity.savePosition();
                PostListModel current = PostUtils.getInstance(activity).getCurrent();
                // A missing current post or type gives an empty type name instead of a
                // NullPointerException.
                String type = current != null && current.getType() != null ? current.getType().getName() : "";
                PlayerOptionsDialog dialog = PlayerOptionsDialog.newInstance(activity.episodes, type, next.getId(), true, ClickType.PLAY);
                dialog.show(activity.getSupportFragmentManager(), "OptionsDialogFragment");
                return;
            }
            case 7:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 8:
                activity.player.seekBack();
                return;
            case 9:
                activity.player.seekForward();
                return;
            default:
                // Id 10 and any other id: rebuild the source and play again; false keeps the
                // current position.
                activity.errorView.setVisibility(View.GONE);
                activity.mediaSource = activity.createMediaSource();
                activity.player.setMediaSource(activity.mediaSource, false);
                activity.player.prepare();
                activity.player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        // position indexes speedValues, so speedValues and speedLabels must have the same order
        // and length.
        if (id == 3) {
            activity.player.setPlaybackSpeed(ExoPlayerActivity.speedValues[position]);
            return;
        }
        // Here id is 1 or 2; options comes from this instance's last onClick, so only the listener
        // that built the list can take its choice.
        int type = id == 1 ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT;
        TrackSelectionOverride override = options.get(position);
        TrackSelectionParameters.Builder builder = activity.player.getTrackSelectionParameters().buildUpon();
        // null comes only from the "Desativada" entry: the type is disabled and its overrides
        // dropped.
        if (override == null) {
            builder.setTrackTypeDisabled(type, true).clearOverridesOfType(type);
        } else {
            // Re-enables the type in case it was disabled before; the override replaces any other
            // of the same type.
            builder.setTrackTypeDisabled(type, false).setOverrideForType(override);
        }
        activity.player.setTrackSelectionParameters(builder.build());
    }
}
