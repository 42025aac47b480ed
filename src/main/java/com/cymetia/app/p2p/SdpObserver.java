/*
 * Continues the SDP handshake for one PeerSession, with mode choosing the step. A created offer or
 * answer is set as the local description and sent to the peer through the owner. A remote offer,
 * once set, leads to creating the answer. Either remote description, once set, releases the
 * buffered ICE candidates.
 */
package com.cymetia.app.p2p;

import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;

public final class SdpObserver extends com.cymetia.app.p2p.EmptyCallbacks {
    public final PeerSession session;
    public final int mode; // 0 = remote offer set, 1 = remote answer set, 2 = offer created, 3 = answer created

    public SdpObserver(PeerSession session, int mode) {
        super(7);
        this.mode = mode;
        this.session = session;
    }

    @Override public void onCreateSuccess(SessionDescription description) {
        switch (mode) {
            case 2: {
                try {
                    // sendSdp is called right after setLocalDescription is requested, not from
                    // that call's callback.
                    session.connection.setLocalDescription(new com.cymetia.app.p2p.EmptyCallbacks(7), description);
                    session.owner.sendSdp(session.peerId, "offer", description.description);
                } catch (Throwable t) {
                    t.getMessage();
                }
                return;
            }
            case 3: {
                try {
                    session.connection.setLocalDescription(new com.cymetia.app.p2p.EmptyCallbacks(7), description);
                    session.owner.sendSdp(session.peerId, "answer", description.description);
                } catch (Throwable t) {
                    t.getMessage();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override public void onSetSuccess() {
        switch (mode) {
            case 0: {
                try {
                    // remoteDescSet is raised before the flush. The answer is created only after
                    // the remote offer has been applied, which createAnswer requires.
                    session.remoteDescSet = true;
                    PeerSession.flushIceCandidates(session);
                    SdpObserver observer = new SdpObserver(session, 3);
                    MediaConstraints constraints = new MediaConstraints();
                    session.connection.createAnswer(observer, constraints);
                } catch (Throwable t) {
                    t.getMessage();
                }
                return;
            }
            case 1: {
                session.remoteDescSet = true;
                PeerSession.flushIceCandidates(session);
                return;
            }
            default:
                return;
        }
    }
}
