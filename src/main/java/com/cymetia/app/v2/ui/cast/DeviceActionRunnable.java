/*
 * Runs one dialog button action, chosen by kind. Kinds 0 and 1 drop the shared cast session and
 * mark the view model disconnected; any other kind sends the pairing code typed into the manager's
 * pairing dialog.
 */
package com.cymetia.app.v2.ui.cast;

import android.widget.EditText;

import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.connectsdk.device.ConnectableDevice;

public final class DeviceActionRunnable implements Runnable {
    public final int kind;

    public final CastManager manager;

    public DeviceActionRunnable(CastManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CastManager.disconnect();
                ((CastBaseActivity) this.manager.activityHolder.target).playerViewModel.onDisconnected();
                return;
            case 1:
                CastManager.disconnect();
                ((CastBaseActivity) this.manager.activityHolder.target).playerViewModel.onDisconnected();
                return;
            default: {
                // envia o codigo digitado no dialogo de pareamento
                ConnectableDevice device = CastManager.connectedDevice;
                // Without a stored device the typed code is silently dropped; trim removes spaces
                // around the code.
                if (device != null) {
                    device.sendPairingKey(((EditText) this.manager.pairingDialog.codeField).getText().toString().trim());
                }
                return;
            }
        }
    }
}
