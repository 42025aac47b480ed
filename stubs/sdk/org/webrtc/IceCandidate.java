// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid; this.sdpMLineIndex = sdpMLineIndex; this.sdp = sdp;
    }
}
