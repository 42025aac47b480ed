/*
 * Backs the picker's ListView with the devices found by discovery. updateDevices keeps only
 * devices that offer a Cast, webOS or DLNA service, merges them into the list by a stable key and
 * sorts them by a zero-padded IP string. getView renders each row with the device name, its
 * protocols plus IP, and a TV or Cast icon. DeviceClickListener reads the list by position, so the
 * sorted order is the order the user taps.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cymetia.R;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.WebOSTVService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

public final class DeviceAdapter extends BaseAdapter {

    public final ArrayList<ConnectableDevice> devices = new ArrayList<>();
    public final CastController controller;

    public DeviceAdapter(CastController controller) {
        this.controller = controller;
    }

    // ===================================================================
    // Formatação de IP para ordenação correta
    // ===================================================================

    public static String formatIp(ConnectableDevice device) {
        // A device with no IP gets "zzz", which sorts after every padded digit string, so such
        // devices end up at the bottom.
        String ip = device.getIpAddress();
        if (ip == null) return "zzz";
        StringBuilder sb = new StringBuilder();
        for (String part : ip.split("\\.")) {
            int val;
            // A part that is not a number counts as 0 instead of failing the whole format.
            try { val = Integer.parseInt(part.trim()); }
            catch (Exception e) { val = 0; }
            sb.append(String.format(Locale.US, "%03d", val)).append('.');
        }
        return sb.toString();
    }

    // Chave de deduplicação: usa o ID do Connect SDK.
    public static String deviceKey(ConnectableDevice device) {
        String id = device.getId();
        // Without an SDK ID the key is the padded IP plus the display name, so two unnamed devices
        // at one address share a key and merge into one entry.
        if (id != null && !id.isEmpty()) return id;
        // fallback para dispositivos sem ID
        return formatIp(device) + "|" + CastController.displayName(device);
    }

    // ===================================================================
    // Atualiza a lista com filtro e deduplicação
    // ===================================================================

    public void updateDevices(Collection<ConnectableDevice> discovered) {
        for (ConnectableDevice device : discovered) {
            // filtra para manter só dispositivos com Cast, WebOS ou DLNA
            boolean compatible = false;
            for (DeviceService s : device.getServices()) {
                if (s instanceof CastService || s instanceof WebOSTVService || s instanceof DLNAService) {
                    compatible = true; break;
                }
            }
            if (!compatible) continue;

            String key = deviceKey(device);
            boolean replaced = false;
            for (int i = 0; i < devices.size(); i++) {
                // A device already listed under the same key is replaced in place, so rediscovery
                // refreshes its services and name without adding a duplicate row. This method only
                // adds or replaces entries and removes none.
                if (deviceKey(devices.get(i)).equals(key)) {
                    // substitui pelo dispositivo novo
                    devices.set(i, device);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) devices.add(device);
        }
        // ordena por IP formatado
        Collections.sort(devices, new java.util.Comparator<ConnectableDevice>() {
            @Override public int compare(ConnectableDevice a, ConnectableDevice b) {
                return formatIp(a).compareTo(formatIp(b));
            }
        });
        notifyDataSetChanged();
    }

    // ===================================================================
    // BaseAdapter
    // ===================================================================

    @Override public int getCount() { return devices.size(); }

    @Override public Object getItem(int pos) { return devices.get(pos); }

    /**
     * Row IDs are just positions, so they change whenever the sort reorders the list.
     */
    @Override public long getItemId(int pos) { return pos; }

    @Override
    public View getView(int pos, View row, ViewGroup parent) {
        // Reuses a recycled row when the ListView supplies one and inflates a new one only
        // otherwise.
        if (row == null) {
            row = LayoutInflater.from(controller.activity).inflate(R.layout.item_device, parent, false);
        }

        ConnectableDevice device = devices.get(pos);

        TextView tvName = row.findViewById(R.id.deviceName);
        TextView tvType = row.findViewById(R.id.deviceType);
        ImageView ivIcon = row.findViewById(R.id.deviceIcon);

        tvName.setText(CastController.displayName(device));

        String ip = device.getIpAddress();

        // verifica quais protocolos o device suporta
        boolean hasCast  = false, hasWebOS = false, hasDlna = false;
        for (DeviceService s : device.getServices()) {
            if (s instanceof CastService)   hasCast  = true;
            else if (s instanceof WebOSTVService) hasWebOS = true;
            else if (s instanceof DLNAService)    hasDlna  = true;
        }

        // monta string de protocolos disponíveis
        StringBuilder protocols = new StringBuilder();
        if (hasCast)  protocols.append("Chromecast");
        // The separator goes in only after an earlier protocol, so a device with Cast and DLNA
        // shows "Chromecast · DLNA" and a lone DLNA device shows just "DLNA".
        if (hasWebOS) { if (protocols.length() > 0) protocols.append(" · "); protocols.append("webOS"); }
        if (hasDlna)  { if (protocols.length() > 0) protocols.append(" · "); protocols.append("DLNA"); }

        String typeName;
        int iconRes;

        if (protocols.length() > 0) {
            typeName = protocols.toString();
        } else {
            typeName = device.getModelName();
            if (typeName == null || typeName.isEmpty()) typeName = "Dispositivo";
        }

        // ícone: TV se houver WebOS ou DLNA, senão Cast
        iconRes = R.drawable.ic_cast;
        // Any webOS or DLNA service switches the icon to a TV, even when Cast is also present; a
        // device with only Cast, or with none of the three, keeps the Cast icon.
        for (DeviceService s : device.getServices()) {
            if (s instanceof WebOSTVService || s instanceof DLNAService) {
                iconRes = R.drawable.ic_tv;
                break;
            }
        }

        tvType.setText(ip != null && !ip.isEmpty() ? typeName + " · " + ip : typeName);
        ivIcon.setImageResource(iconRes);

        return row;
    }
}
