package com.cymetia.app.p2p;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class PeriodicTask implements Runnable {
        public final int action;
        public final P2pManager owner;

        public PeriodicTask(P2pManager owner, int action) {
            this.action = action;
            this.owner = owner;
        }

        @Override
        public void run() {
            switch (action) {
                case 4: {
                    P2pManager m = owner;
                    if (m.enabled) {
                        SignalingChannel signaling = m.signaling;
                        if (signaling != null) {
                            long peerBytes = m.peerBytes.get();
                            long networkBytes = m.networkBytes.get();
                            signaling.report(peerBytes, m.memHits.get(), m.networkFetches.get(), networkBytes);
                        }
                    }
                    return;
                }
                case 5: {
                    P2pManager m = owner;
                    if (m.enabled && m.peerSessions.isEmpty()) {
                        SignalingChannel signaling = m.signaling;
                        if (signaling != null) {
                            JSONObject meta = m.buildPostJson();
                            JSONObject hello = new JSONObject();
                            try {
                                hello.put("type", "hello");
                            } catch (Throwable ignored) {}
                            SignalingChannel.putSafely(hello, "meta", meta);
                            signaling.send(hello);
                        }
                    } else {
                        // Stop announcing once disabled or connected to peers
                        if (m.announceFuture != null) m.announceFuture.cancel(false);
                        m.announceFuture = null;
                    }
                    return;
                }
                case 6: {
                    owner.stop();
                    return;
                }
                default: break;
            }
            switch (action) {
                case 0: {
                    P2pManager b = owner;
                    b.controlExecutor.execute(new PeriodicTask(b, 5));
                    return;
                }
                case 1: {
                    P2pManager b = owner;
                    b.controlExecutor.execute(new PeriodicTask(b, 4));
                    return;
                }
                case 2: {
                    P2pManager w = owner;
                    w.controlExecutor.execute(new PeriodicTask(w, 3));
                    return;
                }
                case 3: {
                    P2pManager b = owner;
                    try {
                        b.requestSegments();
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                    return;
                }
                default: {
                    // Sends the first announcement and schedules the periodic tasks
                    P2pManager m = owner;
                    if (!m.enabled) return;
                    SignalingChannel signaling = m.signaling;
                    if (signaling != null) {
                        JSONObject meta = m.buildPostJson();
                        JSONObject hello = new JSONObject();
                        try {
                            hello.put("type", "hello");
                        } catch (Throwable ignored) {}
                        SignalingChannel.putSafely(hello, "meta", meta);
                        signaling.send(hello);
                    }
                    if (m.announceFuture != null) m.announceFuture.cancel(false);
                    m.announceFuture = m.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(m, 0), 3, 3, TimeUnit.SECONDS);
                    if (m.refreshFuture != null) m.refreshFuture.cancel(false);
                    m.refreshFuture = m.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(m, 1), 30, 30, TimeUnit.SECONDS);
                    if (m.watchdogFuture != null) m.watchdogFuture.cancel(false);
                    m.watchdogFuture = m.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(m, 2), 1, 1, TimeUnit.SECONDS);
                    return;
                }
            }
        }
    }
