/*
 * Shows a ranking of videos with a search button, a "more" link and a retry path. The constructor
 * passes 6 to HiltInjectedFragment. setupViews sets the section title and styles the list
 * dividers. It then attaches RankingClickListener actions 2, 0 and 1 to the search button, the
 * retry button and the "more" text, and calls loadRanking. loadRanking shows loading and observes
 * the ranking API response through RequestResponseObserver. inflateBinding checks every required
 * child view and names the first one it can't find.
 */
package com.cymetia.app.v2.ui.fragments;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentRankingBinding;
import com.cymetia.app.databinding.LayoutVideosSectionBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;

public class RankingFragment extends HiltInjectedFragment {

    public ConfigUtils configUtils;
    public AdsSettings adsSettings;
    public ProgressDialog loadingDialog;
    /**
     * rankingViewModel's repository supplies the API call made in loadRanking, so it must be set
     * before setupViews runs.
     */
    public RequestsViewModel rankingViewModel;

    public RankingFragment() {
        super(6);
    }

    @Override
    public final ViewManager createViewManager() {
        return new ViewManager(((FragmentRankingBinding) binding).viewLoading, ((FragmentRankingBinding) binding).viewNotFound);
    }

    @Override
    public final void setupViews() {
        ((FragmentRankingBinding) binding).ranking.textTitle.setText(getString(R.string.ranking));

        // Vertical divider between rows of the ranking list.
        final var dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // getDrawable can return null, so the tint is applied only when a drawable exists; SRC_IN
        // recolors it to text_2 and keeps its shape.
        if (dividerItemDecoration.getDrawable() != null)
            dividerItemDecoration.getDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(requireContext(), R.color.text_2), PorterDuff.Mode.SRC_IN));

        ((FragmentRankingBinding) binding).ranking.rvVideos.addItemDecoration(dividerItemDecoration);
        ((FragmentRankingBinding) binding).btnSearch.setOnClickListener(new RankingClickListener(this, 2));
        // The retry button and the "more" text get different action indexes of the same listener
        // class, so a single class serves all three clicks.
        viewManager.setRetryOnClickListener(new RankingClickListener(this, 0));
        ((FragmentRankingBinding) binding).ranking.textMore.setOnClickListener(new RankingClickListener(this, 1));
        // Loads at once, so the ranking is requested as soon as the views are set up.
        loadRanking();
    }

    public final void loadRanking() {
        // Loading is shown and the not-found view hidden before each request, so a retry after an
        // error clears the old message first.
        viewManager.showLoading();
        viewManager.hideNotFound();
        // fetch turns the API call into LiveData of RequestResponse; observing on the view
        // lifecycle stops delivery once the view is destroyed.
        ApiRepository.fetch(rankingViewModel.repository.api.getRanking(), RequestResponse.class)
                .observe(getViewLifecycleOwner(), new RequestResponseObserver(this, 0));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_ranking, group, false);
        // Each lookup first sets missingId, so the exception names exactly the first absent view.
        int missingId = R.id.btn_search;
        ImageButton searchButton = ViewBindings.findChildViewById(view, R.id.btn_search);
        if (searchButton != null) {
            missingId = R.id.edt_query;
            EditText queryText = ViewBindings.findChildViewById(view, R.id.edt_query);
            if (queryText != null) {
                missingId = R.id.ranking;
                View rankingView = ViewBindings.findChildViewById(view, R.id.ranking);
                if (rankingView != null) {
                    // The ranking include is bound as a nested LayoutVideosSectionBinding, which
                    // gives setupViews textTitle, rvVideos and textMore.
                    LayoutVideosSectionBinding rankingBinding = LayoutVideosSectionBinding.bind(rankingView);
                    missingId = R.id.tv_message;
                    TextView messageText = ViewBindings.findChildViewById(view, R.id.tv_message);
                    if (messageText != null) {
                        missingId = R.id.view_loading;
                        View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                        if (loadingView != null) {
                            com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                            missingId = R.id.view_not_found;
                            View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                            if (notFoundView != null) {
                                com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                                missingId = R.id.view_search;
                                // view_search must exist, but it is only checked and is not stored
                                // in the binding.
                                if (ViewBindings.findChildViewById(view, R.id.view_search) != null) {
                                    return new FragmentRankingBinding((RelativeLayout) view, searchButton, queryText,
                                            rankingBinding, messageText, loading, notFound);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
