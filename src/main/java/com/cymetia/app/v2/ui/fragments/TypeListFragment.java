/*
 * Lists episodes of one type with a filter button in the activity toolbar, and does its own Hilt
 * wiring. onAttach wraps the context and injects adsSettings and viewModel once. setupViews then
 * installs the episode adapter, the retry and filter handlers, and calls loadEpisodes.
 * loadEpisodes shows the loading state and an ad whose EpisodeTypeCallback fetches episodes when
 * the ad is dismissed, using the page, typeSlug and selectedPosition fields that the type click
 * handler updates.
 */
package com.cymetia.app.v2.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.content.ContextWrapper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.FragmentComponentImpl;
import com.cymetia.app.databinding.FragmentEpisodesBinding;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ToolbarMenuUtils;
import com.cymetia.app.v2.ui.viewmodels.CommentViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class TypeListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Context wrapped by Hilt for this fragment; it is created once in initializeComponentContext
     * and returned by getContext.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public AdsSettings adsSettings;
    public CommentViewModel viewModel;
    public MultiRowAdapter adapter;
    public ImageButton filterButton;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Paging starts at 1 and is reset to 1 whenever a new type is chosen.
     */
    public int page = 1;
    public int selectedPosition = 0;
    /**
     * Empty until a type is chosen, so the first load in setupViews requests with this initial
     * slug.
     */
    public String typeSlug = "";
    public List types = new ArrayList<>();

    @Override
    public final ViewBinding inflateBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return FragmentEpisodesBinding.inflate(layoutInflater, viewGroup);
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentEpisodesBinding) binding).viewLoading, ((FragmentEpisodesBinding) binding).viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the get-context fix is disabled. In that case the
        // wrapper created earlier is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment can be created
        // by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        // A fresh adapter is made on each setupViews call, with EpisodeClickListener handling item
        // and overview clicks.
        adapter = new MultiRowAdapter(new EpisodeClickListener(this));
        ((FragmentEpisodesBinding) binding).rvEpisodes.setAdapter(adapter);
        // Retry and filter use the same listener class, with codes 1 and 0.
        viewManager.setRetryOnClickListener(new TypeListClickListener(this, 1));
        this.filterButton = (ImageButton) FilterButtonPageListener.inflateFilterButton(this.getLayoutInflater()).button;
        final MaterialToolbar toolbar = this.requireActivity().findViewById(R.id.toolbar);
        // Clears any dynamic items already on the activity's toolbar before the filter button is
        // added at the end side.
        ToolbarMenuUtils.clearDynamicItems(toolbar);
        final Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        this.filterButton.setLayoutParams(layoutParams);
        ToolbarMenuUtils.addDynamicItem(toolbar, this.filterButton);
        this.filterButton.setOnClickListener(new TypeListClickListener(this, 0));
        // Loading starts right away, so the first request uses page 1 and the empty initial
        // typeSlug.
        this.loadEpisodes();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run this same setup; the null check in
        // initializeComponentContext and the injected flag make the second call do nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the Hilt wrapper so the views it inflates see the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The fix flag is read once, together with the wrapper, and governs getContext
            // afterwards.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Set before the component is resolved, so the second onAttach call skips injection.
        if (!injected) {
            injected = true;
            FragmentComponentImpl component = (FragmentComponentImpl) (TypeListFragment_GeneratedInjector) generatedComponent();
            // adsSettings come from the activity component and the view model from the singleton
            // component's provider; setupViews and loadEpisodes rely on both.
            adsSettings = component.activityComponent.adsSettings();
            viewModel = (CommentViewModel) component.singletonComponent.commentViewModelProvider.get();
        }
    }

    public final void loadEpisodes() {
        viewManager.showLoading();
        viewManager.hideNotFound();
        // Episodes are not fetched here: EpisodeTypeCallback.onDismiss requests them when the ad
        // is dismissed, so the loading view stays until then.
        showAd(adsSettings, new EpisodeTypeCallback(this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = componentContext;
        // A fragment reattached to a different activity fails this check, because the wrapper from
        // the first attach would still point at the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
