package com.danikula.videocache;

public final class SourceInfo {

    /* R8 merged another library's internals here; they are left out of the build.
    public static com.unity3d.services.ads.gmascar.bridges.c bridge;
    */

    // 0 when built as source info, 1 when built with the no-argument constructor
    public final int kind;

    public Object url;

    public long length;

    public Object mime;

    /**
     * Leaves url and mime null and length 0, so toString uses the default form.
     */
    public SourceInfo() {
        this.kind = 1;
    }

    public SourceInfo(long length, String url, String mime) {
        this.kind = 0;
        this.url = url;
        this.length = length;
        this.mime = mime;
    }

    @Override
    public final String toString() {
        // Only kind 0 is built with String url and mime, so only it casts them.
        switch (this.kind) {
            case 0:
                return "SourceInfo{url='" + (String) this.url + "', length=" + this.length + ", mime='" + (String) this.mime + "'}";
            default:
                return super.toString();
        }
    }
}
