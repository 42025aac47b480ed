/*
 * Undoes the picker's setup when its dialog closes for any reason: it stops discovery callbacks to
 * the controller, drops the pending scan timeout and hides the scan and progress views.
 */
package com.cymetia.app.v2.ui.cast;

import android.content.DialogInterface;

import com.connectsdk.discovery.DiscoveryManager;

public final class CastDialogDismissListener implements DialogInterface.OnDismissListener {

    public final CastController controller;
    public CastDialogDismissListener(CastController controller) { this.controller = controller; }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DiscoveryManager.getInstance().removeListener(controller.discoveryListener);
        // The timeout was posted on scanView, so it has to be removed from that same view.
        if (controller.scanView != null)
            controller.scanView.removeCallbacks(controller.timeoutTask);
        if (controller.scanView != null)    controller.scanView.setVisibility(android.view.View.GONE);
        if (controller.progressView != null) controller.progressView.setVisibility(android.view.View.GONE);
    }
}
