package com.cymetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LiveData;

import br.zenvofen.androidutils.v2.ads.plataforms.screen.CountdownController;

import com.cymetia.app.v2.data.db.PostDatabase;
import com.cymetia.app.v2.data.db.UserOrderDatabase;
import com.cymetia.app.v2.data.db.WatchingDatabase;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.PostUtils;
import com.cymetia.app.v2.ui.utils.SeasonUtils;
import com.cymetia.app.v2.ui.utils.UserUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** Starts the backend stand-in, points the app at it and hands out the app's own singleton component. */
public final class AppTestSupport {
    /**
     * The backend of the current test. It is null between stop() and the next start().
     */
    public static Backend backend;

    private AppTestSupport() {
    }

    /** Each test is a new app process: the app's static singletons start empty. */
    private static void newProcess() {
        // Cleared so that nothing from the previous test's app survives into this one.
        PostDatabase.INSTANCE = null;
        WatchingDatabase.INSTANCE = null;
        UserOrderDatabase.INSTANCE = null;
        for (Class<?> type : new Class<?>[]{ConfigUtils.class, UserUtils.class, PostUtils.class, SeasonUtils.class, CountdownController.class}) {
            // Each of these classes keeps its singleton in a static field named "instance".
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
    }

    public static SingletonComponentImpl start() throws Exception {
        newProcess();
        // Port 0 takes any free port. The address ends up in backend.url.
        backend = Backend.start(0);
        // Set before the launch, so the app's requests go to this backend.
        System.setProperty("cymetia.hosts", backend.url);
        return (SingletonComponentImpl) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    public static void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        System.clearProperty("cymetia.hosts");
        // the app's crash handler ends the process; the next test is another process
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The view once it shows: an answer of the stand-in (a PIX and its QR image) can outlast the driver's quiet time. */
    public static View awaitView(AppDriver app, String target) throws Exception {
        // At most 20 further rounds, each up to 15 s.
        for (int i = 0; i < 20 && app.find(target) == null; i++) {
            app.waitIdle();
        }
        return app.require(target);
    }

    /** Runs the main looper until the LiveData holds a value (the network answers on other threads). */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        // The empty observer keeps the LiveData active, since an inactive one may never fetch.
        data.observeForever(value -> { });
        long end = System.currentTimeMillis() + 10_000;
        // After 10 s without a value, null is returned, and the caller's assertions fail on it.
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }
}
