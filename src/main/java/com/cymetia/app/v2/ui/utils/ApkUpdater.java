package com.cymetia.app.v2.ui.utils;

import android.app.Activity;

import com.cymetia.app.p2p.EventDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

// Downloads the update APK in the background and hands the file (or an error message) to the UI thread
public class ApkUpdater {
    public interface Listener {
        void deliverFile(File file);

        void deliverMessage(String message);
    }

    public static void download(Activity activity, String url, Listener listener) {
        new Thread(() -> {
            // External cache if available, else internal. FileOutputStream truncates, so each
            // download replaces the earlier update.apk.
            File file = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(), "update.apk");
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                // Listener methods run on the UI thread: EventDispatcher code 8 carries the file
                // and 9 the message.
                activity.runOnUiThread(new EventDispatcher(8, listener, file));
            } catch (Exception e) {
                // On failure only the message is delivered; any bytes already written stay in the
                // file.
                activity.runOnUiThread(new EventDispatcher(9, listener, "Falha no download: " + e.getMessage()));
            }
        }).start();
    }

    public static void deliverFile(Listener listener, File file) {
        listener.deliverFile(file);
    }

    public static void deliverMessage(Listener listener, String message) {
        listener.deliverMessage(message);
    }
}
