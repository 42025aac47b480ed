package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;

// Binding of the cast controls sheet (sheet_cast_controls)
public final class SheetCastControlsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textCastTitle;
    public final TextView textCastStatus;
    public final ProgressBar progressCast;
    public final LinearLayout layoutCastControls;
    public final SeekBar seekCast;
    public final TextView textCastPosition;
    public final TextView textCastDuration;
    public final ImageButton btnCastRewind;
    public final ImageButton btnCastPlayPause;
    public final ImageButton btnCastForward;
    public final Button btnCastStop;
    public final Button btnCastDisconnect;
    public final ImageButton btnCastHelp;

    /**
     * Looks each view up by id itself instead of taking them as arguments. findViewById gives null
     * for an id absent from the layout, so a missing view only fails when first used. The root
     * cast throws if the layout root is not a LinearLayout.
     */
    public SheetCastControlsBinding(View root) {
        rootView = (LinearLayout) root;
        textCastTitle = root.findViewById(R.id.text_cast_title);
        textCastStatus = root.findViewById(R.id.text_cast_status);
        progressCast = root.findViewById(R.id.progress_cast);
        layoutCastControls = root.findViewById(R.id.layout_cast_controls);
        seekCast = root.findViewById(R.id.seek_cast);
        textCastPosition = root.findViewById(R.id.text_cast_position);
        textCastDuration = root.findViewById(R.id.text_cast_duration);
        btnCastRewind = root.findViewById(R.id.btn_cast_rewind);
        btnCastPlayPause = root.findViewById(R.id.btn_cast_play_pause);
        btnCastForward = root.findViewById(R.id.btn_cast_forward);
        btnCastStop = root.findViewById(R.id.btn_cast_stop);
        btnCastDisconnect = root.findViewById(R.id.btn_cast_disconnect);
        btnCastHelp = root.findViewById(R.id.btn_cast_help);
    }

    public static SheetCastControlsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent so its layout params apply, but not attached. The caller adds
        // the root itself.
        return new SheetCastControlsBinding(inflater.inflate(R.layout.sheet_cast_controls, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
