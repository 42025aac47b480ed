// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;
        public Buffer(ByteBuffer data, boolean binary) { this.data = data; this.binary = binary; }
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    public native void registerObserver(Observer observer);
    public native State state();
    public native boolean send(Buffer buffer);
    public native void close();
    public native void dispose();
}
