package com.cymetia.app.p2p;


import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

public final class DataChannelObserver implements DataChannel.Observer {
    public final PeerSession s;
    public final DataChannel channel;

    public DataChannelObserver(PeerSession session, DataChannel channel) {
        this.s = session;
        this.channel = channel;
    }

    @Override public void onBufferedAmountChange(long previousAmount) {}

    @Override public void onStateChange() {
        switch (channel.state()) {
            case OPEN: {
                String peerId = s.peerId;
                s.open = true;
                P2pManager owner = s.owner;
                owner.controlExecutor.execute(new SwarmTask(owner, s.peerId, 2));
                break;
            }
            case CLOSED:
            case CLOSING: {
                s.open = false;
                P2pManager owner = s.owner;
                owner.controlExecutor.execute(new SwarmTask(owner, s.peerId, 1));
                break;
            }
            default:
                break;
        }
    }

    @Override public void onMessage(DataChannel.Buffer buffer) {
        PeerSession session = s;
        try {
            ByteBuffer bb = buffer.data;
            byte[] bytes = new byte[bb.remaining()];
            bb.get(bytes);
            PeerSession.handleMessage(session, MessageCodec.decode(bytes));
        } catch (Throwable t) {
            String peerId = session.peerId;
            t.getMessage();
        }
    }
}
