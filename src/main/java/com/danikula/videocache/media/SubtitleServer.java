/*
 * Holds one subtitle payload with its MIME type and extension in volatile fields, and listens on a
 * socket whose accept loop runs on a daemon thread.
 */
package com.danikula.videocache.media;

import com.cymetia.app.SharedRunnable;

import java.io.IOException;
import java.net.ServerSocket;

public final class SubtitleServer {

    public final ServerSocket socket;
    public final int port;

    public volatile byte[] data;
    public volatile String mime = "text/srt";
    public volatile String e = "srt";

    public SubtitleServer() throws IOException {
        // Port 0 lets the system pick a free port, with a backlog of 4; getLocalPort then reads
        // the chosen number.
        socket = new ServerSocket(0, 4);
        this.port = socket.getLocalPort();
        // Accepts incoming connections on a background daemon thread.
        Thread t = new Thread(new SharedRunnable(this, 20), "sub-accept");
        t.setDaemon(true);
        t.start();
    }
}
