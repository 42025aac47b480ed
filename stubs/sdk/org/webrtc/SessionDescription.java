// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

public class SessionDescription {
    public enum Type { OFFER, PRANSWER, ANSWER, ROLLBACK }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type; this.description = description;
    }
}
