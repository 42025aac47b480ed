/*
 * Shows the list of genres. inflateBinding binds the layout by hand, createViewManager wraps its
 * loading and not-found views, and setupViews wires the retry action and starts loadGenres. The
 * genre response goes to a ResponseDispatcher bound to the view lifecycle. Unlike the other list
 * screens in this package, the fetch starts right away with no ad first.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentGenresBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.GenreResponse;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.ContentViewModel;

public class GenresFragment extends HiltInjectedFragment {
    public ContentViewModel viewModel;
    public AdsSettings adsSettings;

    public GenresFragment() {
        super(1);
    }

    // Binds the inflated layout by hand; a missing child view fails with its resource name.
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_genres, container, false);
        // id tracks the view being looked up, so the exception names the first one that is absent.
        // With rv_genres present but view_loading missing, id ends as R.id.view_loading.
        int id = R.id.rv_genres;
        RecyclerView rvGenres = ViewBindings.findChildViewById(view, R.id.rv_genres);
        if (rvGenres != null) {
            id = R.id.view_loading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
            if (loadingView != null) {
                com.cymetia.app.TargetHolder viewLoading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                if (notFoundView != null) {
                    com.cymetia.app.databinding.LayoutNotFoundBinding viewNotFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                    return new FragmentGenresBinding((RelativeLayout) view, rvGenres, viewLoading, viewNotFound);
                }
                // id moves to view_not_found only after that lookup fails, so it still names the
                // missing view.
                id = R.id.view_not_found;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentGenresBinding) binding).viewLoading,
                ((FragmentGenresBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        viewManager.setRetryOnClickListener(new FragmentClickListener(this, 16));
        loadGenres();
    }

    public final void loadGenres() {
        // Each request first shows loading and hides any earlier not-found view, so a retry starts
        // from a clean screen.
        viewManager.showLoading();
        viewManager.hideNotFound();
        // Each call observes a new LiveData with a new dispatcher, tied to the view lifecycle so
        // delivery stops when the view is destroyed.
        ApiRepository.fetch(viewModel.repository.api.genres(), GenreResponse.class)
                .observe(getViewLifecycleOwner(), new ResponseDispatcher(this, 8));
    }
}
