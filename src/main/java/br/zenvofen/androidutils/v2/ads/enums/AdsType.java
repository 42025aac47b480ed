/*
 * Lists the ad networks and selection modes, and maps a configured string to one of them.
 */
package br.zenvofen.androidutils.v2.ads.enums;

public enum AdsType {
    ADMOB,
    FACEBOOK,
    UNITY,
    APP_LOVIN,
    PANGLE,
    MONETAG,
    APPODEAL,
    RANDOM,
    MINTEGRAL,
    PERIODIC,
    WORTIZE,
    EMPTY;

    public static AdsType fromValue(String value) {
        for (AdsType type : AdsType.values()) {
            if (type.name().equalsIgnoreCase(value))
                return type;
        }
        // Unmatched or null input falls back here, so "max" yields APP_LOVIN while "unity" yields
        // UNITY.
        return APP_LOVIN;
    }
}
