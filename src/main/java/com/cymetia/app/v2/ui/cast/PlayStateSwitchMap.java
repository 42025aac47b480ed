/*
 * Builds a table indexed by MediaControl.PlayStateStatus ordinal that maps Playing to 1, Paused to
 * 2, Finished to 3 and Idle to 4, and leaves every other status at 0.
 */
package com.cymetia.app.v2.ui.cast;

import com.connectsdk.service.capability.MediaControl;

public abstract class PlayStateSwitchMap {
    public static final int[] $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus =
            new int[MediaControl.PlayStateStatus.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, skips only that entry and leaves it at 0.
        try {
            $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus[MediaControl.PlayStateStatus.Playing.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus[MediaControl.PlayStateStatus.Paused.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus[MediaControl.PlayStateStatus.Finished.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus[MediaControl.PlayStateStatus.Idle.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
