package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.cymetia.app.databinding.SheetCastControlsBinding;

import java.util.Locale;

// Helpers of the cast controls sheet
public final class CastControlsHelper {
    // m:ss, or h:mm:ss from one hour on
    public static String formatTime(long ms) {
        // Negative times show as 0:00. Example: 3,725,000 ms gives 1:02:05; 65,000 ms gives 1:05.
        long s = Math.max(0, ms / 1000);
        // Locale.US keeps ASCII digits whatever the device locale.
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    // waiting for the TV: progress shown, controls hidden; else the other way round
    public static void showWaiting(SheetCastControlsBinding binding, boolean waiting) {
        binding.progressCast.setVisibility(waiting ? View.VISIBLE : View.GONE);
        binding.layoutCastControls.setVisibility(waiting ? View.GONE : View.VISIBLE);
    }
}
