package com.cymetia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cymetia.app.v2.ui.tools.VipDialogManager;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final Object target;
    public final int kind;

    public ActivityLifecycleTracker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                ((VipDialogManager) this.target).remove(activity);
                break;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                ((VipDialogManager) this.target).showIfNeeded(activity);
                break;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
        }
    }
}
