package com.cymetia.app.v2.ui.cast;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.cymetia.app.databinding.SheetCastControlsBinding;

import com.cymetia.R;
import com.cymetia.app.MainApplication;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.service.capability.MediaControl;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Remote controls of the cast: title and status, position, -10 s / play-pause / +10 s, stop, disconnect, help.
 */
public final class PlayerControlsSheet extends BottomSheetDialogFragment {
    public SheetCastControlsBinding binding;
    public CastViewModel viewModel;
    /**
     * One-element arrays so the listener objects built below share the same flag with this sheet.
     */
    public final boolean[] dragging = new boolean[1];
    public final boolean[] connectedSeen = new boolean[1];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SheetCastControlsBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Takes the view model from a CastBaseActivity host, otherwise the app-wide device from
        // MainApplication.
        viewModel = requireActivity() instanceof CastBaseActivity ? ((CastBaseActivity) requireActivity()).playerViewModel
                : ((MainApplication) requireActivity().getApplication()).getDevice();
        // Nothing to control, so it closes at once. Allowing state loss avoids a throw if state
        // was already saved.
        if (viewModel == null) {
            dismissAllowingStateLoss();
            return;
        }
        CastUiRunnable close = new CastUiRunnable(this, 7);
        PlayerModel media = viewModel.getCurrentPlayer();
        // Title order: a non-empty file name, then the player name, then "Transmissão" when there
        // is no current player.
        binding.textCastTitle.setText(media == null ? "Transmiss\u00e3o"
                : media.getFileName() != null && !media.getFileName().isEmpty() ? media.getFileName() : media.getName());
        viewModel.statusMessage.observe(getViewLifecycleOwner(), binding.textCastStatus::setText);
        viewModel.connected.observe(getViewLifecycleOwner(), new LoadedObserver(connectedSeen, binding, close));
        viewModel.position.observe(getViewLifecycleOwner(), new ResponseObserver(0, dragging, binding));
        // A new duration redraws with the last known position.
        viewModel.duration.observe(getViewLifecycleOwner(), d -> updateProgress(viewModel.lastPosition, d));
        viewModel.isPlaying.observe(getViewLifecycleOwner(),
                playing -> binding.btnCastPlayPause.setImageResource(Boolean.TRUE.equals(playing) ? R.drawable.ic_pause : R.drawable.ic_play));
        binding.btnCastRewind.setOnClickListener(new PlaybackControlListener(viewModel, 0));
        binding.btnCastForward.setOnClickListener(new PlaybackControlListener(viewModel, 1));
        binding.btnCastPlayPause.setOnClickListener(new PlaybackControlListener(viewModel, 2));
        binding.btnCastStop.setOnClickListener(new ControlClickListener(viewModel, close, 0));
        binding.btnCastDisconnect.setOnClickListener(new ControlClickListener(viewModel, close, 1));
        binding.btnCastHelp.setOnClickListener(new HelpClickListener());
        binding.seekCast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the text, so progress set by the observers leaves it
                // alone.
                if (fromUser) binding.textCastPosition.setText(CastControlsHelper.formatTime(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging[0] = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once on release, not during the drag. The progress is in the units of
                // duration, since max is set to it. With no media control the release does
                // nothing.
                dragging[0] = false;
                MediaControl mc = viewModel.session.mediaControl;
                if (mc != null) mc.seek(seekBar.getProgress(), null);
            }
        });
    }

    public void updateProgress(long position, long duration) {
        if (binding == null) return;
        // A duration of zero or less keeps the old max but still writes its text.
        if (duration > 0) binding.seekCast.setMax((int) duration);
        binding.textCastDuration.setText(CastControlsHelper.formatTime(duration));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // ControlsActivity only hosts this sheet, so it finishes with it and leaves no empty
        // screen.
        if (getActivity() instanceof ControlsActivity) getActivity().finish();
    }
}
