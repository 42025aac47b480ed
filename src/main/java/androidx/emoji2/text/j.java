package androidx.emoji2.text;

import com.cymetia.app.p2p.PeerMessage;
import com.cymetia.app.p2p.MessageCodec;

import com.cymetia.app.p2p.P2pManager;
import com.cymetia.app.p2p.PeerSession;
import com.cymetia.app.p2p.Waiter;

import java.nio.ByteBuffer;
import java.util.Arrays;

// P2P jobs: 23 sends a cached segment to a peer (header, chunks, end), 24 registers a request and asks a peer for it
public final class j implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public j(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23: {
                PeerSession session = (PeerSession) a;
                String key = (String) ((d) b).c_3;
                byte[] data = (byte[]) c;
                session.sendBytes(y.r(1, key, ByteBuffer.allocate(4).putInt(data.length).array()));
                for (int off = 0; off < data.length; off += 16 * 1024) {
                    session.sendBytes(y.r(2, key, Arrays.copyOfRange(data, off, Math.min(data.length, off + 16 * 1024))));
                }
                session.sendBytes(y.r(3, key, null));
                session.owner.diskBytes.addAndGet(data.length);
                return;
            }
            default: {
                P2pManager owner = (P2pManager) a;
                owner.pendingRequests.put((String) b, (Waiter) c);
                P2pManager.assignPeer((String) b, (Waiter) c);
            }
        }
    }
}
