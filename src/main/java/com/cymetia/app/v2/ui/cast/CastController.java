package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.connectsdk.device.ConnectableDevice;

public final class CastController {

    // -----------------------------------------------------------------
    // Referências
    // -----------------------------------------------------------------

    public final DeviceAdapter adapter;
    public final CastBaseActivity activity;
    public final CallbackDispatcher callback;

    // -----------------------------------------------------------------
    // Views e dialog
    // -----------------------------------------------------------------

    public View emptyView;
    public View scanView;
    public View progressView;
    public androidx.appcompat.app.i dialog;

    public final com.applovin.mediation.nativeAds.a timeoutTask = new com.applovin.mediation.nativeAds.a(this, 5);
    public final DiscoveryListener discoveryListener = new DiscoveryListener(this);

    public CastController(CastBaseActivity activity, CallbackDispatcher callback) {
        this.activity = activity;
        this.callback = callback;
        this.adapter  = new DeviceAdapter(this);
    }


    // -----------------------------------------------------------------
    // Helpers de display
    // -----------------------------------------------------------------

    public static String displayName(ConnectableDevice device) {
        String n = device.getFriendlyName();
        if (n == null || n.isEmpty()) n = device.getModelName();
        if (n == null || n.isEmpty()) n = "Dispositivo";
        return n;
    }

    public void updateEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
