package androidx.media3.exoplayer.p2p;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// P2P origin settings: user agent and headers of the stream being played, one-time setup flag, client for the CDN
public final class b {
    public static volatile String a = "";
    public static volatile Map<String, String> b = Collections.emptyMap();
    public static volatile boolean c;
    public static final OkHttpClient d = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
}
