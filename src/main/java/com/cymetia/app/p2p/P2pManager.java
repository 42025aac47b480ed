package com.cymetia.app.p2p;

import com.danikula.videocache.ProxyCacheUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * The P2P swarm of the stream being played: settings, peers, pending segment requests and the segment caches.
 */
public final class P2pManager {
    /**
     * Daemon threads, so the pools never keep the process alive. Uncaught errors go to
     * CrashHandler.
     */
    private static final ThreadFactory THREADS = r -> {
        Thread t = new Thread(r, "p2p");
        t.setDaemon(true);
        t.setUncaughtExceptionHandler(new CrashHandler());
        return t;
    };
    /**
     * One swarm per process; static helpers such as assignPeer work on this instance.
     */
    public static final P2pManager INSTANCE = new P2pManager();

    public final ExecutorService executor = Executors.newCachedThreadPool(THREADS);
    public final ExecutorService controlExecutor = Executors.newSingleThreadExecutor(THREADS);
    /**
     * A single thread, so cache writes run one at a time in submission order.
     */
    public final ExecutorService diskExecutor = Executors.newSingleThreadExecutor(THREADS);
    public final ScheduledExecutorService timeoutScheduler = Executors.newScheduledThreadPool(1, THREADS);
    public final OkHttpClient requestClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    /**
     * newBuilder shares requestClient's connection pool and timeouts and adds a 20 s ping to keep
     * a long-lived connection open.
     */
    public final OkHttpClient intervalClient = requestClient.newBuilder().pingInterval(20, TimeUnit.SECONDS).build();

    public volatile com.cymetia.app.TargetHolder settings;
    public volatile boolean enabled;
    public volatile SignalingChannel signaling;
    public volatile PeerConnectionFactory peerFactory;
    public volatile ByteTransform decrypt;
    public volatile String installId = "";
    public volatile String activeKey = "";
    public volatile String cacheNamespace = "";
    public volatile String cacheKey = "";
    public volatile File cacheDir;
    public volatile List<String> stunUrls = new ArrayList<>();
    /**
     * Defaults that stay in force until something assigns new values.
     */
    public volatile long uploadCapBytes = Long.MAX_VALUE;
    public volatile int maxFetchSlots = 4;
    public volatile int lookahead = 3;
    public volatile int onDemandTimeoutMs = 4000;
    public volatile int prefetchTimeoutMs = 8000;
    public volatile int seederCapMB = 200;
    public volatile int maxPeers = 6;
    public volatile String turnUrl = "", turnUser = "", turnCred = "";
    public volatile String localPeerId = "";
    public volatile String postId = "", streamType = "", postTitle = "", postSubtitle = "", postTypeName = "";

    public final ConcurrentHashMap<String, PeerSession> peerSessions = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Waiter> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Constructed with 48 * 1024 * 1024 = 50,331,648 bytes.
     */
    public final ByteArrayLruCache memoryCache = new ByteArrayLruCache(48 * 1024 * 1024);
    public final Set<String> diskKeys = ConcurrentHashMap.newKeySet();
    public final Queue<String> evictQueue = new ConcurrentLinkedQueue<>();
    public final Set<String> activeFetches = ConcurrentHashMap.newKeySet();
    public final AtomicLong uploadedBytes = new AtomicLong(), peerBytes = new AtomicLong(), networkBytes = new AtomicLong(),
            memHits = new AtomicLong(), networkFetches = new AtomicLong();
    public volatile ScheduledFuture<?> announceFuture, reportFuture, watchdogFuture;

    /**
     * Throws IllegalStateException while no settings are set; reads the field once so a concurrent
     * change cannot slip in between.
     */
    public com.cymetia.app.TargetHolder requireSettings() {
        com.cymetia.app.TargetHolder holder = settings;
        if (holder == null) throw new IllegalStateException("P2P sem configuracao");
        return holder;
    }

    public RolloutPolicy buildDefaultPolicy() {
        return new RolloutPolicy();
    }

    /**
     * Missing keys fall back to: seed_key "", enabled false, bucket_percent 100, wifi_only false
     * and empty TURN strings. The numeric limits become 0 when absent. A missing peer_urls leaves
     * the list empty.
     */
    public RolloutPolicy parsePolicy(JSONObject json) {
        RolloutPolicy policy = new RolloutPolicy();
        policy.seedKey = json.optString("seed_key", "");
        policy.enabled = json.optBoolean("enabled", false);
        policy.bucketPercent = json.optInt("bucket_percent", 100);
        policy.wifiOnly = json.optBoolean("wifi_only", false);
        JSONArray urls = json.optJSONArray("peer_urls");
        for (int i = 0; urls != null && i < urls.length(); i++) policy.peerUrls.add(urls.optString(i));
        policy.maxSizeMb = json.optInt("max_size_mb");
        policy.maxSlots = json.optInt("max_slots");
        policy.lookahead = json.optInt("lookahead");
        policy.onDemandTimeoutMs = json.optInt("on_demand_timeout_ms");
        policy.prefetchTimeoutMs = json.optInt("prefetch_timeout_ms");
        policy.seederCap = json.optInt("seeder_cap");
        policy.maxPeers = json.optInt("max_peers");
        policy.turnUrl = json.optString("turn_url", "");
        policy.turnUser = json.optString("turn_user", "");
        policy.turnCred = json.optString("turn_cred", "");
        return policy;
    }

