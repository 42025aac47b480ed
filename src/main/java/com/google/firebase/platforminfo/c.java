package com.google.firebase.platforminfo;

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
 * Shared holder selected by kind. 19: pending-payment callbacks of VipPlansActivity; 10: data sources of a P2P HLS stream (b_3 = the HTTP factory);
 * 15: the interstitial of no ad network (nothing to show, b_3 = its listener); 17: cast session callbacks (b_3 = CastViewModel).
 */
public final class c implements InterstitialAd, DataSource.Factory, PageChangeListener, PaymentPendingCallback {
    public final int kind;
    public Object b_3;

    public c(int kind, boolean flag) {
        this.kind = kind;
    }

    public c(Object target, int kind) {
        this.kind = kind;
        this.b_3 = target;
    }

    @Override
    public DataSource createDataSource() {
        return new P2pDataSource(((DataSource.Factory) b_3).createDataSource(), true, null, false);
    }

    @Override
    public void show() {
        if (b_3 != null) ((InterstitialListener) b_3).onAdCompleted();
    }

    @Override
    public void setListener(InterstitialListener listener) {
        b_3 = listener;
    }

    @Override
    public void initAndLoad() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    // the TV could not play the media
    public void C(String error) {
        CastViewModel vm = (CastViewModel) b_3;
        vm.isBuffering.postValue(false);
        vm.isPlaying.postValue(false);
        vm.statusMessage.postValue("Falha na transmiss\u00e3o");
        vm.errorMessage.postValue(error);
    }

    // paused or resumed on the TV or here
    public void D(boolean paused) {
        ((CastViewModel) b_3).isPlaying.postValue(!paused);
        ProxyService service = ProxyService.sInstance;
        if (service != null) {
            service.paused = paused;
            service.updateNotification();
        }
    }

    // the media played to the end
    public void E() {
        CastViewModel vm = (CastViewModel) b_3;
        vm.resumePosition = 0;
        vm.isPlaying.postValue(false);
        vm.statusMessage.postValue("Reprodu\u00e7\u00e3o conclu\u00edda");
        ProxyService.stopCasting();
    }

    // 20: load-more pager of a genre's titles; 21: of the requests ranking
    @Override
    public void onPreviousPage(int page) {
        onNextPage(page);
    }

    @Override
    public void onNextPage(int page) {
        if (kind == 20) {
            GenreTypeFragment genre = (GenreTypeFragment) b_3;
            genre.page = page;
            genre.loadPosts();
            return;
        }
        RequestsFragment fragment = (RequestsFragment) b_3;
        fragment.page = page;
        fragment.loadRequests();
    }

    // 19: pending PIX dialog of the VIP plans screen (b_3 = VipPlansActivity)
    @Override
    public void onTick(long remaining) {
        ((VipPlansActivity) b_3).pendingPayment.setExpires(remaining);
    }

    @Override
    public void onExpired() {
        ((VipPlansActivity) b_3).loadPlans();
    }

    @Override
    public void onConfirmed() {
        ((VipPlansActivity) b_3).startPlanPurchase();
    }
}
