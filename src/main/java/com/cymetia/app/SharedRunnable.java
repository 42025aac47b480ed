package com.cymetia.app;

import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.cast.ProxyService;
import com.cymetia.app.v2.ui.fragments.UserDetailsFragment;
import com.google.firebase.auth.FirebaseAuth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Shared runnable holder selected by kind. 14: posts the ProxyService notification again (it must stay);
 * 16: finishes the account page's logout; 20: serves the file of the subtitle server to every client until it closes.
 */
public final class SharedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SharedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                ProxyService service = (ProxyService) target;
                // Does nothing once the service is stopped, or when it is neither casting nor in
                // external mode.
                if (!service.stopped && (service.casting || service.externalMode)) service.startForegroundNotification();
                return;
            }
            case 16: {
                // the logout, after Google's sign-out: leave the app's user and Firebase, then start again signed out
                UserDetailsFragment fragment = (UserDetailsFragment) target;
                // Firebase sign-out, then the app's user, then the dialog is dismissed, then the
                // activity restarts signed out.
                FirebaseAuth.getInstance().signOut();
                fragment.authUserUtils.signOut();
                fragment.loadingDialogHelper.dismiss();
                ((ActivityBase) fragment.requireActivity()).restart();
                return;
            }
            case 20: {
                com.danikula.videocache.media.SubtitleServer server = (com.danikula.videocache.media.SubtitleServer) target;
                // The loop ends only once the server socket is closed. The blocked accept then
                // throws, the exception is swallowed, and the check stops the loop.
                while (!server.socket.isClosed()) {
                    // Try-with-resources closes each client connection after one response, which
                    // matches Connection: close.
                    try (Socket socket = server.socket.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                        // Request headers are read and discarded up to the blank line. The path is
                        // ignored, so every request gets the same body.
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        }
                        // With no data the reply is a 404 with an empty body and Content-Length 0.
                        byte[] body = server.data == null ? new byte[0] : server.data;
                        OutputStream out = socket.getOutputStream();
                        // Headers go out in ASCII, and Content-Length counts the body's bytes.
                        out.write(((server.data == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: " + server.mime
                                + "; charset=utf-8\r\nContent-Length: " + body.length
                                + "\r\nAccess-Control-Allow-Origin: *\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                        out.write(body);
                        out.flush();
                    } catch (IOException e) {
                        e.getMessage();
                    }
                }
                return;
            }
            default:
        }
    }
}