    /**
     * Writes the same keys parsePolicy reads, so a policy survives a round trip through JSON.
     */
    public static String toJson(RolloutPolicy policy) {
        JSONObject json = new JSONObject();
        SignalingChannel.putSafely(json, "seed_key", policy.seedKey);
        SignalingChannel.putSafely(json, "enabled", policy.enabled);
        SignalingChannel.putSafely(json, "bucket_percent", policy.bucketPercent);
        SignalingChannel.putSafely(json, "wifi_only", policy.wifiOnly);
        SignalingChannel.putSafely(json, "peer_urls", new JSONArray(policy.peerUrls));
        SignalingChannel.putSafely(json, "max_size_mb", policy.maxSizeMb);
        SignalingChannel.putSafely(json, "max_slots", policy.maxSlots);
        SignalingChannel.putSafely(json, "lookahead", policy.lookahead);
        SignalingChannel.putSafely(json, "on_demand_timeout_ms", policy.onDemandTimeoutMs);
        SignalingChannel.putSafely(json, "prefetch_timeout_ms", policy.prefetchTimeoutMs);
        SignalingChannel.putSafely(json, "seeder_cap", policy.seederCap);
        SignalingChannel.putSafely(json, "max_peers", policy.maxPeers);
        SignalingChannel.putSafely(json, "turn_url", policy.turnUrl);
        SignalingChannel.putSafely(json, "turn_user", policy.turnUser);
        SignalingChannel.putSafely(json, "turn_cred", policy.turnCred);
        return json.toString();
    }

    // leaves the swarm: closes the signaling and every peer, fails what still waits
    public void stop() {
        // Cleared first so maybeConnectPeer, requestSegments and fetchFromPeers return early while
        // teardown runs.
        enabled = false;
        for (ScheduledFuture<?> f : new ScheduledFuture<?>[]{announceFuture, reportFuture, watchdogFuture}) {
            // Cancelled without interrupting a run already in progress.
            if (f != null) f.cancel(false);
        }
        announceFuture = reportFuture = watchdogFuture = null;
        SignalingChannel ch = signaling;
        // The field is nulled before the socket closes, so announceHave and sendSdp stop sending.
        signaling = null;
        if (ch != null && ch.webSocket != null) ch.webSocket.close(1000, "stop");
        for (PeerSession peer : peerSessions.values()) peer.close();
        peerSessions.clear();
        // Failing the waiters makes threads blocked in fetchFromPeers return null now instead of
        // at their timeout.
        for (Waiter waiter : pendingRequests.values()) waiter.future.completeExceptionally(new IOException("p2p parado"));
        pendingRequests.clear();
        activeFetches.clear();
        activeKey = "";
    }

