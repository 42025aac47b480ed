package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.w1;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.databinding.FragmentEpisodesBinding;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.List;

public class AllTypesFragment extends BaseFragment implements dagger.hilt.internal.b {

  // Hilt component state
  public dagger.hilt.android.internal.managers.h componentContext;
  public boolean disableGetContextFix;
  public volatile dagger.hilt.android.internal.managers.f componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public HistoricPointsViewModel viewModel;
  public MultiRowAdapter adapter;

  public int currentPage = 1;
  public int typeIndex = 0;
  public List<Object> items = new ArrayList<>();
  public ImageButton toolbarButton;
  public String searchQuery = "";
  public AdsSettings adsSettings;

  @Override
  public final ViewManager createViewManager() {
    FragmentEpisodesBinding binding = (FragmentEpisodesBinding) viewBinding;
    return new ViewManager(binding.viewLoading, binding.viewNotFound);
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return androidx.versionedparcelable.a.m(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentEpisodesBinding.inflate(inflater, container);
  }

  @Override
  public final void setupViews() {
    adapter = new MultiRowAdapter(new TypeClickListener(this));
    ((FragmentEpisodesBinding) viewBinding).rvEpisodes.setAdapter(adapter);
    stateView.setRetryOnClickListener(v -> loadItems());
    ((ListActivity) requireActivity()).setToolbarTitle("Todos os tipos");
    toolbarButton = (ImageButton) com.airbnb.lottie.network.c.G(getLayoutInflater()).b;
    MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);
    ToolbarMenuUtils.clearDynamicItems(toolbar);
    w1 params = new w1();
    params.a = Gravity.END;
    toolbarButton.setLayoutParams(params);
    ToolbarMenuUtils.addDynamicItem(toolbar, toolbarButton);
    toolbarButton.setOnClickListener(v -> requireActivity().finish());
    loadItems();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new dagger.hilt.android.internal.managers.h(context, this);
      disableGetContextFix = org.jsoup.helper.g.m(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      FragmentComponentImpl component =
          (FragmentComponentImpl) (AllTypesFragmentInjector) c();
      adsSettings = component.adsComponent.adsSettings();
      viewModel = (HistoricPointsViewModel) component.singletonComponent.viewModelProvider.get();
    }
  }

  public final void loadItems() {
    stateView.showLoading();
    stateView.hideNotFound();
    loadWithAds(adsSettings, new ItemsLoadCallback(this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.h context = this.componentContext;
    androidx.work.y.k(
        context == null || dagger.hilt.android.internal.managers.f.b(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
