package com.cymetia.app;

import androidx.media3.datasource.DataSource;

import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialAd;
import br.zenvofen.androidutils.v2.ads.plataforms.screen.InterstitialListener;

import com.cymetia.app.p2p.P2pDataSource;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;
import com.cymetia.app.v2.ui.cast.ProxyService;
import com.cymetia.app.v2.ui.dialogs.PaymentPendingCallback;
import com.cymetia.app.v2.ui.fragments.GenreTypeFragment;
import com.cymetia.app.v2.ui.fragments.RequestsFragment;
import com.cymetia.app.v2.ui.viewmodels.CastViewModel;
import com.cymetia.app.v2.ui.widgets.PageChangeListener;

/**
 * Shared holder selected by kind. 19: pending-payment callbacks of VipPlansActivity; 10: data sources of a P2P HLS stream (target = the HTTP factory);
 * 15: the interstitial of no ad network (nothing to show, target = its listener); 17: cast session callbacks (target = CastViewModel);
 * 18: the VIP card of a profile or rating (target = its view).
 */
public final class SharedCallbacks implements InterstitialAd, DataSource.Factory, PageChangeListener, PaymentPendingCallback {
    public final int kind;
    public Object target;

    /**
     * Leaves target null. For kind 15, show() does nothing until setListener is called.
     */
    public SharedCallbacks(int kind, boolean flag) {
        this.kind = kind;
    }

    public SharedCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public DataSource createDataSource() {
        // Every data source the HTTP factory creates is wrapped in a new P2pDataSource.
        return new P2pDataSource(((DataSource.Factory) target).createDataSource(), true, null, false);
    }

    @Override
    public void show() {
        // With no ad to show, completion is reported at once, so the caller carries on as if an ad
        // had closed.
        if (target != null) ((InterstitialListener) target).onAdCompleted();
    }

    @Override
    public void setListener(InterstitialListener listener) {
        target = listener;
    }

    @Override
    public void initAndLoad() {
    }

    @Override
    public boolean isReady() {
        // Never ready, so nothing is waited on for this kind.
        return false;
    }

    // the TV could not play the media
    public void onCastFailed(String error) {
        CastViewModel vm = (CastViewModel) target;
        // postValue lets these callbacks run off the main thread.
        vm.isBuffering.postValue(false);
        vm.isPlaying.postValue(false);
        vm.statusMessage.postValue("Falha na transmiss\u00e3o");
        vm.errorMessage.postValue(error);
    }

    // paused or resumed on the TV or here
    public void onPausedChanged(boolean paused) {
        ((CastViewModel) target).isPlaying.postValue(!paused);
        ProxyService service = ProxyService.sInstance;
        if (service != null) {
            service.paused = paused;
            service.updateNotification();
        }
    }

    // the media played to the end
    public void onPlaybackEnded() {
        CastViewModel vm = (CastViewModel) target;
        // Reset to 0 so the next cast starts from the beginning.
        vm.resumePosition = 0;
        vm.isPlaying.postValue(false);
        vm.statusMessage.postValue("Reprodu\u00e7\u00e3o conclu\u00edda");
        ProxyService.stopCasting();
    }

    // 20: load-more pager of a genre's titles; 21: of the requests ranking
    @Override
    public void onPreviousPage(int page) {
        // Both directions load the page whose number is passed.
        onNextPage(page);
    }

    @Override
    public void onNextPage(int page) {
        // Any kind other than 20 is treated as the requests fragment.
        if (kind == 20) {
            GenreTypeFragment genre = (GenreTypeFragment) target;
            genre.page = page;
            genre.loadPosts();
            return;
        }
        RequestsFragment fragment = (RequestsFragment) target;
        fragment.page = page;
        fragment.loadRequests();
    }

    // 19: pending PIX dialog of the VIP plans screen (target = VipPlansActivity)
    @Override
    public void onTick(long remaining) {
        ((VipPlansActivity) target).pendingPayment.setExpires(remaining);
    }

    @Override
    public void onExpired() {
        ((VipPlansActivity) target).loadPlans();
    }

    @Override
    public void onConfirmed() {
        ((VipPlansActivity) target).startPlanPurchase();
    }
}
