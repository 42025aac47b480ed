package com.cymetia.app.v2.data.enums;

/**
 * Kind of player source: MP4, DASH, M3U8 or EMBED.
 */
public enum PlayerType {
    MP4,
    DASH,
    M3U8,
    EMBED
}
