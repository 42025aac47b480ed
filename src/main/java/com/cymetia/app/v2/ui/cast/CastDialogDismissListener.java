package com.cymetia.app.v2.ui.cast;

import android.content.DialogInterface;

import com.connectsdk.discovery.DiscoveryManager;

public final class CastDialogDismissListener implements DialogInterface.OnDismissListener {

    public final CastController controller;
    public CastDialogDismissListener(CastController controller) { this.controller = controller; }

    @Override
    public void onDismiss(DialogInterface dialog) {
        CastController c = controller;
        DiscoveryManager.getInstance().removeListener(c.discoveryListener);
        if (c.scanView != null)
            c.scanView.removeCallbacks(c.timeoutTask);
        if (c.scanView != null)    c.scanView.setVisibility(android.view.View.GONE);
        if (c.progressView != null) c.progressView.setVisibility(android.view.View.GONE);
    }
}
