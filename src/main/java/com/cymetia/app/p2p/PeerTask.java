package com.cymetia.app.p2p;

import java.nio.ByteBuffer;
import java.util.Arrays;

// P2P jobs: 23 sends a cached segment to a peer (header, chunks, end; key = the peer's request), 24 registers a request
// (key = the segment key, value = its waiter) and asks a peer for it
public final class PeerTask implements Runnable {
    public final Object owner;
    public final Object key;
    public final Object value;
    public final int kind;

    public PeerTask(Object owner, Object key, Object value, int kind) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 23 takes the request path.
        switch (kind) {
            case 23: {
                // Wire order is a type-1 header with a 4-byte big-endian length, then type-2
                // chunks of at most 16 KiB, then an empty type-3 end. For example, 40,000 bytes go
                // as 16,384 + 16,384 + 7,232.
                PeerSession session = (PeerSession) owner;
                String segmentKey = (String) ((PeerMessage) this.key).key;
                byte[] data = (byte[]) value;
                session.sendBytes(MessageCodec.encode(1, segmentKey, ByteBuffer.allocate(4).putInt(data.length).array()));
                for (int off = 0; off < data.length; off += 16 * 1024) {
                    session.sendBytes(MessageCodec.encode(2, segmentKey, Arrays.copyOfRange(data, off, Math.min(data.length, off + 16 * 1024))));
                }
                session.sendBytes(MessageCodec.encode(3, segmentKey, null));
                // Counted only after every send call has returned.
                session.owner.uploadedBytes.addAndGet(data.length);
                return;
            }
            default: {
                P2pManager manager = (P2pManager) owner;
                // Registered before any peer is asked, so the waiter is already in
                // pendingRequests.
                manager.pendingRequests.put((String) key, (Waiter) value);
                P2pManager.assignPeer((String) key, (Waiter) value);
            }
        }
    }
}
