package com.cymetia.app.p2p;

// A decoded P2P data-channel message: type, segment key, payload
public final class PeerMessage {
    public final int type;
    /**
     * Declared Object but only ever assigned a String, which PeerTask casts back.
     */
    public final Object key;
    public final Object payload;

    public PeerMessage(int type, String key, byte[] payload) {
        this.type = type;
        this.key = key;
        this.payload = payload;
    }
}
