/*
 * Handles PeerConnection events for one PeerSession. It adopts a data channel opened by the remote
 * side and forwards each local ICE candidate to that peer over signaling. It requests connection
 * stats once the route is up, and queues SwarmTask code 1 when ICE fails or closes. Every other
 * connection event is ignored.
 */
package com.cymetia.app.p2p;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerObserver implements PeerConnection.Observer {
    public final PeerSession session;

    public PeerObserver(PeerSession session) { this.session = session; }

    @Override
    public void onDataChannel(DataChannel channel) {
        // A channel opened by the remote side becomes the session's dataChannel, which sendBytes
        // reads.
        session.dataChannel = channel;
        channel.registerObserver(new DataChannelObserver(session, channel));
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        P2pManager owner = session.owner;
        String peerId = session.peerId;
        SignalingChannel signaling = owner.signaling;
        // Without a signaling channel the candidate is dropped, not queued. The message sent has
        // the shape {"type":"ice","to":peerId,"candidate":{"sdpMid","sdpMLineIndex","candidate"}}.
        if (signaling != null) {
            JSONObject candidateJson = new JSONObject();
            try {
                candidateJson.put("sdpMid", candidate.sdpMid);
            } catch (Throwable ignored) {}
            SignalingChannel.putSafely(candidateJson, "sdpMLineIndex", candidate.sdpMLineIndex);
            SignalingChannel.putSafely(candidateJson, "candidate", candidate.sdp);
            JSONObject message = new JSONObject();
            try {
                message.put("type", "ice");
            } catch (Throwable ignored) {}
            SignalingChannel.putSafely(message, "to", peerId);
            SignalingChannel.putSafely(message, "candidate", candidateJson);
            signaling.send(message);
        }
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
        // Request the connection stats once the route becomes usable
        if (state == PeerConnection.IceConnectionState.CONNECTED
                || state == PeerConnection.IceConnectionState.COMPLETED) {
            // compareAndSet lets only the first CONNECTED or COMPLETED event request stats, even
            // when both states are reported for one connection. A closed session never requests
            // them.
            if (!session.closed && session.statsRequested.compareAndSet(false, true)) {
                try {
                    session.connection.getStats(new com.cymetia.app.p2p.CandidatePairLogger(session, 29));
                } catch (Throwable t) {
                    t.getMessage();
                }
            }
        }
        // FAILED and CLOSED queue the same code 1 as a closing data channel, so the owner may
        // receive it more than once per peer.
        if (state == PeerConnection.IceConnectionState.FAILED
                || state == PeerConnection.IceConnectionState.CLOSED) {
            P2pManager owner = session.owner;
            owner.controlExecutor.execute(new SwarmTask(owner, session.peerId, 1));
        }
    }

    @Override public void onSignalingChange(PeerConnection.SignalingState state) {}
    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState state) {}
    @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) {}
    @Override public void onAddStream(MediaStream stream) {}
    @Override public void onRemoveStream(MediaStream stream) {}
    @Override public void onRenegotiationNeeded() {}
    @Override public void onIceConnectionReceivingChange(boolean receiving) {}
    @Override public void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {}
}
