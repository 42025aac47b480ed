package com.cymetia.app;

import com.cymetia.app.v2.ui.tools.VipDialogManager;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;

public class MainApplication extends HiltBaseApplication {
    public final VipDialogManager vipDialogManager = new VipDialogManager();
    // The cast session of the activity that casts now
    public CastViewModel device;

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash handler receives the previous default handler, which it wraps.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
        // Tracks every activity of the process for the VIP dialog manager.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(vipDialogManager, 0));
    }

    public CastViewModel getDevice() {
        return device;
    }
}
