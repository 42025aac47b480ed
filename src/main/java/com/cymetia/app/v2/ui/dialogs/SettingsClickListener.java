/*
 * Forwards a tap on a player settings button to PlayerSettingsDialog, using the action code fixed
 * at construction. Codes 0 and 1 change subtitle size by -2 and +2, codes 2 and 3 change speed by
 * -0.5 and +0.5, and 4, 5 and any other code select modes 0, 1 and 2.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.view.View;

/** Routes the player settings buttons to subtitle size, speed and mode actions. */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final PlayerSettingsDialog dialog;

    public SettingsClickListener(PlayerSettingsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.dialog.adjustSubtitleSize(-2);
                return;
            }
            case 1: {
                this.dialog.adjustSubtitleSize(2);
                return;
            }
            case 2: {
                this.dialog.adjustSpeed(-0.5f);
                return;
            }
            case 3: {
                this.dialog.adjustSpeed(0.5f);
                return;
            }
            case 4: {
                this.dialog.selectMode(0);
                return;
            }
            case 5: {
                this.dialog.selectMode(1);
                return;
            }
            // Every code above 5 lands here, so a new button needs its own case or it will select
            // mode 2.
            default: {
                this.dialog.selectMode(2);
                return;
            }
        }
    }
}
