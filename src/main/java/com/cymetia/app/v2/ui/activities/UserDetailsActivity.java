/*
 * Shows the details of one VIP user, whose id and title come from the launching intent. The view
 * binding is built by hand: each required child view is looked up in order, and if one is absent
 * an exception names it. initViews reads the extras, sets up the toolbar and insets, and starts
 * the first load. It also wires the retry button back to loadUserDetails, so a failed load can be
 * repeated. The fetched response goes to a ResponseDispatcher. Clicks on a post or on a section's
 * "view more" first pass through showAd, and the click then continues through an AfterAdCallback
 * that carries the clicked item.
 */
package com.cymetia.app.v2.ui.activities;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.ActivityUserDetailsBinding;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cymetia.app.AfterAdCallback;

/**
 * Activity para exibir detalhes de um usuário VIP
 */
public class UserDetailsActivity extends HiltBaseActivity
        implements ItemClickListener {

    /**
     * Used as the fallback for the id extra, so a missing "key-user-vip-id" yields 0 and the
     * request is still sent with that id.
     */
    public static final int DEFAULT_VALUE = 0;

    // Variable to store intent data
    public long userVipId;
    /**
     * Holds null when the "key-user-title" extra is absent.
     */
    public String title;

    // ViewModel
    public RepositoryViewModel viewModel;

    // Ads
    public AdsSettings adsSettings;

    public UserDetailsActivity() {
        super(4);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and not attached. Its root is later cast to
        // CoordinatorLayout, so the layout's root must be of that type.
        View view = getLayoutInflater().inflate(R.layout.activity_user_details, null, false);
        int missingId = R.id.edt_my_points;
        TextView myPointsText = ViewBindings.findChildViewById(view, R.id.edt_my_points);
        if (myPointsText != null) {
            missingId = R.id.img_avatar;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(view, R.id.img_avatar);
            if (avatarImage != null) {
                missingId = R.id.line;
                View lineView = ViewBindings.findChildViewById(view, R.id.line);
                if (lineView != null) {
                    missingId = R.id.recent_episodes;
                    LinearLayout recentEpisodesLayout = ViewBindings.findChildViewById(view, R.id.recent_episodes);
                    if (recentEpisodesLayout != null) {
                        missingId = R.id.rv_episodes;
                        RecyclerView episodesList = ViewBindings.findChildViewById(view, R.id.rv_episodes);
                        if (episodesList != null) {
                            missingId = R.id.rv_sections;
                            RecyclerView sectionsList = ViewBindings.findChildViewById(view, R.id.rv_sections);
                            if (sectionsList != null) {
                                missingId = R.id.text_date;
                                TextView dateText = ViewBindings.findChildViewById(view, R.id.text_date);
                                if (dateText != null) {
                                    missingId = R.id.text_episodes_more;
                                    TextView episodesMoreText = ViewBindings.findChildViewById(view, R.id.text_episodes_more);
                                    if (episodesMoreText != null) {
                                        missingId = R.id.text_name;
                                        TextView nameText = ViewBindings.findChildViewById(view, R.id.text_name);
                                        if (nameText != null) {
                                            missingId = R.id.text_title;
                                            TextView titleText = ViewBindings.findChildViewById(view, R.id.text_title);
                                            if (titleText != null) {
                                                missingId = R.id.toolbar;
                                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    missingId = R.id.view_loading;
                                                    View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                    if (loadingView != null) {
                                                        // The cast requires the view_loading view to be a
                                                        // RelativeLayout, otherwise a ClassCastException is
                                                        // thrown.
                                                        com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView,
                                                                22);
                                                        missingId = R.id.view_not_found;
                                                        View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                                        if (notFoundView != null) {
                                                            // view_not_found is an included layout, so it is
                                                            // bound by its own generated binding class.
                                                            com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                                                            missingId = R.id.view_user_details;
                                                            // view_user_details is only checked for presence and
                                                            // is not passed to the binding constructor.
                                                            if (ViewBindings.findChildViewById(view, R.id.view_user_details) != null) {
                                                                return new ActivityUserDetailsBinding((CoordinatorLayout) view,
                                                                        myPointsText, avatarImage, lineView, recentEpisodesLayout,
                                                                        episodesList, sectionsList, dateText, episodesMoreText,
                                                                        nameText, titleText, toolbar, loading, notFound);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Retry repeats the full load, which resets the loading and not-found views before
        // fetching again.
        viewManager.setRetryOnClickListener(v -> loadUserDetails());

        // Get intent data
        userVipId = getIntent().getLongExtra("key-user-vip-id", DEFAULT_VALUE);
        title = getIntent().getStringExtra("key-user-title");

        // Set system window insets for edge-to-edge content
        ActivityBase.applyWindowInsets(((ActivityUserDetailsBinding) binding).rootView, 3);

        setupToolbar(((ActivityUserDetailsBinding) binding).toolbar, true);
        // The title is parsed as HTML, so markup and entities in the extra are rendered. For
        // example, "&amp;" is shown as "&".
        setTitle(Html.fromHtml(title));

        // Load user details
        loadUserDetails();
    }

    /**
     * Each call resets the screen to the loading state and registers a new observer, with this
     * activity as the lifecycle owner. Dispatcher type 2 handles the user details response.
     */
    public final void loadUserDetails() {
        // Show loading
        viewManager.showLoading();
        viewManager.hideNotFound();

        // Load user details
        ApiRepository.fetch(viewModel.repository.api.getUserDetails(userVipId), UserDetailsResponse.class)
                .observe(this, new ResponseDispatcher(this, 2));
    }

    @Override
    public final ViewManager getViewManager() {
        ActivityUserDetailsBinding binding = (ActivityUserDetailsBinding) this.binding;
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    @Override
    public final void onItemClick(Object object, int position) {
        // The cast assumes the clicked list items are PostListModel. An item of another type
        // throws ClassCastException.
        PostListModel post = (PostListModel) object;
        // The ad is shown first, and the callback then continues with the clicked post.
        showAd(adsSettings, new AfterAdCallback(14, this, post));
    }

    @Override
    public final void onViewMoreClick(SectionModel section) {
        // Like a post click, a section's "view more" click waits for the ad before the callback
        // acts on the section.
        showAd(adsSettings, new AfterAdCallback(13, this, section));
    }
}
