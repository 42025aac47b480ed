/*
 * Prepares a peer connection attempt in the background. It makes sure the owner has a persistent
 * install id, picks a rollout policy, and queues a ConnectionStarter with that policy and the post
 * details on the owner's control executor. The policy comes from the configured URL when one is
 * set. Otherwise it comes from the copy stored after the last successful fetch, and failing that
 * from the owner's defaults. The install id and the stored copy both live in the private "p2p"
 * preferences.
 */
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
        public final String title;
        public final String url;
        public final String subtitle;
        public final String path;
        public final String streamType;
        public final String postTypeName;
        public final String postId;
        public ConnectTask(P2pManager owner, Context context,
                           String path, String url, String postId, String streamType,
                           String title, String subtitle, String postTypeName) {
            this.owner = owner;
            this.context = context;
            this.path = path;
            this.url = url;
            this.postId = postId;
            this.streamType = streamType;
            this.title = title;
            this.subtitle = subtitle;
            this.postTypeName = postTypeName;
        }

        @Override
        public void run() {
            SharedPreferences prefs = context.getSharedPreferences("p2p", Context.MODE_PRIVATE);

            // The id is generated once per install and reused afterwards. apply() writes it to
            // preferences asynchronously, while the owner field is set at once.
            if (owner.installId.isEmpty()) {
                String installId = prefs.getString("install_id", null);
                if (installId == null) {
                    installId = UUID.randomUUID().toString();
                    prefs.edit().putString("install_id", installId).apply();
                }
                owner.installId = installId;
            }

            RolloutPolicy policy;
            String configUrl = ((P2pSettings) owner.requireSettings().target).configUrl.trim();

            // A blank or whitespace-only URL skips the network entirely and uses the owner's
            // default policy.
            if (configUrl.isEmpty()) {
                policy = owner.buildDefaultPolicy();
            } else {
                policy = null;
                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(configUrl);
                    builder.header("Accept", "application/json");
                    builder.method("GET", null);
                    Request request = builder.build();
                    // execute() blocks until the response arrives, so this task must run off the
                    // main thread. Try-with-resources closes the response on every path.
                    try (Response resp = owner.requestClient.newCall(request).execute()) {
                        // A failed status, a missing body or a parse failure leaves policy null,
                        // which selects the fallback below; any exception is swallowed.
                        if (resp.isSuccessful() && resp.body() != null) {
                            policy = owner.parsePolicy(new JSONObject(resp.body().string()));
                        }
                    }
                } catch (Throwable ignored) {}

                if (policy != null) {
                    // Keep the fetched config as a fallback for later starts
                    try {
                        prefs.edit().putString("config", P2pManager.toJson(policy)).apply();
                    } catch (Throwable ignored) {}
                } else {
                    // The fallback first tries the JSON stored from a previous successful fetch.
                    // It uses the defaults when nothing is stored or the stored copy no longer
                    // parses.
                    String cached = prefs.getString("config", null);
                    boolean restored = false;
                    if (cached != null) {
                        try {
                            policy = owner.parsePolicy(new JSONObject(cached));
                            restored = true;
                        } catch (Throwable ignored) {}
                    }
                    if (!restored) {
                        policy = owner.buildDefaultPolicy();
                    }
                }
            }

            owner.controlExecutor.execute(new ConnectionStarter(owner, context, path, url, postId, streamType, title, subtitle, postTypeName, policy));
        }
    }
