package com.cymetia.app.p2p;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.util.Collections;
import java.util.Map;

// kind 7: SDP observer that does nothing (base of the P2P SdpObserver); kind 23: video cache header injector with no extra headers
public class EmptyCallbacks implements SdpObserver {
    public final int kind;

    public EmptyCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an immutable empty map, so callers must not add headers to it.
     */
    public Map<String, String> addHeaders(String url) {
        return Collections.emptyMap();
    }

    /**
     * All four SDP callbacks do nothing; a subclass overrides only the ones it needs.
     */
    @Override public void onCreateSuccess(SessionDescription description) {}
    @Override public void onSetSuccess() {}
    @Override public void onCreateFailure(String error) {}
    @Override public void onSetFailure(String error) {}
}
