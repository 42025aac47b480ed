package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;

import java.io.File;

// Builder of the video cache proxy (kind 4): d_3 cache folder, b_3 disk usage, c_3 source info storage
public final class x {
    public final int kind;
    public Object d_3;
    public Object b_3;
    public Object c_3;

    public x(Context context, int kind) {
        this.kind = kind;
        this.d_3 = new File(context.getCacheDir(), "video-cache");
        this.b_3 = new com.danikula.videocache.file.TotalSizeLruDiskUsage();
        this.c_3 = new com.danikula.videocache.sourcestorage.SourceInfoStorage();
    }
}
