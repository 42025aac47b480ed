package com.cymetia.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

public abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.b {
    public final dagger.hilt.android.internal.managers.f componentManager = new dagger.hilt.android.internal.managers.f(new com.airbnb.lottie.network.d(this, 23));
    public boolean injectionDone = false;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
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
    }

    @Override
    public final Object c() {
        return this.componentManager.c();
    }

    @Override
    public void onCreate() {
        boolean alreadyInjected = this.injectionDone;
        if (!alreadyInjected) {
            this.injectionDone = true;
            ((AppEntryPoint) c()).getClass();
            MainApplication mainApplication = (MainApplication) this;
        }
        super.onCreate();
    }
}
