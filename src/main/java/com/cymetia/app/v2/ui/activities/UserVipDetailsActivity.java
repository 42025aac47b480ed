/*
 * Shows the signed-in user's VIP details. The request takes no id, so it is not tied to any intent
 * extra. This activity extends ActivityBase directly and carries its own Hilt wiring. The
 * constructor registers an injection listener, and a component manager is created lazily with
 * double-checked locking. The view model factory is wrapped by Hilt's factory. A
 * SavedStateHandleHolder is set up in onCreate and cleared in onDestroy. initViews sets up the
 * toolbar and insets, links the retry button to loadUserVipDetails and starts the first load. The
 * response goes to a ResponseDispatcher.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.ActivityUserVipDetailsBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.UserVipDetailsResponse;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Activity para exibir os detalhes VIP do usuário
 */
public class UserVipDetailsActivity extends ActivityBase implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * This field is assigned only in onCreate, and only when the application is a
     * GeneratedComponentManager. Otherwise it stays null, which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * The field is volatile so that a manager written under the lock is fully visible to threads
     * that read it on the unlocked fast path.
     */
    public volatile ActivityComponentManager componentManager;

    // ViewModel
    public RepositoryViewModel viewModel;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public UserVipDetailsActivity() {
        // The listener is registered in the constructor because context-available listeners are
        // dispatched during ComponentActivity.onCreate. Registering after that point would be too
        // late for injection.
        addOnContextAvailableListener(new com.cymetia.app.ActivityInjectionListener(this, 10));
    }

    /**
     * The first null check avoids taking the lock once the manager exists. The second check,
     * inside the lock, stops two threads that both passed the first check from each creating their
     * own manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_user_vip_details, null, false);
        int missingId = R.id.rv_plans;
        RecyclerView plansList = ViewBindings.findChildViewById(view, R.id.rv_plans);
        if (plansList != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.view_loading;
                View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                if (loadingView != null) {
                    com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                    missingId = R.id.view_not_found;
                    View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                    if (notFoundView != null) {
                        com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                        return new ActivityUserVipDetailsBinding((CoordinatorLayout) view, plansList, toolbar, loading,
                                notFound);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        setupToolbar(((ActivityUserVipDetailsBinding) binding).toolbar, true);

        // Set system window insets for edge-to-edge content
        ActivityBase.applyWindowInsets(((ActivityUserVipDetailsBinding) binding).rootView, 3);

        // Retry runs the same load again, which resets the loading and not-found views first.
        viewManager.setRetryOnClickListener(v -> loadUserVipDetails());

        // Load user VIP details
        loadUserVipDetails();
    }

    /**
     * Each call shows the loading view, hides the not-found view and observes a new fetch.
     * Dispatcher type 3 handles the response.
     */
    public final void loadUserVipDetails() {
        // Show loading
        viewManager.showLoading();
        viewManager.hideNotFound();

        // Load user VIP details
        ApiRepository.fetch(viewModel.repository.api.getUserVipDetails(), UserVipDetailsResponse.class)
                .observe(this, new ResponseDispatcher(this, 3));
    }

    @Override
    public final ViewManager getViewManager() {
        ActivityUserVipDetailsBinding binding = (ActivityUserVipDetailsBinding) this.binding;
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The && short-circuits, so the holder is fetched and stored only for a generated
        // application. Extras are set on it only while it reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is copied to a local before the null check, and the holder is cleared only if
        // onCreate assigned one.
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
