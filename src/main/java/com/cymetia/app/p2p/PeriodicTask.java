/*
 * Runs one step of the owner's periodic work, chosen by action. Any action value outside 0–6
 * starts things: it sends a first hello and schedules jobs 0, 1 and 2 on timeoutScheduler every 3,
 * 30 and 1 seconds. Those jobs only queue actions 5, 4 and 3 on controlExecutor, so repeating the
 * hello, reporting counters and requesting segments all run there. Action 6 stops the owner.
 */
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
                    // Counters are reported only while enabled and while a signaling channel
                    // exists; a skipped report waits for the next 30-second run.
                    if (owner.enabled) {
                        SignalingChannel signaling = owner.signaling;
                        if (signaling != null) {
                            long peerBytes = owner.peerBytes.get();
                            long networkBytes = owner.networkBytes.get();
                            signaling.report(peerBytes, owner.memHits.get(), owner.networkFetches.get(), networkBytes);
                        }
                    }
                    return;
                }
                case 5: {
                    // The hello repeats only until the first peer session appears. Once disabled
                    // or connected, the announce job cancels itself, and within this class only
                    // the start branch schedules it again.
                    if (owner.enabled && owner.peerSessions.isEmpty()) {
                        SignalingChannel signaling = owner.signaling;
                        if (signaling != null) {
                            JSONObject meta = owner.buildPostJson();
                            JSONObject hello = new JSONObject();
                            try {
                                hello.put("type", "hello");
                            } catch (Throwable ignored) {}
                            SignalingChannel.putSafely(hello, "meta", meta);
                            signaling.send(hello);
                        }
                    } else {
                        // Stop announcing once disabled or connected to peers
                        if (owner.announceFuture != null) owner.announceFuture.cancel(false);
                        owner.announceFuture = null;
                    }
                    return;
                }
                case 6: {
                    owner.stop();
                    return;
                }
                default: break;
            }
            // The first switch returns for actions 4–6; actions 0–3 and any start value reach this
            // second switch.
            switch (action) {
                case 0: {
                    owner.controlExecutor.execute(new PeriodicTask(owner, 5));
                    return;
                }
                case 1: {
                    owner.controlExecutor.execute(new PeriodicTask(owner, 4));
                    return;
                }
                case 2: {
                    owner.controlExecutor.execute(new PeriodicTask(owner, 3));
                    return;
                }
                case 3: {
                    // A throw from requestSegments is caught so one failed pass does not escape
                    // onto controlExecutor; the next 1-second tick tries again.
                    try {
                        owner.requestSegments();
                    } catch (Throwable t) {
                        t.getMessage();
                    }
                    return;
                }
                default: {
                    // Sends the first announcement and schedules the periodic tasks
                    if (!owner.enabled) return;
                    SignalingChannel signaling = owner.signaling;
                    if (signaling != null) {
                        JSONObject meta = owner.buildPostJson();
                        JSONObject hello = new JSONObject();
                        try {
                            hello.put("type", "hello");
                        } catch (Throwable ignored) {}
                        SignalingChannel.putSafely(hello, "meta", meta);
                        signaling.send(hello);
                    }
                    // Each previous future is cancelled before being replaced, so a repeated start
                    // never runs two copies of a job. cancel(false) lets a run already in progress
                    // finish.
                    if (owner.announceFuture != null) owner.announceFuture.cancel(false);
                    // Resulting timing: one hello now, repeated hellos from 3 s, the first segment
                    // request at 1 s and the first report at 30 s.
                    owner.announceFuture = owner.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(owner, 0), 3, 3, TimeUnit.SECONDS);
                    if (owner.reportFuture != null) owner.reportFuture.cancel(false);
                    owner.reportFuture = owner.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(owner, 1), 30, 30, TimeUnit.SECONDS);
                    if (owner.watchdogFuture != null) owner.watchdogFuture.cancel(false);
                    owner.watchdogFuture = owner.timeoutScheduler.scheduleWithFixedDelay(new PeriodicTask(owner, 2), 1, 1, TimeUnit.SECONDS);
                    return;
                }
            }
        }
    }
