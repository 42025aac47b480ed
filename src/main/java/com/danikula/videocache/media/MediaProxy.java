/*
 * Runs a local HTTP caching proxy and a subtitle server, and rewrites remote media URLs into URLs
 * served by that proxy on the device's LAN address. The constructor builds the cache server with a
 * total-size LRU disk limit and MD5-based file names, then sets its host to the address found by
 * wifiIp. proxyPlaylist and proxyFile each call refreshHost first, so the returned URL carries the
 * current address, and then register an MD5-derived name against the original URL. download and
 * readUInt32 are standalone helpers that fetch a prefix of a resource and read big-endian
 * integers.
 */
package com.danikula.videocache.media;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.danikula.videocache.HttpProxyCacheServerBuilder;
import com.danikula.videocache.Config;
import com.danikula.videocache.HeadersCache;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.HttpUrlSource;
import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.ProxyStatus;
import com.danikula.videocache.file.LruDiskUsage;
import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;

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

public final class MediaProxy {
    public final Context context;
    public final HttpProxyCacheServer server;
    public final SubtitleServer subtitleServer;
    /**
     * The last address seen. It is written by the constructor and by refreshHost, and refreshHost
     * compares against it to detect a change; volatile so readers on other threads see the latest
     * write.
     */
    public volatile String localIp;

    public MediaProxy(Context ctx) {
        this.context = ctx.getApplicationContext();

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

        // This local shadows the field, which is only assigned at the end of the constructor.
        String localIp = wifiIp(ctx);
        HttpProxyCacheServer cacheServer = null;
        // Any exception while building leaves server null. After that, refreshHost returns early,
        // proxyFile returns URLs unchanged and proxyPlaylist skips the rewrite.
        try {
            HttpProxyCacheServerBuilder builder = new HttpProxyCacheServerBuilder(ctx, 4);
            TotalSizeLruDiskUsage diskUsage = new TotalSizeLruDiskUsage();
            // 2147483648 is 2^31 bytes.
            diskUsage.maxSize = 2147483648L; // 2 GiB
            builder.diskUsage = diskUsage;
            Md5FileNameGenerator generator = new Md5FileNameGenerator();
            com.cymetia.app.p2p.EmptyCallbacks headerInjector = new com.cymetia.app.p2p.EmptyCallbacks(23);
            Config config = new Config((File) builder.cacheRoot, generator, (LruDiskUsage) builder.diskUsage,
                    (com.danikula.videocache.sourcestorage.SourceInfoStorage) builder.sourceInfoStorage, headerInjector);
            cacheServer = new HttpProxyCacheServer(config);
            // A null address leaves the host the server already had, and an empty one maps to
            // loopback.
            if (localIp != null) cacheServer.host = localIp.isEmpty() ? "127.0.0.1" : localIp;
            // Set only when construction reaches this line without throwing.
            ProxyStatus.started = true;
        } catch (Exception e) {
        }
        server = cacheServer;

        SubtitleServer subServer = null;
        // Opening the subtitle socket can fail; the field is then null.
        try {
            subServer = new SubtitleServer();
        } catch (Exception e) {
        }
        this.subtitleServer = subServer;

        this.localIp = localIp;
    }

    /**
     * Fetches the resource into memory. A positive maxBytes asks for a prefix: maxBytes 1024 sends
     * "Range: bytes=0-1023". Zero or a negative value fetches the whole body. The limit is checked
     * after each chunk is written, so the result can exceed maxBytes by less than one 8 KiB buffer
     * when the server sends more than was asked for.
     */
    public static byte[] download(int maxBytes, String rawUrl, HashMap headers) throws IOException {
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

        // Caller headers are applied after User-Agent and Range, so an entry with the same name
        // replaces those defaults. Keys and values must be Strings or the cast throws.
        if(headers != null) {
            for(Map.Entry<Object, Object> entrada : (Set<Map.Entry<Object, Object>>) headers.entrySet()) {
                conn.setRequestProperty((String) entrada.getKey(), (String) entrada.getValue());
            }
        }

        try {
            // HttpURLConnection throws IOException here for error statuses. The finally block
            // disconnects on success and on failure alike.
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

    public static String wifiIp(Context ctx) {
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

        // Takes the first site-local IPv4 address on an interface whose name starts with wlan, ap
        // or eth. Otherwise it keeps the first site-local address seen anywhere. It returns null
        // if nothing matches or the scan throws.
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

    /**
     * Reads four bytes as an unsigned big-endian value, or returns -1 when fewer than four remain.
     * Masking with 0xFFL stops sign extension, so byte 0xFF contributes 255. Bytes 00 00 01 00
     * give 256.
     */
    public static long readUInt32(int offset, final byte[] data) {
        if ((offset + 4) > data.length) return -1L;
        return ((data[offset] & 0xFFL) << 24)
                | ((data[offset + 1] & 0xFFL) << 16)
                | ((data[offset + 2] & 0xFFL) << 8)
                | (data[offset + 3] & 0xFFL);
    }

    public final String proxyPlaylist(String url, boolean isEncrypted, HashMap extraHeaders) {
        refreshHost();
        HeadersCache.putHeaders(url, extraHeaders);
        if (url != null) {
            HttpUrlSource.playlists.add(url);
        }
        if(isEncrypted) HttpUrlSource.markEncrypted(url);
        HttpProxyCacheServer p = server;
        if (p != null) {
            String name = ProxyCacheUtils.computeMD5(url);
            HttpProxyCacheServer.register(name, url);
            url = String.format(Locale.US, "http://%s:%d/hls/%s.m3u8", p.host, p.port, name);
        }
        return url;
    }

    /**
     * Synchronized so that concurrent callers cannot interleave the localIp and host updates. A
     * null lookup keeps the previous host, and only a changed non-null address is applied.
     */
    public final synchronized void refreshHost() {
        if (server == null || context == null) return;
        try {
            String newHost = wifiIp(context);
            if (newHost != null && !newHost.equals(localIp)) {
                localIp = newHost;
                server.host = newHost.isEmpty() ? "127.0.0.1" : newHost;
            }
        } catch (Exception ignored) {
            ignored.getMessage();
        }
    }

    /**
     * Returns the original URL when the server is null or not alive. MD5 is deterministic, so the
     * same URL always maps to the same name and cache file, with .ts for segments and .mp4
     * otherwise.
     */
    public final String proxyFile(String url) {
        if (server == null) return url;
        refreshHost();
        if (server.isAlive()) {
            String ext = HttpUrlSource.isTs(url) ? ".ts" : ".mp4";
            String name = ProxyCacheUtils.computeMD5(url) + ext;
            HttpProxyCacheServer.register(name, url);
            return String.format(Locale.US, "http://%s:%d/%s", server.host, server.port, name);
        }
        return url;
    }
}
