// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

import java.util.List;

public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls; this.username = username; this.password = password;
        }

        public static Builder builder(String url) { return new Builder(java.util.Collections.singletonList(url)); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            Builder(List<String> urls) { this.urls = urls; }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    public interface Observer {
        void onSignalingChange(SignalingState state);
        void onIceConnectionChange(IceConnectionState state);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState state);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel channel);
        void onRenegotiationNeeded();
        void onAddTrack(RtpReceiver receiver, MediaStream[] streams);
    }

    public native DataChannel createDataChannel(String label, DataChannel.Init init);
    public native void createOffer(SdpObserver observer, MediaConstraints constraints);
    public native void createAnswer(SdpObserver observer, MediaConstraints constraints);
    public native void setLocalDescription(SdpObserver observer, SessionDescription sdp);
    public native void setRemoteDescription(SdpObserver observer, SessionDescription sdp);
    public native boolean addIceCandidate(IceCandidate candidate);
    public native SignalingState signalingState();
    public native void getStats(RTCStatsCollectorCallback callback);
    public native void close();
    public native void dispose();
}
