/*
 * Reacts to one peer data channel. It marks the session open or closed as the channel state
 * changes and tells the owner through a SwarmTask. It also turns each incoming buffer into a
 * decoded message for PeerSession.handleMessage.
 */
package com.cymetia.app.p2p;

import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

public final class DataChannelObserver implements DataChannel.Observer {
    public final PeerSession session;
    public final DataChannel channel;

    public DataChannelObserver(PeerSession session, DataChannel channel) {
        this.session = session;
        this.channel = channel;
    }

    @Override public void onBufferedAmountChange(long previousAmount) {}

    @Override public void onStateChange() {
        switch (channel.state()) {
            case OPEN: {
                session.open = true;
                P2pManager owner = session.owner;
                owner.controlExecutor.execute(new SwarmTask(owner, session.peerId, 2));
                break;
            }
            // CLOSING and CLOSED both report code 1, so the owner may be told twice while one
            // channel shuts down.
            case CLOSED:
            case CLOSING: {
                session.open = false;
                P2pManager owner = session.owner;
                owner.controlExecutor.execute(new SwarmTask(owner, session.peerId, 1));
                break;
            }
            default:
                break;
        }
    }

    @Override public void onMessage(DataChannel.Buffer buffer) {
        try {
            ByteBuffer bb = buffer.data;
            // get copies the remaining bytes into an owned array. Failures while decoding or
            // handling are caught so they never leave the callback.
            byte[] bytes = new byte[bb.remaining()];
            bb.get(bytes);
            PeerSession.handleMessage(session, MessageCodec.decode(bytes));
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}
