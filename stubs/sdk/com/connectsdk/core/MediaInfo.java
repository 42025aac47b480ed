// Stand-in for Connect SDK (com.connectsdk, not served here): only the members the app calls. Discovery
// finds one simulated TV on the LAN; it plays what it is sent and answers play/pause/seek/stop and position,
// duration and play-state queries from a clock, delivering callbacks on the main thread as the SDK does.
package com.connectsdk.core;

public class MediaInfo {
    private final String url, mimeType, title;
    private final SubtitleInfo subtitleInfo;

    MediaInfo(Builder b) { url = b.url; mimeType = b.mimeType; title = b.title; subtitleInfo = b.subtitleInfo; }

    public static class Builder {
        private final String url, mimeType;
        private String title;
        private SubtitleInfo subtitleInfo;
        public Builder(String url, String mimeType) { this.url = url; this.mimeType = mimeType; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setSubtitleInfo(SubtitleInfo subtitleInfo) { this.subtitleInfo = subtitleInfo; return this; }
        public MediaInfo build() { return new MediaInfo(this); }
    }
}
