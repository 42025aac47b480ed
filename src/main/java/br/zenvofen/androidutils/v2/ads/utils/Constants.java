package br.zenvofen.androidutils.v2.ads.utils;

public final class Constants {
    public static final class ADS {
        /**
         * SharedPreferences file, plus the keys of the banner and delay periodic indexes.
         */
        public static final String ADS_PREFS_NAME = "ads_prefs";
        public static final String BANNER_PERIODIC_KEY = "banner_periodic_index";
        public static final String DELAY_PERIODIC_KEY = "delay_periodic_index";
        // when the last interstitial countdown started and ended (ms)
        public static long START_COUNTDOWN;
        /**
         * Static and not final: shared across the process and lost when the process ends.
         */
        public static long END_COUNTDOWN;
    }
}
