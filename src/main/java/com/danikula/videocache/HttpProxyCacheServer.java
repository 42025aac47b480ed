package com.danikula.videocache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Local HTTP proxy of the video cache, reachable from the LAN (a TV or another app): serves each registered url
 * under its name with the url's headers, rewrites HLS playlists onto itself, decrypts "enc" content and keeps
 * whole files in the disk cache.
 */
public final class HttpProxyCacheServer {
    /**
     * Proxy name -> origin url, shared by every server in the process and never emptied;
     * registering a name again replaces its url.
     */
    private static final Map<String, String> names = new ConcurrentHashMap<>();
    /**
     * URI="..." attributes of tag lines, such as #EXT-X-KEY and #EXT-X-MEDIA.
     */
    private static final Pattern URI_ATTR = Pattern.compile("URI=\"([^\"]+)\"");
    public volatile String host = "127.0.0.1";
    public final int port;
    public final Config config;
    private final ServerSocket server;
    /**
     * At most 8 requests are served at once; further connections wait in the queue.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    public HttpProxyCacheServer(Config config) throws IOException {
        this.config = config;
        // Port 0 lets the system pick a free port; backlog 16; bound to every interface so devices
        // on the LAN can connect.
        server = new ServerSocket(0, 16, InetAddress.getByName("0.0.0.0"));
        port = server.getLocalPort();
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    pool.execute(() -> serve(socket));
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }, "proxy-accept");
        // Daemon, so this thread alone does not keep the process alive.
        accept.setDaemon(true);
        accept.start();
    }

    public static void register(String name, String url) {
        names.put(name, url);
    }

    public boolean isAlive() {
        return !server.isClosed();
    }

    private void serve(Socket socket) {
        // One request per connection: every response says Connection: close and the socket closes
        // here.
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
            String request = in.readLine();
            String range = null;
            // Headers are read up to the blank line; only Range is kept.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase(Locale.US).startsWith("range:")) range = line.substring(6).trim();
            }
            // A request line without a path gets no response; the socket just closes.
            if (request == null || request.split(" ").length < 2) return;
            // The query string is dropped and the last segment is the name: "/hls/abc.m3u8?x=1" ->
            // playlist "abc".
            String path = request.split(" ")[1].split("\\?")[0];
            String name = path.substring(path.lastIndexOf('/') + 1);
            boolean playlist = path.startsWith("/hls/");
            String url = names.get(playlist ? name.replace(".m3u8", "") : name);
            OutputStream out = s.getOutputStream();
            if (url == null) {
                head(out, "404 Not Found", "text/plain", 0, null);
            } else if (playlist) {
                byte[] body = playlist(url);
                head(out, "200 OK", "application/vnd.apple.mpegurl", body.length, null);
                out.write(body);
            } else {
                file(url, range, out);
            }
            out.flush();
        } catch (Exception e) {
            HttpUrlSource.LOG.warn("Proxy error: " + e.getMessage());
        }
    }

    private static void head(OutputStream out, String status, String mime, long length, String contentRange) throws IOException {
        // A negative length leaves out Content-Length, so a body of unknown size ends when the
        // connection closes.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + mime + "\r\nAccept-Ranges: bytes\r\n"
                + (length >= 0 ? "Content-Length: " + length + "\r\n" : "")
                + (contentRange != null ? "Content-Range: " + contentRange + "\r\n" : "")
                + "Access-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    private Response fetch(String url, String range) throws IOException {
        Request.Builder builder = HttpUrlSource.requestBuilder(url);
        // Config headers first, Range last, so it replaces any injected Range.
        for (Map.Entry<String, String> h : config.headerInjector.addHeaders(url).entrySet()) builder.header(h.getKey(), h.getValue());
        if (range != null) builder.header("Range", range);
        Response response = HttpUrlSource.client.newCall(builder.build()).execute();
        // A failed or bodyless response is closed here, since the caller never receives it.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            throw new IOException("origem HTTP " + response.code() + " em " + url);
        }
        return response;
    }

    // "enc" content comes inside an HTML page; a playlist of an enc stream may also come plain
    private byte[] download(String url) throws IOException {
        try (Response response = fetch(url, null)) {
            byte[] body = response.body().bytes();
            // A body starting with "#EXTM3U" is a plain playlist and is returned as is, even for
            // an enc url.
            boolean plain = new String(body, 0, Math.min(7, body.length), StandardCharsets.US_ASCII).equals("#EXTM3U");
            return HttpUrlSource.encrypted.contains(url) && !plain ? com.danikula.videocache.secure.Decryptor.decrypt(body) : body;
        }
    }

    // the playlist with every uri pointing back at this proxy
    private byte[] playlist(String url) throws IOException {
        StringBuilder text = new StringBuilder();
        // Accepts CRLF or LF, writes LF; blank lines are dropped.
        for (String line : new String(download(url), StandardCharsets.UTF_8).split("\r?\n")) {
            String trimmed = line.trim();
            if (trimmed.isEmpty()) continue;
            // Tag lines keep their text with only URI attributes replaced; any other line is a uri
            // and is replaced whole.
            if (trimmed.startsWith("#")) {
                Matcher m = URI_ATTR.matcher(trimmed);
                StringBuffer rewritten = new StringBuffer();
                while (m.find()) {
                    // quoteReplacement, since a url may hold $ or \ that appendReplacement would
                    // read as group references.
                    m.appendReplacement(rewritten, Matcher.quoteReplacement("URI=\"" + proxyUri(url, m.group(1)) + "\""));
                }
                m.appendTail(rewritten);
                text.append(rewritten);
            } else {
                text.append(proxyUri(url, trimmed));
            }
            text.append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    private String proxyUri(String parent, String uri) throws IOException {
        String abs = com.danikula.videocache.secure.Decryptor.resolveUrl(parent, uri);
        Map<String, String> headers = HeadersCache.headers.get(parent);
        // A child inherits the playlist's headers unless it already has its own; the enc mark
        // passes down the same way.
        if (headers != null && !HeadersCache.headers.containsKey(abs)) HeadersCache.headers.put(abs, new java.util.HashMap<>(headers));
        if (HttpUrlSource.encrypted.contains(parent)) HttpUrlSource.markEncrypted(abs);
        String name = ProxyCacheUtils.computeMD5(abs);
        // Nested playlists get an MD5 name under /hls/ so they are rewritten in turn; other uris
        // get their cache file name.
        if (abs.split("\\?")[0].endsWith(".m3u8")) {
            HttpUrlSource.playlists.add(abs);
            register(name, abs);
            return String.format(Locale.US, "http://%s:%d/hls/%s.m3u8", host, port, name);
        }
        name = config.fileNameGenerator.generate(abs);
        register(name, abs);
        return String.format(Locale.US, "http://%s:%d/%s", host, port, name);
    }

    private void file(String url, String range, OutputStream out) throws IOException {
        File file = new File(config.cacheRoot, config.fileNameGenerator.generate(url));
        SourceInfo info = config.sourceInfoStorage.get(url);
        if (!file.exists()) {
            // A range of an uncached plain file is passed straight through without caching; enc
            // content must be fetched whole to decrypt, so it always goes through the cache.
            if (range != null && !HttpUrlSource.encrypted.contains(url)) {
                // a part of a file not cached yet: straight from the origin
                try (Response response = fetch(url, range)) {
                    ResponseBody body = response.body();
                    String contentRange = response.header("Content-Range");
                    head(out, response.code() == 206 ? "206 Partial Content" : "200 OK", String.valueOf(body.contentType()),
                            body.contentLength(), contentRange);
                    copy(body.byteStream(), out);
                }
                return;
            }
            config.cacheRoot.mkdirs();
            // a temporary file of its own: another request for the same url may be writing one at the same time
            File tmp = File.createTempFile(file.getName(), ".download", config.cacheRoot);
            String mime;
            try (FileOutputStream cache = new FileOutputStream(tmp)) {
                if (HttpUrlSource.encrypted.contains(url)) {
                    // Decrypted before being cached, so the cache holds the playable bytes.
                    cache.write(download(url));
                    mime = HttpUrlSource.isTs(url) ? "video/mp2t" : "video/mp4";
                } else {
                    try (Response response = fetch(url, null)) {
                        mime = String.valueOf(response.body().contentType());
                        copy(response.body().byteStream(), cache);
                    }
                }
            }
            // Renamed only once complete, so a partial download never appears under the cache
            // name.
            if (!tmp.renameTo(file)) throw new IOException("cache: " + file);
            info = new SourceInfo(file.length(), url, mime);
            config.sourceInfoStorage.put(url, info);
        }
        // Marks the file as recently used for the disk usage limit.
        config.diskUsage.touch(file);
        // A cached file without source info is served as application/octet-stream.
        String mime = info != null ? (String) info.mime : "application/octet-stream";
        long length = file.length(), start = 0, end = length - 1;
        // "bytes=100-" is from 100 to the end, "bytes=100-199" is 100 bytes, "bytes=-500" is the
        // last 500: for 1000 bytes, 500-999/1000. "bytes=-" sends the whole file as 206.
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range == null ? "" : range);
        if (m.find()) {
            if (!m.group(1).isEmpty()) start = Long.parseLong(m.group(1));
            // The end is clamped to the last byte of the file.
            if (!m.group(1).isEmpty() && !m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            if (m.group(1).isEmpty() && !m.group(2).isEmpty()) start = Math.max(0, length - Long.parseLong(m.group(2)));
            head(out, "206 Partial Content", mime, end - start + 1, "bytes " + start + "-" + end + "/" + length);
        } else {
            head(out, "200 OK", mime, length, null);
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(start);
            byte[] buf = new byte[64 * 1024];
            // Sends exactly end - start + 1 bytes, or fewer if the file ends early.
            for (long left = end - start + 1; left > 0; ) {
                int n = raf.read(buf, 0, (int) Math.min(buf.length, left));
                if (n < 0) break;
                out.write(buf, 0, n);
                left -= n;
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[64 * 1024];
        // Copies to end of stream; the callers close both streams.
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
    }
}
