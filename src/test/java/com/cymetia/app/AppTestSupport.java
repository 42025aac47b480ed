package com.cymetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.cymetia.app.v2.data.db.PostDatabase;
import com.cymetia.app.v2.data.db.UserOrderDatabase;
import com.cymetia.app.v2.data.db.WatchingDatabase;

import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Starts the backend stand-in, points the app at it and builds the app's singleton component. */
public final class AppTestSupport {
    public static Backend backend;

    private AppTestSupport() {
    }

    public static AppComponent2 start() throws Exception {
        backend = Backend.start(0);
        System.setProperty("cymetia.hosts", backend.url);
        PostDatabase.INSTANCE = null;
        WatchingDatabase.INSTANCE = null;
        UserOrderDatabase.INSTANCE = null;
        return new AppComponent2(new ApplicationContextModule(RuntimeEnvironment.getApplication()));
    }

    public static void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        System.clearProperty("cymetia.hosts");
    }

    /** Runs the main looper until the LiveData holds a value (the network answers on other threads). */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        long end = System.currentTimeMillis() + 10_000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }
}
