package com.cymetia.app.v2.ui.cast;

import androidx.mediarouter.media.MediaRouter;

/**
 * kind 0 stops route discovery. Any other kind starts it.
 */
public final class RouteDiscoveryRunnable implements Runnable {
    public final int kind;

    public final CustomCastDiscoveryProvider provider;

    public RouteDiscoveryRunnable(CustomCastDiscoveryProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // para de ouvir o roteador de midia
                this.provider.mMediaRouter.removeCallback(this.provider.mMediaRouterCallback);
                return;
            default:
                // registra a busca ativa e trata as rotas ja conhecidas que casam com o seletor
                this.provider.mMediaRouter.addCallback(this.provider.mMediaRouteSelector, this.provider.mMediaRouterCallback, 1);
                // The callback only reports changes after it is added, so routes already known are
                // handled here by hand.
                for (MediaRouter.RouteInfo route : this.provider.mMediaRouter.getRoutes()) {
                    if (route.matchesSelector(this.provider.mMediaRouteSelector)) {
                        this.provider.handleRoute(route);
                    }
                }
                return;
        }
    }
}
