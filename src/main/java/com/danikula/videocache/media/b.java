package com.danikula.videocache.media;

import androidx.appcompat.app.N;

import java.io.IOException;
import java.net.ServerSocket;

public final class b {

    public final ServerSocket a;
    public final int b;

    public volatile byte[] c;
    public volatile String d = "text/srt";
    public volatile String e = "srt";

    public b() throws IOException {
        a = new ServerSocket(0, 4);
        this.b = a.getLocalPort();
        // Accepts incoming connections on a background daemon thread.
        Thread t = new Thread(new N(this, 20), "sub-accept");
        t.setDaemon(true);
        t.start();
    }
}