    // only the side with the smaller id offers, the other answers (EventDispatcher "offer")
    public void maybeConnectPeer(String peerId) {
        // Never exceeds maxPeers and never opens a second session to the same peer.
        if (!enabled || peerSessions.containsKey(peerId) || peerSessions.size() >= maxPeers) return;
        // Exactly one side of a pair offers; equal ids never connect. If createPeer throws, no
        // session is stored, so a later call can try again.
        if (localPeerId.compareTo(peerId) >= 0) return;
        try {
            peerSessions.put(peerId, createPeer(peerId, true));
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Uses every STUN url, and adds a TURN server only when turnUrl is non-empty.
     */
    public PeerSession createPeer(String peerId, boolean offer) {
        ArrayList<PeerConnection.IceServer> servers = new ArrayList<>();
        for (String url : stunUrls) servers.add(PeerConnection.IceServer.builder(url).createIceServer());
        if (!turnUrl.isEmpty()) {
            servers.add(PeerConnection.IceServer.builder(turnUrl).setUsername(turnUser).setPassword(turnCred).createIceServer());
        }
        return new PeerSession(peerFactory, servers, peerId, offer, this, diskExecutor);
    }

    // asks the given peer for the pending requests it holds that no peer is serving yet
    public void offerToPeers(PeerSession peer, List<String> keys) {
        for (String key : keys) {
            Waiter waiter = pendingRequests.get(key);
            if (waiter != null && !waiter.active && !waiter.future.isDone() && peer.isActive() && peer.receivedIds.contains(key)) {
                request(peer, key, waiter);
            }
        }
    }

    /**
     * Marks the waiter active and records the peer before sending, so offerToPeers and assignPeer
     * do not send a second request. triedPeers makes a retry go to another peer. A request is type
     * 0 with no payload.
     */
    static void request(PeerSession peer, String key, Waiter waiter) {
        waiter.active = true;
        waiter.peer = peer;
        waiter.triedPeers.add(peer.peerId);
        peer.sendBytes(MessageCodec.encode(0, key, null));
    }

    // hands a request to an open peer that announced the key and was not tried yet for it
    public static void assignPeer(String key, Waiter waiter) {
        if (waiter.active || waiter.future.isDone()) return;
        for (PeerSession peer : INSTANCE.peerSessions.values()) {
            if (peer.isActive() && peer.receivedIds.contains(key) && !waiter.triedPeers.contains(peer.peerId)) {
                request(peer, key, waiter);
                return;
            }
        }
    }

    // prefetches what the peers announced and we lack, within the fetch slots
    public void requestSegments() {
        if (!enabled) return;
        int started = 0;
        for (PeerSession peer : peerSessions.values()) {
            if (!peer.isActive()) continue;
            for (String key : peer.receivedIds) {
                // Stops once maxFetchSlots fetches are active or lookahead new ones were started
                // by this call. Example: maxFetchSlots 4 with 3 active allows one new fetch.
                if (activeFetches.size() >= maxFetchSlots || started >= lookahead) return;
                if (memoryCache.get(key) != null || diskKeys.contains(key) || pendingRequests.containsKey(key)) continue;
                // add returns false when the key is already being fetched, so no key starts twice.
                if (activeFetches.add(key)) {
                    started++;
                    executor.execute(new SwarmTask(this, key, 0));
                }
            }
        }
    }

    public void announceHave(String key) {
        SignalingChannel ch = signaling;
        if (ch == null) return;
        JSONObject have = new JSONObject();
        SignalingChannel.putSafely(have, "type", "have");
        SignalingChannel.putSafely(have, "key", key);
        ch.send(have);
    }

    public JSONObject buildPostJson() {
        JSONObject meta = new JSONObject();
        SignalingChannel.putSafely(meta, "id", postId);
        SignalingChannel.putSafely(meta, "type", streamType);
        SignalingChannel.putSafely(meta, "title", postTitle);
        SignalingChannel.putSafely(meta, "subtitle", postSubtitle);
        SignalingChannel.putSafely(meta, "origin", postTypeName);
        SignalingChannel.putSafely(meta, "cache_key", cacheKey);
        return meta;
    }

    // waits for a segment from the peers; null when none has it in time
    public byte[] fetchFromPeers(String key, boolean onDemand) {
        if (!enabled || peerSessions.isEmpty()) return null;
        long timeout = onDemand ? onDemandTimeoutMs : prefetchTimeoutMs;
        // computeIfAbsent makes concurrent calls for one key share one waiter.
        Waiter waiter = (Waiter) ((Map) pendingRequests).computeIfAbsent(key, new PendingRequest(this, new boolean[1], timeout));
        try {
            // Waits one second past the request timeout, e.g. on demand 4000 ms gives 5000 ms. A
            // timeout, a failure or stop all yield null.
            return (byte[]) waiter.future.get(timeout + 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    public File fileFor(String key) {
        File dir = cacheDir;
        // The file name is the MD5 of namespace plus key, so the same key in another namespace
        // maps to another file and names hold no URL characters. Gives null when cacheDir is
        // unset.
        return dir == null ? null : new File(dir, ProxyCacheUtils.computeMD5(cacheNamespace + key));
    }

    public byte[] readDiskCache(String key) {
        // Only keys listed in diskKeys are read. A listed file that no longer exists gives null.
        File file = diskKeys.contains(key) ? fileFor(key) : null;
        try {
            return file != null && file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void sendSdp(String peerId, String type, String sdp) {
        SignalingChannel ch = signaling;
        if (ch == null) return;
        JSONObject msg = new JSONObject();
        SignalingChannel.putSafely(msg, "type", type);
        SignalingChannel.putSafely(msg, "to", peerId);
        SignalingChannel.putSafely(msg, "sdp", sdp);
        ch.send(msg);
    }

    public static String trimKeyForLog(String key) {
        // Example: a 40-char key becomes "..." plus its last 29 chars, 32 chars in all.
        return key.length() <= 32 ? key : "..." + key.substring(key.length() - 29);
    }
}
