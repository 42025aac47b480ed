/*
 * Routes LiveData changes from the activity's CastViewModel to the activity, choosing the
 * behaviour by the kind given at construction. Kind 0 refreshes the cast UI and kind 1 turns a
 * position into a progress update. Kind 2 shows a transmission error, and any other kind stores or
 * clears a session record in the cast_session preferences.
 */
package com.cymetia.app.v2.ui.cast;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;

public final class CastStateObserver implements Observer {
    public final int kind;
    
    public final CastBaseActivity activity;
    
    public CastStateObserver(CastBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.updateCastUi();
                return;
            case 1: {
                // Position comes from the observed value and duration from the view model; either
                // one becomes 0 when null, so an unknown duration is reported as 0.
                Long position = (Long) value;
                Long duration = this.activity.playerViewModel.duration.getValue();
                this.activity.updateProgress(position != null ? position.longValue() : 0L,
                        duration != null ? duration.longValue() : 0L);
                return;
            }
            case 2: {
                // erro de transmissao: fecha os controles e mostra o aviso
                String error = (String) value;
                // Null or empty values do nothing, which matters because the reset below sets
                // errorMessage to null and so calls this observer again.
                if (error != null && !error.isEmpty()) {
                    Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("PlayerControlsSheet");
                    // The instanceof check also covers a missing sheet; dismissAllowingStateLoss
                    // avoids an exception when the activity state is already saved.
                    if (fragment instanceof PlayerControlsSheet) {
                        ((PlayerControlsSheet) fragment).dismissAllowingStateLoss();
                    }
                    CastDialogBuilder dialog = new CastDialogBuilder(this.activity);
                    dialog.setTitle("N\u00e3o foi poss\u00edvel transmitir");
                    dialog.setMessage(error);
                    dialog.addButton("OK", true, null);
                    dialog.show();
                    // Clearing the message keeps the same error from being shown again when an
                    // observer is re-attached and LiveData redelivers its last value.
                    this.activity.playerViewModel.errorMessage.setValue(null);
                }
                return;
            }
            default: {
                // guarda ou limpa a sessao de transmissao ativa
                if (Boolean.TRUE.equals(value)) {
                    PlayerModel media = this.activity.playerViewModel.currentMedia.getValue();
                    String fileName;
                    if (media != null) {
                        // The title prefers a non-empty file name and falls back to the media
                        // name; a null name or missing media is stored as an empty string.
                        if (media.getFileName() != null && !media.getFileName().isEmpty()) {
                            fileName = media.getFileName();
                        } else {
                            fileName = media.getName();
                        }
                    } else {
                        fileName = "";
                    }
                    String deviceName = this.activity.playerViewModel.deviceName;
                    this.activity.getApplicationContext().getSharedPreferences("cast_session", Context.MODE_PRIVATE).edit()
                            .putBoolean("active", true)
                            .putString("title", fileName == null ? "" : fileName)
                            .putString("device", deviceName != null ? deviceName : "")
                            .apply();
                } else {
                    this.activity.getApplicationContext().getSharedPreferences("cast_session", Context.MODE_PRIVATE).edit()
                            .clear().apply();
                }
                return;
            }
        }
    }
}
