package com.cymetia.app.p2p;

import android.net.Uri;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

/**
 * WebSocket to the signaling/tracker server of one swarm: relays hello/offer/answer/ice/inv/have and reports stats.
 */
public final class SignalingChannel extends WebSocketListener {
    public final P2pManager owner;
    public final String url;
    /**
     * Null until a socket is assigned. It is volatile because OkHttp callbacks and send callers
     * run on different threads.
     */
    public volatile WebSocket webSocket;

    public SignalingChannel(String seedKey, String swarmKey, String peerId, OkHttpClient client, P2pManager owner) {
        this.owner = owner;
        // Uri encodes swarmKey and peerId as the room and peer query parameters.
        this.url = Uri.parse(seedKey).buildUpon().appendQueryParameter("room", swarmKey)
                .appendQueryParameter("peer", peerId).build().toString();
    }

    /**
     * Swallows every Throwable, so one bad value loses only that field, not the whole message.
     */
    public static void putSafely(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (Throwable ignored) {
        }
    }

    public void send(JSONObject message) {
        WebSocket ws = webSocket;
        // Messages sent while no socket is set are dropped, not queued.
        if (ws != null) ws.send(message.toString());
    }

    /**
     * peer_hits carries memHits, and the cdn_ keys carry the network counters.
     */
    public void report(long peerBytes, long memHits, long networkFetches, long networkBytes) {
        JSONObject stats = new JSONObject();
        putSafely(stats, "type", "report");
        putSafely(stats, "peer_bytes", peerBytes);
        putSafely(stats, "peer_hits", memHits);
        putSafely(stats, "cdn_fetches", networkFetches);
        putSafely(stats, "cdn_bytes", networkBytes);
        putSafely(stats, "meta", owner.buildPostJson());
        send(stats);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        owner.controlExecutor.execute(new PeriodicTask(owner, 7));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            // Parsing happens on the socket thread and handling on controlExecutor. Text that is
            // not valid JSON is dropped silently.
            owner.controlExecutor.execute(new EventDispatcher(0, owner, new JSONObject(text)));
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // Only the current channel acts on failure, so the failure of a replaced channel is
        // ignored.
        if (owner.signaling == this) owner.controlExecutor.execute(new PeriodicTask(owner, 6));
    }
}
