// Stand-in for WebRTC (org.webrtc, native library jingle_peerconnection_so, not runnable here): only the
// members the app calls. PeerConnectionFactory.initialize loads the native library as the real one does,
// so here it fails and the app keeps to its CDN path; the native methods are never reached.
package org.webrtc;

public class MediaStream {
}
