package com.cymetia.app.p2p;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public final class ConnectTask implements Runnable {
        public final P2pManager owner;
        public final Context context;
        public final String region;
        public final String roomId;
        public final String hostId;
        public final String channelName;
        public final String token;
        public final String deviceId;
        public final String userName;
        public ConnectTask(P2pManager owner, Context context,
                           String channelName, String roomId, String userName, String token,
                           String region, String hostId, String deviceId) {
            this.owner = owner;
            this.context = context;
            this.channelName = channelName;
            this.roomId = roomId;
            this.userName = userName;
            this.token = token;
            this.region = region;
            this.hostId = hostId;
            this.deviceId = deviceId;
        }

        @Override
        public void run() {
            P2pManager o = owner;
            Context ctx = context;
            String channelName = this.channelName;
            String roomId = this.roomId;
            String userName = this.userName;
            String token = this.token;
            String region = this.region;
            String hostId = this.hostId;
            String deviceId = this.deviceId;

            SharedPreferences prefs = ctx.getSharedPreferences("p2p", Context.MODE_PRIVATE);

            if (o.coordinatorUrl.isEmpty()) {
                String mInstallId = prefs.getString("install_id", null);
                if (mInstallId == null) {
                    mInstallId = UUID.randomUUID().toString();
                    prefs.edit().putString("install_id", mInstallId).apply();
                }
                o.coordinatorUrl = mInstallId;
            }

            RolloutPolicy policy;
            String configUrl = ((String) ((OggPacketReader) o.requireDeps().target).configUrl).trim();

            if (configUrl.isEmpty()) {
                policy = o.buildDefaultPolicy();
            } else {
                policy = null;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(configUrl);
                    builder.header("Accept", "application/json");
                    builder.method("GET", null);
                    Request request = builder.build();
                    try (Response resp = o.requestClient.newCall(request).execute()) {
                        if (resp.isSuccessful() && resp.body() != null) {
                            policy = o.parsePolicy(new JSONObject(resp.body().string()));
                        }
                    }
                } catch (Throwable ignored) {}

                if (policy != null) {
                    // Keep the fetched config as a fallback for later starts
                    try {
                        prefs.edit().putString("config", P2pManager.toJson(policy)).apply();
                    } catch (Throwable ignored) {}
                } else {
                    String cached = prefs.getString("config", null);
                    boolean restored = false;
                    if (cached != null) {
                        try {
                            policy = o.parsePolicy(new JSONObject(cached));
                            restored = true;
                        } catch (Throwable ignored) {}
                    }
                    if (!restored) {
                        policy = o.buildDefaultPolicy();
                    }
                }
            }

            o.controlExecutor.execute(new ConnectionStarter(o, ctx, channelName, roomId, userName, token, region, hostId, deviceId, policy));
        }
    }
