// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.core;

public class SubtitleInfo {
    private final String url, mimeType, language, label;

    SubtitleInfo(Builder b) { url = b.url; mimeType = b.mimeType; language = b.language; label = b.label; }

    public static class Builder {
        private final String url;
        private String mimeType, language, label;
        public Builder(String url) { this.url = url; }
        public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }
        public Builder setLanguage(String language) { this.language = language; return this; }
        public Builder setLabel(String label) { this.label = label; return this; }
        public SubtitleInfo build() { return new SubtitleInfo(this); }
    }
}
