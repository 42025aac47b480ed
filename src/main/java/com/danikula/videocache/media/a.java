package com.danikula.videocache.media;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.bumptech.glide.load.resource.bitmap.x;
import com.danikula.videocache.Config;
import com.danikula.videocache.HeadersCache;
import com.danikula.videocache.file.c;
import com.danikula.videocache.file.d;
import com.danikula.videocache.file.e;
import com.danikula.videocache.j;
import com.danikula.videocache.k;
import com.danikula.videocache.l;
import com.danikula.videocache.u;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class a {
    public final Context c;
    public final l a;
    public final b b;
    public volatile String d_3;

    public a(Context ctx) {
        this.c = ctx.getApplicationContext();

        // Enumerates the IPv4 addresses of active interfaces; the result is not used.
        try {
            StringBuilder interfaces = new StringBuilder();
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.isUp() || intf.isLoopback()) continue;
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr instanceof Inet4Address) {
                        interfaces.append(addr.getHostAddress()).append(" ");
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        String localIp = b(ctx);
        l p = null;
        try {
            x builder = new x(ctx, 4);
            e storage = new e();
            storage.c = 2147483648L; // 2 GiB
            builder.b_3 = storage;
            c generator = new c();
            com.amazon.whisperlink.rcm.b factory = new com.amazon.whisperlink.rcm.b(23);
            Config httpSourceFactory = new Config((File) builder.d_3, generator, (d) builder.b_3,
                    (com.danikula.videocache.sourcestorage.a) builder.c_3, factory);
            p = new l(httpSourceFactory);
            if (localIp != null) p.a = localIp.isEmpty() ? "127.0.0.1" : localIp;
            k.n = true;
        } catch (Exception e) {
        }
        a = p;

        b subServer = null;
        try {
            subServer = new b();
        } catch (Exception e) {
        }
        this.b = subServer;

        this.d_3 = localIp;
    }

    public static byte[] a(int maxBytes, String rawUrl, HashMap headers) throws IOException {
        URL url;
        url = new URL(rawUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setInstanceFollowRedirects(true);
        conn.setConnectTimeout(15_000);
        conn.setReadTimeout(15_000);
        conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Mobile Safari/537.36");

        if (maxBytes > 0) {
            conn.setRequestProperty("Range", "bytes=0-" + (maxBytes - 1));
        }

        if(headers != null) {
            for(Map.Entry<Object, Object> entrada : (Set<Map.Entry<Object, Object>>) headers.entrySet()) {
                conn.setRequestProperty((String) entrada.getKey(), (String) entrada.getValue());
            }
        }

        try {
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[8_192];
            int n;
            while ((n = in.read(buf)) != -1) {
                baos.write(buf, 0, n);
                if (maxBytes > 0 && baos.size() >= maxBytes) break;
            }
            return baos.toByteArray();
        } finally {
            conn.disconnect();
        }
    }

    public static String b(Context ctx) {
        try {
            WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm != null && wm.getConnectionInfo() != null) {
                int ip = wm.getConnectionInfo().getIpAddress();
                if (ip != 0) {
                    return String.format(Locale.US, "%d.%d.%d.%d",
                            (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
                }
            }
        } catch (Exception e) { }

        try {
            String fallback = null;
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.isUp() || intf.isLoopback()) continue;
                String name = (intf.getName() != null) ? intf.getName().toLowerCase(Locale.US) : "";
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    if (addr instanceof Inet4Address && addr.isSiteLocalAddress()) {
                        String ip = addr.getHostAddress();
                        if (name.startsWith("wlan") || name.startsWith("ap") || name.startsWith("eth")) return ip;
                        if (fallback == null) fallback = ip;
                    }
                }
            }
            return fallback;
        } catch (Exception e) { return null; }
    }

    public static long f(int offset, final byte[] data) {
        if ((offset + 4) > data.length) return -1L;
        return ((data[offset] & 0xFFL) << 24)
                | ((data[offset + 1] & 0xFFL) << 16)
                | ((data[offset + 2] & 0xFFL) << 8)
                | (data[offset + 3] & 0xFFL);
    }

    public final String c(String url, boolean _isEncrypted, HashMap extraHeaders) {
        d();
        HeadersCache.putHeaders(url, extraHeaders);
        if (url != null) {
            j.B.add(url);
        } else {
            org.slf4j.Logger logger = j.z;
        }
        if(_isEncrypted) j.l(url);
        l p = a;
        if (p != null) {
            String name = u.a(url);
            l.h(name, url);
            url = String.format(Locale.US, "http://%s:%d/hls/%s.m3u8", p.a, p.f, name);
        }
        return url;
    }

    public final synchronized void d() {
        if (a == null || c == null) return;
        try {
            String newHost = b(c);
            if (newHost != null && !newHost.equals(d_3)) {
                d_3 = newHost;
                a.a = newHost.isEmpty() ? "127.0.0.1" : newHost;
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    public final String e(String url) {
        if (a == null) return url;
        d();
        if (a.f()) {
            String ext = j.k(url) ? ".ts" : ".mp4";
            String name = u.a(url) + ext;
            l.h(name, url);
            return String.format(Locale.US, "http://%s:%d/%s", a.a, a.f, name);
        }
        return url;
    }
}
