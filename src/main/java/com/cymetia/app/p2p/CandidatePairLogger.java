package com.cymetia.app.p2p;

import android.util.Log;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

// Shared callback holder; kind 29: logs the candidate pair a P2P peer connection settled on
public final class CandidatePairLogger implements RTCStatsCollectorCallback {
    public final Object target;
    public final int kind;

    public CandidatePairLogger(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStatsDelivered(RTCStatsReport report) {
        for (RTCStats stats : report.getStatsMap().values()) {
            if ("candidate-pair".equals(stats.getType()) && Boolean.TRUE.equals(stats.getMembers().get("nominated"))) {
                Log.d("P2P", "peer " + ((PeerSession) target).peerId + " via " + stats.getMembers().get("localCandidateId")
                        + " -> " + stats.getMembers().get("remoteCandidateId"));
            }
        }
    }
}
