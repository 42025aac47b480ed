/*
 * Builds and runs the cast device picker. show() inflates the dialog and binds the DeviceAdapter
 * list and the close, search and item-tap listeners. It then registers the shared discovery
 * listener, shows the dialog and clicks search, so a scan starts at once. The listener classes
 * keep this controller and read or write its public views, dialog and adapter. Those views and the
 * dialog stay null until show() runs, so helpers test them for null before use.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cymetia.R;

import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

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
    public AlertDialog dialog;

    /**
     * Created once per controller, so the same instance can be posted by each search and removed
     * again by a later search or on dismiss.
     */
    public final CastUiRunnable timeoutTask = new CastUiRunnable(this, 5);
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
        String name = device.getFriendlyName();
        if (name == null || name.isEmpty()) name = device.getModelName();
        // Falls back from friendly name to model name to a fixed label, so a device with neither
        // still shows "Dispositivo" rather than a blank row.
        if (name == null || name.isEmpty()) name = "Dispositivo";
        return name;
    }

    // the TV picker: lists what the search finds, a tap connects
    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cast_devices, null);
        emptyView = view.findViewById(R.id.text_devices_empty);
        scanView = view.findViewById(R.id.layout_devices_scan);
        progressView = view.findViewById(R.id.progress_devices);
        ListView list = view.findViewById(R.id.list_devices);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new DeviceClickListener(this));
        view.findViewById(R.id.btn_devices_close).setOnClickListener(new SearchClickListener(this, 0));
        View search = view.findViewById(R.id.btn_devices_search);
        search.setOnClickListener(new SearchClickListener(this, 1));
        dialog = new AlertDialog.Builder(activity).setView(view).create();
        dialog.setOnDismissListener(new CastDialogDismissListener(this));
        // Registered before the programmatic search below starts discovery, so devices reported by
        // that start reach the adapter.
        DiscoveryManager.getInstance().addListener(discoveryListener);
        dialog.show();
        // Runs the same search handler as the button, after the dialog is already visible.
        search.performClick();
    }

    public void updateEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
