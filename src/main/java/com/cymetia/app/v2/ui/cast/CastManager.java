/*
 * Wires up the cast flow for one activity. It builds an approval dialog and a pairing-code dialog
 * whose buttons run DeviceActionRunnable, plus a device picker. cast() sends media at once when
 * the view model already holds a media player; otherwise it parks the media in the activity's
 * currentPlayer and opens the picker. When DeviceListener reports a ready device, showConnected
 * fills the view model and sends any parked media. The connected device and its listener live in
 * static fields, so every instance shares one session and disconnect() clears it for all.
 */
package com.cymetia.app.v2.ui.cast;

import android.net.wifi.WifiManager;
import android.view.View;

import com.cymetia.app.p2p.EventDispatcher;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;

import java.util.Locale;

public final class CastManager {

    public final CastBaseActivity activity;
    public final DeviceListener deviceListener = new DeviceListener(this);

    public final com.cymetia.app.TargetHolder activityHolder;

    public WifiManager.MulticastLock multicastLock;

    public static boolean connecting;
    /**
     * Static and separate from the per-instance deviceListener; disconnect() detaches it from
     * connectedDevice and then nulls it.
     */
    public static DeviceListener listener;
    public CastDialogBuilder approvalDialog;
    public CastDialogBuilder pairingDialog;
    public CastController devicePicker;

    public CastManager(CastBaseActivity activity, com.cymetia.app.TargetHolder activityHolder) {
        this.activity = activity;
        this.activityHolder = activityHolder;
        approvalDialog = new CastDialogBuilder(activity);
        approvalDialog.setTitle("Autorize na TV");
        approvalDialog.setMessage("Aceite o pedido de conex\u00e3o que apareceu na tela da TV.");
        // Kind 0 clears the shared session and calls onDisconnected, which abandons the pending
        // connection.
        approvalDialog.addButton("Cancelar", true, new DeviceActionRunnable(this, 0));
        pairingDialog = new CastDialogBuilder(activity);
        pairingDialog.setTitle("C\u00f3digo de pareamento");
        pairingDialog.setMessage("Digite o c\u00f3digo que aparece na tela da TV.");
        ((View) pairingDialog.codeField).setVisibility(View.VISIBLE);
        pairingDialog.addButton("Cancelar", true, new DeviceActionRunnable(this, 1));
        // Kind 2 sends the trimmed code to connectedDevice and does nothing when no device is
        // stored.
        pairingDialog.addButton("Enviar", true, new DeviceActionRunnable(this, 2));
        devicePicker = new CastController(activity, new CallbackDispatcher(this, 1));
    }

    // sends the player to the TV, or lets the user pick a TV first and sends it once connected
    public final void cast(PlayerModel player) {
        CastBaseActivity owner = (CastBaseActivity) activityHolder.target;
        // A non-null mediaPlayer is the connected signal: showConnected sets it and
        // onConnectionFailed nulls it.
        if (owner.playerViewModel.mediaPlayer != null) {
            new EventDispatcher(2, activityHolder, player).run();
        } else {
            // The media is parked here until showConnected dispatches it; a failed connection
            // clears it instead.
            owner.currentPlayer = player;
            devicePicker.show();
        }
    }

    public static ConnectableDevice connectedDevice;

    // remove o ouvinte do aparelho atual e esquece a sessao
    public static void disconnect() {
        // Both values must be present to detach, but both statics end up null either way, so
        // calling this twice is harmless.
        if (connectedDevice != null && listener != null) {
            connectedDevice.removeListener(listener);
        }
        listener = null;
        connectedDevice = null;
    }

    /**
     * preenche o viewmodel com o player e os dados do aparelho que ficou pronto
     */
    public final void showConnected(ConnectableDevice device) {

        MediaPlayer player = null;
        MediaControl control = null;
        DLNAService dlna = null;
        // Stops at the first DLNA service, so when there are several only the first is used.
        for (DeviceService s : device.getServices()) {
            if (s instanceof DLNAService) {
                dlna = (DLNAService) s;
                break;
            }
        }

        // prefere o servico DLNA quando o aparelho tem um
        if (dlna != null) {
            // Service-level lookup ties player and control to DLNA even when the device offers
            // other services too; without DLNA, the device chooses which service provides each
            // capability.
            player = dlna.getAPI(MediaPlayer.class);
            control = dlna.getAPI(MediaControl.class);
        } else {
            player = device.getCapability(MediaPlayer.class);
            control = device.getCapability(MediaControl.class);
        }

        String name = device.getFriendlyName();

        CastBaseActivity owner = (CastBaseActivity) activityHolder.target;
        CastViewModel vm = owner.playerViewModel;

        // aparelho conectado so com Cast, sem DLNA
        boolean casterTv = false;
        // Reads the stored static device rather than the argument; with none stored, castOnly
        // stays false. Example: services {Cast} give true, while {Cast, DLNA} give false.
        if (connectedDevice != null) {
            boolean hasCast = false;
            boolean hasDlna = false;
            for (DeviceService s : connectedDevice.getServices()) {
                if (s instanceof CastService) {
                    hasCast = true;
                } else if (s instanceof DLNAService) {
                    hasDlna = true;
                }
            }
            casterTv = hasCast && !hasDlna;
        }

        boolean isTizen = false;
        if (connectedDevice != null) {
            // Null names become empty strings, so a device with neither name yields a single space
            // and false; Locale.ROOT keeps the lowercasing the same whatever the device locale is.
            String hint = ((connectedDevice.getFriendlyName() != null ? connectedDevice.getFriendlyName() : "")
                    + " "
                    + (connectedDevice.getModelName() != null ? connectedDevice.getModelName() : ""))
                    .toLowerCase(Locale.ROOT);
            isTizen = hint.contains("samsung") || hint.contains("tizen");
        }

        // Plain fields are written before connected is set, so observers woken by that value
        // already see the new player and names.
        vm.mediaPlayer = player;
        vm.deviceName = name;
        vm.castOnly = casterTv;
        vm.samsungTv = isTizen;
        vm.connected.setValue(Boolean.TRUE);
        vm.statusMessage.setValue("Conectado: " + name);

        // midia pedida antes de conectar e enviada agora
        PlayerModel pending = owner.currentPlayer;
        if (pending != null) {
            // Cleared before dispatch so a second ready callback cannot send the same media twice.
            owner.currentPlayer = null;
            owner.runOnUiThread(new EventDispatcher(2, activityHolder, pending));
        }
    }

}
