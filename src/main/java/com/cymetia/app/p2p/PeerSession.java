/*
 * Owns one WebRTC connection to a peer and the data channel that carries segment traffic. The
 * constructor creates the connection and, on the offering side, the channel and the offer;
 * PeerObserver and SdpObserver drive the rest of the handshake. Remote ICE candidates wait in
 * pendingCandidates until flushIceCandidates applies them. handleMessage serves segment requests
 * from the owner's caches. It also reassembles segments sent as a header, chunks and an end marker
 * before passing them to CacheWriter.
 */
package com.cymetia.app.p2p;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class PeerSession {
    public final PeerConnection connection;
    public final P2pManager owner;

    // Segments being reassembled from incoming chunks, keyed by segment id
    public final ConcurrentHashMap<String, ChunkBuffer> incomingChunks = new ConcurrentHashMap<>();

    // Ids of segments fully received from this peer
    public final ConcurrentHashMap.KeySetView<String, Boolean> receivedIds = ConcurrentHashMap.newKeySet();
    // Ensures the connection stats are requested only once
    public final AtomicBoolean statsRequested = new AtomicBoolean(false);

    /**
     * handleMessage hands PeerTask uploads to this executor instead of the owner's control
     * executor.
     */
    public final Executor executor;

    public PeerSession(PeerConnectionFactory factory, ArrayList<PeerConnection.IceServer> iceServers,
                String peerId,
                boolean offer, P2pManager owner,
                Executor workExec) {
        // Field initializers, including those declared below such as dataChannel = null, run
        // before this body, so the channel assigned here is not overwritten.
        this.peerId = peerId;
        this.owner = owner;
        this.executor = workExec;
        PeerConnection.RTCConfiguration config = new PeerConnection.RTCConfiguration(iceServers);
        config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        PeerConnection conn = factory.createPeerConnection(config, new PeerObserver(this));
        if (conn == null) {
            throw new IllegalStateException("createPeerConnection retornou null");
        }
        this.connection = conn;
        // Only the offering side creates the ordered "seg" channel and starts the offer.
        // SdpObserver mode 2 then sets the offer as the local description and sends it.
        if (offer) {
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = true;
            DataChannel ch = connection.createDataChannel("seg", init);
            this.dataChannel = ch;
            ch.registerObserver(new DataChannelObserver(this, ch));
            SdpObserver createObs = new SdpObserver(this, 2);
            MediaConstraints cs = new MediaConstraints();
            connection.createOffer(createObs, cs);
        }
    }
    public final String peerId;

    public volatile DataChannel dataChannel = null;
    public volatile boolean open = false;
    public volatile boolean closed = false;

    // Remote ICE candidates waiting for the remote description
    public final ArrayList<IceCandidate> pendingCandidates = new ArrayList<>();
    public volatile boolean remoteDescSet = false;

    public boolean isActive() { return open && !closed; }

    /**
     * Locks the list itself, so code adding to pendingCandidates must hold the same lock. A
     * candidate that fails to apply is skipped but still cleared.
     */
    public static void flushIceCandidates(PeerSession session) {
        synchronized (session.pendingCandidates) {
            for (IceCandidate c : session.pendingCandidates) {
                try {
                    session.connection.addIceCandidate(c);
                } catch (Throwable ignored) {}
            }
            session.pendingCandidates.clear();
        }
    }

    // Message types: 0 segment request, 1 transfer header with the total length,
    // 2 data chunk, 3 end of transfer, 4 requested segment not available
    public static void handleMessage(PeerSession session, com.cymetia.app.p2p.PeerMessage envelope) {
        switch (envelope.type) {
            case 0:
                P2pManager owner = session.owner;
                byte[] cachedBytes;
                // Requests are served only while uploadedBytes is below uploadCapBytes. Past the
                // cap every request gets type 4, even for a cached segment. The memory cache is
                // tried before the disk cache.
                if (owner.uploadedBytes.get() < owner.uploadCapBytes) {
                    cachedBytes = (byte[]) owner.memoryCache.get((String) envelope.key);
                    if (cachedBytes == null) {
                        cachedBytes = owner.readDiskCache((String) envelope.key);
                    }
                } else {
                    cachedBytes = null;
                }
                if (cachedBytes != null) {
                    session.executor.execute(new PeerTask(session, envelope, cachedBytes, 23));
                } else {
                    session.sendBytes(MessageCodec.encode(4, (String) envelope.key, null));
                }
                return;
            case 1: {
                byte[] header = (byte[]) envelope.payload;
                if (header != null) {
                    // The header is a big-endian 32-bit length: bytes 00 10 00 00 give 1,048,576.
                    // A set top bit makes total negative. That fails the range check just as a
                    // length above 32 MiB (33,554,432) does, and either case discards any buffer
                    // for this key.
                    int total = ((header[0] & 0xFF) << 24) |
                                ((header[1] & 0xFF) << 16) |
                                ((header[2] & 0xFF) << 8)  | (header[3] & 0xFF);
                    if (total > 0 && total <= 32 * 1024 * 1024) {
                        // At most eight segments reassemble at once per session. A repeated header
                        // for a key in progress replaces its buffer and restarts that segment. A
                        // new key beyond the limit is ignored, so its chunks are dropped.
                        if (session.incomingChunks.size() < 8 || session.incomingChunks.containsKey((String) envelope.key)) {
                            session.incomingChunks.put((String) envelope.key, new ChunkBuffer(total));
                        }
                    } else {
                        session.incomingChunks.remove((String) envelope.key);
                    }
                }
                return;
            }
            case 2:
                ChunkBuffer buf = session.incomingChunks.get((String) envelope.key);
                if (buf != null) {
                    byte[] bytes = (byte[]) envelope.payload;
                    if (bytes != null) {
                        // A chunk that would overrun the announced length drops the whole segment.
                        // With 100 bytes expected and 90 received, a 20-byte chunk removes the
                        // buffer, and later chunks and the end marker find nothing.
                        if (buf.receivedLength + bytes.length > buf.expectedLength) {
                            session.incomingChunks.remove((String) envelope.key);
                        } else {
                            buf.chunks.add(bytes);
                            buf.receivedLength = buf.receivedLength + bytes.length;
                        }
                    }
                }
                return;
            case 3:
                ChunkBuffer complete = session.incomingChunks.remove((String) envelope.key);
                // The buffer is removed before the length check, so a short transfer is discarded
                // for good. Chunks are copied in the order they arrived.
                if (complete != null && complete.receivedLength == complete.expectedLength) {
                    byte[] assembledBytes = new byte[complete.receivedLength];
                    int written = 0;
                    for (byte[] ch : complete.chunks) {
                        System.arraycopy(ch, 0, assembledBytes, written, ch.length);
                        written += ch.length;
                    }
                    session.receivedIds.add((String) envelope.key);
                    P2pManager manager = session.owner;
                    manager.controlExecutor.execute(new CacheWriter(manager, (String) envelope.key, assembledBytes, 0));
                }
                return;
            case 4:
                P2pManager swarm = session.owner;
                // Type 4 passes the segment key, not a peer id, to SwarmTask with code 3.
                swarm.controlExecutor.execute(new SwarmTask(swarm, (String) envelope.key, 3));
                return;
            default:
        }
    }

    public void sendBytes(byte[] payload) {
        // Does nothing after close, without a channel, or while the channel is not OPEN. The
        // volatile field is read once, so close() clearing it cannot break the check.
        if (closed) return;
        try {
            DataChannel ch = dataChannel;
            if (ch == null || ch.state() != DataChannel.State.OPEN) return;
            DataChannel.Buffer buf = new DataChannel.Buffer(ByteBuffer.wrap(payload), true);
            ch.send(buf);
        } catch (Throwable ignored) {}
    }

    public void close() {
            if (closed) return;
            // The flag is set first so later sendBytes calls return early. Clearing dataChannel
            // before closing it keeps sendBytes away from the closing channel. Each close precedes
            // its dispose, and partial reassemblies are discarded while receivedIds is kept.
            closed = true;
            open = false;
            DataChannel ch = dataChannel;
            dataChannel = null;
                if (ch != null) {
                    try { ch.close(); } catch (Throwable ignored) {}
                }
                if (ch != null) {
                    try { ch.dispose(); } catch (Throwable ignored) {}
                }
                try { connection.close(); } catch (Throwable ignored) {}
                try { connection.dispose(); } catch (Throwable ignored) {}
                incomingChunks.clear();
        }
    
}
