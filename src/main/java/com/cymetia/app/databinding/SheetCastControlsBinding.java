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
    public final TextView titleText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final LinearLayout controlsLayout;
    public final SeekBar seekBar;
    public final TextView positionText;
    public final TextView durationText;
    public final ImageButton rewindButton;
    public final ImageButton playPauseButton;
    public final ImageButton forwardButton;
    public final Button stopButton;
    public final Button disconnectButton;
    public final ImageButton helpButton;

    public SheetCastControlsBinding(View root) {
        rootView = (LinearLayout) root;
        titleText = root.findViewById(R.id.text_cast_title);
        statusText = root.findViewById(R.id.text_cast_status);
        progressBar = root.findViewById(R.id.progress_cast);
        controlsLayout = root.findViewById(R.id.layout_cast_controls);
        seekBar = root.findViewById(R.id.seek_cast);
        positionText = root.findViewById(R.id.text_cast_position);
        durationText = root.findViewById(R.id.text_cast_duration);
        rewindButton = root.findViewById(R.id.btn_cast_rewind);
        playPauseButton = root.findViewById(R.id.btn_cast_play_pause);
        forwardButton = root.findViewById(R.id.btn_cast_forward);
        stopButton = root.findViewById(R.id.btn_cast_stop);
        disconnectButton = root.findViewById(R.id.btn_cast_disconnect);
        helpButton = root.findViewById(R.id.btn_cast_help);
    }

    public static SheetCastControlsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SheetCastControlsBinding(inflater.inflate(R.layout.sheet_cast_controls, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
