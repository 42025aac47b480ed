/*
 * Immutable pairing of a subtitle cue's start time with its styled text.
 */
package com.cymetia.app.v2.ui.activities;

import android.text.Spanned;

public final class SubtitleCue {
    public final long startTime;
    public final Spanned text;

    public SubtitleCue(long startTime, Spanned text) {
        this.startTime = startTime;
        this.text = text;
    }
}
