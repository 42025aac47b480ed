/*
 * Starts or stops a stream's peer swarm according to its rollout policy. The manager is stopped
 * when the policy is disabled, has no seed key, or this install falls outside the rollout bucket.
 * Otherwise a swarm key is derived from the path or URL, and nothing happens if that key is
 * already live. In the remaining case the old swarm is stopped, the WebRTC factory is reused or
 * built, and positive policy limits and stream metadata are copied onto the shared P2pManager.
 * Finally the manager is enabled and a signaling websocket is opened with the new channel as its
 * listener.
 */
package com.cymetia.app.p2p;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.Request;

import org.webrtc.PeerConnectionFactory;

/**
 * Starts or restarts the swarm for a stream and opens its signaling websocket.
 */
public final class ConnectionStarter implements Runnable {
  public final P2pManager owner; public final Context context; public final String path; public final String url; public final String postId; public final String streamType; public final String title; public final String subtitle; public final String postTypeName; public final RolloutPolicy config;
 public ConnectionStarter(P2pManager owner, Context context, String path, String url, String postId, String streamType, String title, String subtitle, String postTypeName, RolloutPolicy config) {
		this.owner = owner; this.context = context; this.path = path; this.url = url; this.postId = postId; this.streamType = streamType; this.title = title; this.subtitle = subtitle; this.postTypeName = postTypeName; this.config = config;
	}
  @Override
  public final void run() {
         P2pSettings settings = (P2pSettings) owner.requireSettings().target;
  // The seed key is config.seedKey in either branch. An empty seed key, like a disabled policy,
  // stops the manager.
  String seedKey = !config.seedKey.isEmpty() ? config.seedKey : "";
        if (!config.enabled || seedKey.isEmpty()) {
        owner.stop();
           return;
        }
        // stable per-install bucket in [0, 100) for the staged rollout
        int bucket = (owner.installId.hashCode() % 100 + 100) % 100;
      // Java's % keeps the sign, so adding 100 and taking % 100 again maps a hashCode of -7 to 93.
      // With bucketPercent 25, only buckets 0 to 24 continue.
      if (bucket >= config.bucketPercent) {
        owner.stop();
            return;
        }
        // without an explicit path, key the swarm on the URL path (query stripped)
        String ns;
        if (path.isEmpty()) {
            // For a URL whose path is /v/a.m3u8 with query t=1, the namespace is /v/a.m3u8. The
            // raw URL is cut at '?' only when no path can be parsed.
            ns = Uri.parse(url).getEncodedPath();
            if (ns == null || ns.isEmpty()) {
                int query = url.indexOf('?');
                ns = query >= 0 ? url.substring(0, query) : url;
            }
        } else {
            ns = path;
        }
        // A hashCode of 255 gives "rff", while a negative hashCode prints as eight hex digits, so
        // -1 gives "rffffffff".
        String key = "r" + Integer.toHexString(ns.hashCode());
// The same key with a live channel on an enabled manager means this swarm is already running, so
// it is left untouched.
if (key.equals(owner.activeKey) && owner.signaling != null && owner.enabled) {
             return;
        }
        // Stopping happens before the metered check, so a Wi-Fi-only policy on a metered network
        // leaves no swarm running.
        owner.stop();
        if (config.wifiOnly && ((ConnectivityManager) context.getSystemService("connectivity"))
         .isActiveNetworkMetered()) return;
        PeerConnectionFactory factory;
          // A cached factory skips WebRTC initialization. If building a new one throws, the run
          // ends with the old swarm already stopped.
          try {
       factory = owner.peerFactory;
 if (factory == null) {
                PeerConnectionFactory.initialize(
PeerConnectionFactory.InitializationOptions.builder(context).createInitializationOptions());
              factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
          }
        } catch (Throwable noNative) {
return;
      }
        owner.cacheNamespace = path;
owner.peerFactory = factory;
    // Policy peer URLs win, then the ICE servers from settings. If both are empty, the previous
    // stunUrls stay.
    owner.stunUrls = !config.peerUrls.isEmpty() ? config.peerUrls
      : !settings.iceServers.isEmpty() ? settings.iceServers
           : owner.stunUrls;
      int optMaxSize = config.maxSizeMb;
          // Casting to long before multiplying avoids int overflow, so 200 gives 209,715,200
          // bytes. Zero or less means no upload cap.
          owner.uploadCapBytes = optMaxSize > 0 ? (long) optMaxSize * (1024L * 1024L) : Long.MAX_VALUE;
        int optMaxSlots = config.maxSlots;
        // Fetch slots are clamped to 8, so 12 becomes 8. This and the limits below change only for
        // positive values; otherwise the current values stay.
        if (optMaxSlots > 0) owner.maxFetchSlots = Math.min(optMaxSlots, 8);
      int optLookahead = config.lookahead;
       if (optLookahead > 0) owner.lookahead = optLookahead;
   int optOnDemand = config.onDemandTimeoutMs;
        if (optOnDemand > 0) owner.onDemandTimeoutMs = optOnDemand;
         int optPrefetch = config.prefetchTimeoutMs;
        if (optPrefetch > 0) owner.prefetchTimeoutMs = optPrefetch;
  int optSeederCap = config.seederCap;
        if (optSeederCap > 0) owner.seederCapMB = optSeederCap;
    int optMaxPeers = config.maxPeers;
       if (optMaxPeers > 0) owner.maxPeers = optMaxPeers;
owner.turnUrl = config.turnUrl == null ? "" : config.turnUrl;
owner.turnUser = config.turnUser == null ? "" : config.turnUser;
owner.turnCred = config.turnCred == null ? "" : config.turnCred;
        // Takes the first 8 of a random UUID's 32 hex digits, new on every start. The offer
        // handler compares this id with remote ids to decide which side answers.
        owner.localPeerId = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toLowerCase();
owner.activeKey = key;
        owner.cacheDir = new File(context.getCacheDir(), "p2p");
         owner.cacheDir.mkdirs();
      owner.postId = postId == null ? "" : postId;
         owner.streamType = streamType == null ? "" : streamType;
    owner.postTitle = title == null ? "" : title;
     owner.postSubtitle = subtitle == null ? "" : subtitle;
    owner.postTypeName = postTypeName == null ? "" : postTypeName;
        // Incoming signaling messages are ignored while enabled is false, so it is set only after
        // the state above is in place.
        owner.enabled = true;
      // The channel is stored on the manager before the socket opens, and it also serves as the
      // socket's listener.
      SignalingChannel channel = new SignalingChannel(seedKey, key, owner.localPeerId, owner.intervalClient, owner);
      owner.signaling = channel;
        Request.Builder reqB = new Request.Builder();
      reqB.url(channel.url);
         Request wsReq = reqB.build();
         /* R8 merged another library's internals here; they are left out of the build.
         okhttp3.internal.ws.f socket =
         new okhttp3.internal.ws.f(okhttp3.internal.concurrent.c.i, wsReq, new org.slf4j.impl.b(channel, 23), new Random(), owner.intervalClient.A, owner.intervalClient.B_2);
        if (wsReq.c.a("Sec-WebSocket-Extensions") != null) {
             socket.c(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"));
      } else {
          z wsBuilder = owner.intervalClient.a();
        wsBuilder.e = new W0(26);
          wsBuilder.c(okhttp3.internal.ws.f.w);
A webSocketClient = new A(wsBuilder);
      androidx.media3.extractor.text.ttml.h wsReqBuilder = wsReq.a();
   wsReqBuilder.z("Upgrade", "websocket");
   wsReqBuilder.z("Connection", "Upgrade");
   wsReqBuilder.z("Sec-WebSocket-Key", socket.f);
    wsReqBuilder.z("Sec-WebSocket-Version", "13");
         wsReqBuilder.z("Sec-WebSocket-Extensions", "permessage-deflate");
         C request = wsReqBuilder.l();
       okhttp3.internal.connection.h call = new okhttp3.internal.connection.h(webSocketClient, request, true);
  socket.g = call;
              call.d(new androidx.work.impl.model.c(26, socket, request));
      }
      */
       channel.webSocket = owner.intervalClient.newWebSocket(wsReq, channel);
     }
}
