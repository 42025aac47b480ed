package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentHomePageBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.data.responses.HomeResponse;
import com.cymetia.app.v2.data.responses.PendingPaymentResponse;
import com.cymetia.app.v2.ui.adapters.HomeItemAdapter;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.dialogs.HomePopupDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.viewmodels.AccountViewModel;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import com.cymetia.app.AfterAdCallback;

// Tab 1: banners, latest episodes, continue watching and the home sections
public class HomeFragment extends HiltInjectedFragment implements ItemClickListener {
    public AdsSettings adsSettings;
    public AccountViewModel homeViewModel;
    public ConfigUtils configUtils;
    public WatchingListViewModel watchingListViewModel;
    public RepositoryViewModel paymentViewModel;
    public HomeItemAdapter homeAdapter;

    public HomeFragment() {
        super(4);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomePageBinding.inflate(inflater, container);
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentHomePageBinding) binding).viewLoading, ((FragmentHomePageBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) binding;
        viewManager.setRetryOnClickListener(new HomeClickListener(this, 0));
        homeBinding.textEpisodesMore.setOnClickListener(new HomeClickListener(this, 1));
        homeBinding.bannerView.setBannerCallback(new com.cymetia.app.TargetHolder(this, 24));
        homeBinding.bannerView.loadBanner(requireActivity(), adsSettings);
        // Continue-watching results go to HomeObserver type 0. The payment check below uses type
        // 1.
        watchingListViewModel.getRecentWatching(10).observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        ConfigResponse config = configUtils.getConfig();
        // The message list and the popup appear only when the config enables them.
        if (config.isAppHomeMessagesEnable()) {
            homeBinding.rvMessages.setAdapter(new ViewTypeAdapter(2, new LatestEpisodesHandler(this, 0), config.getHomeMessages()));
        }
        if (config.isAppPopupEnable()) {
            Bundle args = new Bundle();
            args.putSerializable("key-message", config.getAppPopup());
            HomePopupDialog popup = new HomePopupDialog();
            popup.setArguments(args);
            popup.clickListener = new com.cymetia.app.v2.ui.activities.ActionClickListener(6, popup, config.getAppPopup());
            // Shown on the child manager, so the popup belongs to this fragment.
            popup.show(getChildFragmentManager(), "HomePopupDialog");
        }
        // The pending-payment check starts after the home request, and its dialog appears only on
        // a successful response.
        refreshContent();
        ApiRepository.fetch(paymentViewModel.repository.api.getPendingPayment(), PendingPaymentResponse.class)
                .observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
    }

    public final void refreshContent() {
        // Loading is shown and not-found hidden first, so a retry after a failed load does not
        // leave the old error visible.
        viewManager.showLoading();
        viewManager.hideNotFound();
        // The response goes to ResponseDispatcher 12, bound to the view lifecycle.
        ApiRepository.fetch(homeViewModel.repository.api.getHome(), HomeResponse.class)
                .observe(getViewLifecycleOwner(), new ResponseDispatcher(this, 12));
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Items here are PostListModel, and the post opens only after the ad.
        showAd(adsSettings, new AfterAdCallback(25, this, (PostListModel) item));
    }

    @Override
    public final void onViewMoreClick(SectionModel section) {
        // A section's full list opens after the ad via AfterAdCallback 26.
        showAd(adsSettings, new AfterAdCallback(26, this, section));
    }
}
