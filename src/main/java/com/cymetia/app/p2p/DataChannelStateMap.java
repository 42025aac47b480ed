/*
 * Maps each DataChannel.State ordinal to a small index: OPEN to 1, CLOSING to 2, CLOSED to 3, and
 * every other state to 0.
 */
package com.cymetia.app.p2p;

import org.webrtc.DataChannel;

public abstract class DataChannelStateMap {
    public static final int[] $SwitchMap$org$webrtc$DataChannel$State = new int[DataChannel.State.values().length];

    static {
        // Each entry is guarded separately, so a state missing from the runtime library leaves
        // only its own slot at 0.
        try {
            $SwitchMap$org$webrtc$DataChannel$State[DataChannel.State.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$org$webrtc$DataChannel$State[DataChannel.State.CLOSING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$org$webrtc$DataChannel$State[DataChannel.State.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
