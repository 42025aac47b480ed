package com.cymetia.app.v2.ui.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.cymetia.app.v2.data.models.SkipModel;
import com.cymetia.app.v2.data.models.SkipSegmentModel;

// Shows "skip" buttons while the player is inside an intro/credits segment (start/end in seconds)
public class SkipIntroController implements Runnable {
    private final Player player;
    private final View[] containers;
    private final View[] skipButtons;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable onNextEpisode;
    private SkipModel skip;
    private SkipSegmentModel current;
    private SkipSegmentModel dismissed;

    public SkipIntroController(Player player, View topContainer, View topSkip, View topClose, View container, View skip, View close) {
        this.player = player;
        this.containers = new View[]{topContainer, container};
        this.skipButtons = new View[]{topSkip, skip};
        // The top and bottom sets share one state, so they show, hide and skip together.
        for (View button : skipButtons) button.setOnClickListener(v -> skipCurrent());
        topClose.setOnClickListener(v -> dismiss());
        close.setOnClickListener(v -> dismiss());
    }

    public void setOnNextEpisode(Runnable onNextEpisode) {
        this.onNextEpisode = onNextEpisode;
    }

    public void setSegments(SkipModel skip) {
        this.skip = skip;
        // New segments clear the dismissal, so a segment closed before shows again.
        dismissed = null;
        if (skip != null && !TextUtils.isEmpty(skip.getButtonText())) {
            for (View button : skipButtons) {
                if (button instanceof TextView) ((TextView) button).setText(skip.getButtonText());
            }
        }
    }

    public void start() {
        // Removed first so that repeated start calls keep a single polling loop.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
        show(null);
    }

    @Override
    public void run() {
        SkipSegmentModel found = null;
        if (skip != null && skip.isEnable()) {
            long position = player.getCurrentPosition();
            for (SkipSegmentModel segment : skip.getSegments()) {
                // Seconds are times 1000 to match the millisecond position. Start is inclusive,
                // end exclusive: a segment from 85 to 120 shows from 85000 to 119999 ms. When
                // segments overlap, the last match wins.
                if (position >= segment.getStart() * 1000 && position < segment.getEnd() * 1000) found = segment;
            }
        }
        // Dismissal is compared by reference, so it holds only while the same segment object stays
        // in skip.
        show(found == dismissed ? null : found);
        // Polls every 500 ms until stop, so buttons can appear up to half a second late.
        handler.postDelayed(this, 500);
    }

    private void show(SkipSegmentModel segment) {
        current = segment;
        for (View container : containers) container.setVisibility(segment == null ? View.GONE : View.VISIBLE);
    }

    private void skipCurrent() {
        SkipSegmentModel segment = current;
        if (segment == null) return;
        // Credits or outro go to the next episode when a handler is set. Otherwise, and for any
        // other type, the player seeks to the segment end.
        boolean credits = "credits".equals(segment.getType()) || "outro".equals(segment.getType());
        if (credits && onNextEpisode != null) {
            onNextEpisode.run();
        } else {
            player.seekTo(segment.getEnd() * 1000);
        }
        show(null);
    }

    private void dismiss() {
        // Stays hidden until setSegments, even if playback leaves the segment and comes back.
        dismissed = current;
        show(null);
    }
}
