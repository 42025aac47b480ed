/*
 * Builds an "all types" list screen inside ListActivity on top of BaseFragment, with Hilt wiring
 * through FragmentComponentManager. Either onAttach overload wraps the host context and injects
 * AdsSettings and the HistoricPointsViewModel. setupViews then binds a MultiRowAdapter, puts a
 * filter button on the activity's toolbar and calls loadItems. loadItems shows the loading state
 * and hands off to showAd with a TypeFilterCallback. getContext and the layout inflater both hand
 * out the component-wrapped context rather than the bare host.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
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
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public class AllTypesFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  // Hilt component state
  public ContextWrapper componentContext;
  /**
   * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext still
   * returns the wrapper while the fragment has no base context.
   */
  public boolean disableGetContextFix;
  /**
   * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject, so this flag keeps the fields from being filled twice.
   */
  public boolean injected = false;

  public HistoricPointsViewModel viewModel;
  public MultiRowAdapter adapter;

  public int currentPage = 1;
  public int typeIndex = 0;
  public List items = new ArrayList<>();
  public ImageButton toolbarButton;
  public String typeSlug = "";
  public AdsSettings adsSettings;

  @Override
  public final ViewManager createViewManager() {
    // The cast holds because inflateBinding always returns a FragmentEpisodesBinding; the loading
    // and not-found views come from that layout.
    FragmentEpisodesBinding binding = (FragmentEpisodesBinding) this.binding;
    return new ViewManager(binding.viewLoading, binding.viewNotFound);
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked read skips the lock once a manager exists, and the second check inside the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no base context, before attach or after detach, this returns null unless the fix is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return FragmentEpisodesBinding.inflate(inflater, container);
  }

  @Override
  public final void setupViews() {
    adapter = new MultiRowAdapter(new AllTypesEpisodeClickListener(this));
    ((FragmentEpisodesBinding) binding).rvEpisodes.setAdapter(adapter);
    // Retry reruns loadItems, the same entry point this method ends with.
    viewManager.setRetryOnClickListener(v -> loadItems());
    ((ListActivity) requireActivity()).setToolbarTitle("Todos os tipos");
    toolbarButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(getLayoutInflater()).button;
    MaterialToolbar toolbar = requireActivity().findViewById(R.id.toolbar);
    // The toolbar belongs to the host activity, so its dynamic items are cleared before this
    // fragment's END-aligned button is added.
    ToolbarMenuUtils.clearDynamicItems(toolbar);
    Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.END;
    toolbarButton.setLayoutParams(params);
    ToolbarMenuUtils.addDynamicItem(toolbar, toolbarButton);
    toolbarButton.setOnClickListener(new AllTypesClickListener(this, 1));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    // Built once; later calls keep the first wrapper, which onAttach(Activity) compares with the
    // new activity.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      FragmentComponentImpl component =
          (FragmentComponentImpl) generatedComponent();
      // adsSettings must be set here before loadItems passes it to showAd.
      adsSettings = component.activityComponent.adsSettings();
      viewModel = (HistoricPointsViewModel) component.singletonComponent.historicPointsViewModelProvider.get();
    }
  }

  public final void loadItems() {
    // The not-found view is hidden so a retry shows only the loading state; the next step runs
    // through the TypeFilterCallback given to showAd.
    viewManager.showLoading();
    viewManager.hideNotFound();
    showAd(adsSettings, new TypeFilterCallback(this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // A fragment re-attached to a different activity would still hold a wrapper for the old one,
    // so the state check fails instead of reusing it.
    Preconditions.checkState(
        context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
