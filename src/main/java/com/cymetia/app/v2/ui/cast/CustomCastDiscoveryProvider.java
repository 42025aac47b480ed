package com.cymetia.app.v2.ui.cast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds Chromecast routes through MediaRouter (active scan while started) and keeps the ones matching the Cast category.
 */
public final class CustomCastDiscoveryProvider {
    public final MediaRouter mMediaRouter;
    public final MediaRouteSelector mMediaRouteSelector = new MediaRouteSelector.Builder()
            .addControlCategory("com.google.android.gms.cast.CATEGORY_CAST").build();
    /**
     * Keyed by route id, so a changed route replaces its old entry.
     */
    public final Map<String, MediaRouter.RouteInfo> routes = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MediaRouter.Callback mMediaRouterCallback = new MediaRouter.Callback() {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            handleRoute(route);
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            handleRoute(route);
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            routes.remove(route.getId());
        }
    };

    public CustomCastDiscoveryProvider(Context context) {
        // Uses the application context, so the router holds no activity.
        mMediaRouter = MediaRouter.getInstance(context.getApplicationContext());
    }

    public void start() {
        // Start and stop are posted to the main looper because MediaRouter must be used on the
        // main thread.
        handler.post(new RouteDiscoveryRunnable(this, 1));
    }

    public void stop() {
        handler.post(new RouteDiscoveryRunnable(this, 0));
    }

    public void handleRoute(MediaRouter.RouteInfo route) {
        // The default route is skipped. A change only adds or refreshes an entry; entries leave
        // only through onRouteRemoved.
        if (!route.isDefault() && route.matchesSelector(mMediaRouteSelector)) routes.put(route.getId(), route);
    }
}
