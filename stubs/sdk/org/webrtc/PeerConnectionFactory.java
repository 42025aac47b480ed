// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        /**
         * The context is dropped here; WebRTC's options keep it.
         */
        public static Builder builder(Context context) { return new Builder(); }

        public static class Builder {
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(); }
        }
    }

    public static class Builder {
        public native PeerConnectionFactory createPeerConnectionFactory();
    }

    public static void initialize(InitializationOptions options) {
        System.loadLibrary("jingle_peerconnection_so");
    }

    public static Builder builder() { return new Builder(); }

    public native PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer);
}
