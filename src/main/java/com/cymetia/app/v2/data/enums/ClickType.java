package com.cymetia.app.v2.data.enums;

/**
 * The action a click triggers: play, cast or download.
 */
public enum ClickType {
    PLAY,
    CAST,
    DOWNLOAD
}
