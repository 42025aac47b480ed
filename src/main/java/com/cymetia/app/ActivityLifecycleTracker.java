package com.cymetia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cymetia.app.v2.ui.tools.VipDialogManager;

/**
 * Lifecycle callback whose behaviour is chosen by kind. Only kind 0 does anything: it removes the
 * VIP dialog on pause and offers it again on resume. Every other kind falls through each switch
 * with no effect.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * For kind 0 this must be a VipDialogManager, or the casts in onActivityPaused and
     * onActivityResumed throw ClassCastException.
     */
    public final Object target;
    /**
     * Fixed at construction, so one instance keeps one behaviour for every activity it observes.
     */
    public final int kind;

    /**
     * Register one instance per behaviour. A mismatched kind and target pair fails only when a
     * callback first reaches a cast.
     */
    public ActivityLifecycleTracker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Kind 0 needs no setup at creation, and other kinds do nothing, so the saved-state bundle
        // is never read here.
        switch (this.kind) {
            case 0:
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                zziy frontend = (zziy) this.target;
                try {
                    frontend.zzj().o.a("onActivityCreated");
                    Intent intent = activity.getIntent();
                    if (intent == null) {
                        break;
                    } else {
                        Uri referrer = intent.getData();
                        if (referrer == null || !referrer.isHierarchical()) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                String string = extras.getString("com.android.vending.referral_url");
                                if (!TextUtils.isEmpty(string)) {
                                    referrer = Uri.parse(string);
                                } else {
                                    referrer = null;
                                }
                            } else {
                                referrer = null;
                            }
                        }
                        if (referrer != null && referrer.isHierarchical()) {
                            frontend.f0();
                            String queryParameter = zznt.O0(intent) ? "gs" : "auto";
                            String queryParameter2 = referrer.getQueryParameter("referrer");
                            boolean noSavedState = bundle == null;
                            frontend.zzl().p0(new com.google.android.gms.cloudmessaging.b(this, noSavedState, referrer, queryParameter, queryParameter2));
                            break;
                        }
                    }
                } catch (RuntimeException e) {
                    frontend.zzj().g.b("Throwable caught in onActivityCreated", e);
                } finally {
                    zzkv screenService = frontend.i0();
                    screenService.p0(activity, bundle);
                }
                break;
            default:
                break;
            */
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Nothing is released on destroy. The dialog manager is only told about an activity
        // through the pause and resume calls.
        switch (this.kind) {
            case 0:
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                zziy frontend = (zziy) this.target;
                zzkv screenService = frontend.i0();
                synchronized (screenService.m) {
                    if (activity == screenService.h) {
                        screenService.h = null;
                    }
                }
                if (((zzho) screenService.b).g.u0()) {
                    screenService.g.remove(activity);
                    break;
                }
                break;
            default:
                ((com.unity3d.services.banners.i) this.target).b();
                break;
            */
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pause runs before the next activity resumes. Removing here keeps a dialog from staying
        // attached to an activity that is leaving the foreground.
        switch (this.kind) {
            // The manager decides what removal means for an activity it never showed a dialog on.
            case 0:
                ((VipDialogManager) this.target).remove(activity);
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                zziy frontend = (zziy) this.target;
                zzkv screenService = frontend.i0();
                synchronized (screenService.m) {
                    screenService.l = false;
                    screenService.i = true;
                }
                ((zzho) screenService.b).n.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!((zzho) screenService.b).g.u0()) {
                    screenService.d = null;
                    screenService.zzl().p0(new com.google.android.gms.measurement.internal.p(screenService, elapsedRealtime, 1));
                } else {
                    zzks screenInfo = screenService.t0(activity);
                    screenService.e = screenService.d;
                    screenService.d = null;
                    screenService.zzl().p0(new V(screenService, screenInfo, elapsedRealtime));
                }
                zzmi sessionService = frontend.j0();
                ((zzho) sessionService.b).n.getClass();
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                sessionService.zzl().p0(new d0(sessionService, elapsedRealtime2, 0));
                break;
            default:
                ((com.unity3d.services.banners.i) this.target).b();
                break;
            */
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resume fires on first show and on every return to the foreground. showIfNeeded is
        // expected to be called many times for the same activity.
        switch (this.kind) {
            // The activity may differ from the one last paused, so the check runs against
            // whichever activity is now in front.
            case 0:
                ((VipDialogManager) this.target).showIfNeeded(activity);
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                zziy frontend = (zziy) this.target;
                zzmi sessionService = frontend.j0();
                ((zzho) sessionService.b).n.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                sessionService.zzl().p0(new d0(sessionService, elapsedRealtime, 1));
                zzkv screenService = frontend.i0();
                synchronized (screenService.m) {
                    screenService.l = true;
                    if (activity != screenService.h) {
                        synchronized (screenService.m) {
                            screenService.h = activity;
                            screenService.i = false;
                        }
                        if (((zzho) screenService.b).g.u0()) {
                            screenService.j = null;
                            screenService.zzl().p0(new U(screenService, 1));
                        }
                    }
                }
                if (!((zzho) screenService.b).g.u0()) {
                    screenService.d = screenService.j;
                    screenService.zzl().p0(new U(screenService, 0));
                } else {
                    screenService.q0(activity, screenService.t0(activity), false);
                    zza usageMonitor = ((zzho) screenService.b).i();
                    ((zzho) usageMonitor.b).n.getClass();
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    usageMonitor.zzl().p0(new com.google.android.gms.measurement.internal.p(usageMonitor, elapsedRealtime2, 0));
                }
                break;
            default:
                com.unity3d.services.banners.i bannerTimer = (com.unity3d.services.banners.i) this.target;
                bannerTimer.getClass();
                long uptimeMillis = SystemClock.uptimeMillis();
                long scheduledTime = bannerTimer.i;
                if (uptimeMillis < scheduledTime) {
                    bannerTimer.g.postAtTime(bannerTimer.h, scheduledTime);
                    break;
                } else {
                    bannerTimer.a();
                    break;
                }
            */
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Nothing is written into the outgoing bundle, so no dialog state survives process death.
        switch (this.kind) {
            case 0:
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                zzkv screenService = ((zziy) this.target).i0();
                if (!((zzho) screenService.b).g.u0() || bundle == null) {
                    break;
                } else {
                    zzks screenInfo = (zzks) screenService.g.get(activity);
                    if (screenInfo == null) {
                        break;
                    } else {
                        Bundle screenBundle = new Bundle();
                        screenBundle.putLong("id", screenInfo.c);
                        screenBundle.putString("name", screenInfo.a);
                        screenBundle.putString("referrer_name", screenInfo.b);
                        bundle.putBundle("com.google.app_measurement.screen_service", screenBundle);
                        break;
                    }
                }
            default:
                break;
            */
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Start and stop carry no work for any kind; pause and resume are the only hooks used.
        switch (this.kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stop follows pause, which already removed the dialog for kind 0.
        switch (this.kind) {
            case 0:
                break;
            /* R8 merged another library's internals here; they are left out of the build.
            case 1:
                break;
            default:
                ((com.unity3d.services.banners.i) this.target).b();
                break;
            */
        }
    }
}
