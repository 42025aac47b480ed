package com.cymetia.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base application. The component is built lazily from the manager created with the instance.
 */
public abstract class HiltBaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Created at field initialisation, before attachBaseContext, but the component itself is only
     * built on first request.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new com.cymetia.app.SharedListener(this, 23));
    public boolean injectionDone = false;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        /* R8 merged another library's internals here; they are left out of the build.
        if (!androidx.multidex.a.b) {
            ApplicationInfo info = null;
            try {
                try {
                    info = getApplicationInfo();
                } catch (RuntimeException e) {
                    // application info unavailable; installation is skipped
                }
                if (info != null) {
                    androidx.multidex.a.b(this, new File(info.sourceDir), new File(info.dataDir));
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
        */
        MultiDex.install(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((MainApplication_GeneratedInjector) generatedComponent()).getClass();
        }
        super.onCreate();
    }
}
