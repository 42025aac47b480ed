/*
 * Receives connection events for a device and keeps CastManager's dialogs and the activity's view
 * model in step. Pairing requests open the approval or code dialog. Readiness closes both dialogs
 * and lets showConnected fill in the session. A disconnect or failure first clears the shared
 * static session and then resets the view model.
 */
package com.cymetia.app.v2.ui.cast;

import androidx.appcompat.app.AlertDialog;

import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

public final class DeviceListener implements ConnectableDeviceListener {
    public final CastManager manager;

    public DeviceListener(CastManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice device, List<String> list, List<String> list2) {
    }

    @Override
    public final void onDeviceReady(ConnectableDevice device) {
        // fecha os dialogos de pareamento que ainda estiverem abertos
        AlertDialog approval = (AlertDialog) this.manager.approvalDialog.dialog;
        if (approval != null && approval.isShowing()) {
            approval.dismiss();
        }
        AlertDialog pairing = (AlertDialog) this.manager.pairingDialog.dialog;
        if (pairing != null && pairing.isShowing()) {
            pairing.dismiss();
        }
        this.manager.showConnected(device);
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice device) {
        CastManager.disconnect();
        ((CastBaseActivity) this.manager.activityHolder.target).playerViewModel.onDisconnected();
    }

    // cada tipo de pareamento abre o seu dialogo; NONE nao pede nada
    @Override
    public final void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        // FIRST_SCREEN only needs approval on the TV, while PIN_CODE and MIXED need a typed code.
        switch (pairingType) {
            case FIRST_SCREEN:
                this.manager.approvalDialog.show();
                break;
            case PIN_CODE:
            case MIXED:
                this.manager.pairingDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        CastManager.disconnect();
        CastBaseActivity activity = (CastBaseActivity) this.manager.activityHolder.target;
        CastViewModel vm = activity.playerViewModel;
        // Resets the view model fields directly rather than through onDisconnected, which also
        // clears connecting and sets a failure message.
        vm.mediaPlayer = null;
        vm.connected.setValue(Boolean.FALSE);
        vm.connecting.setValue(Boolean.FALSE);
        vm.statusMessage.setValue("Falha ao conectar");
        // Drops media picked before connecting, so a later connection does not send it.
        activity.currentPlayer = null;
    }
}
