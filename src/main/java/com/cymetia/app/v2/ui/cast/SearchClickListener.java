package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

import java.util.Collection;

// -----------------------------------------------------------------------
// Listener genérico para botões simples
// -----------------------------------------------------------------------
public final class SearchClickListener implements View.OnClickListener {

    public final int mode;
    public final CastController controller;
    public SearchClickListener(CastController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                if (controller.dialog != null && controller.dialog.isShowing())
                    controller.dialog.dismiss();
                return;
            default:
                CastController c = controller;
                DiscoveryManager dm = DiscoveryManager.getInstance();
                Collection<ConnectableDevice> compatibleDevices = dm.getCompatibleDevices().values();
                c.adapter.updateDevices(compatibleDevices);
                c.updateEmptyView();
                try { dm.start(); } catch (Exception ignored) {}
                if (c.scanView != null)    c.scanView.setVisibility(View.VISIBLE);
                if (c.progressView != null) c.progressView.setVisibility(View.VISIBLE);
                if (c.scanView != null) {
                    c.scanView.removeCallbacks(c.timeoutTask);
                    c.scanView.postDelayed(c.timeoutTask, 7_000);
                }
                return;
        }
    }
}
