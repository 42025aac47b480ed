/*
 * Displays one post, which arrives as a serialized extra under "key-post", together with its
 * fetched details, ratings, toolbar actions and cast state. The parent class inflates the layout
 * through inflateBinding, and initViews then reads the post, registers observers and calls
 * loadPostDetails, which fetches details by post id and type slug. The fields post and details are
 * shared state: post must be set before updateCastButtons, showOptionsDialog or showCommentDialog
 * run, and details may still be null when the menu is created. Play, cast and rating actions open
 * fragment dialogs, and the favourite and my-list actions first go through showAd.
 */
package com.cymetia.app.v2.ui.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.androidutils.v2.ads.entities.AdsSettings;

import com.cymetia.R;
import com.cymetia.app.databinding.ActivityDetailsBinding;
import com.cymetia.app.databinding.LayoutVideosSectionBinding;
import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.models.PostDetailsModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.models.RatingModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PostDetailsResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.cast.ProxyService;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.dialogs.RatingDialogFragment;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.utils.PostUtils;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.cymetia.app.AfterAdCallback;
import com.cymetia.app.v2.ui.utils.CastButtonAnimation;

public class DetailsActivity extends CastBaseActivity {

    public ExplorerViewModel detailsViewModel;
    public HistoricPointsViewModel historicPointsViewModel;
    public ConfigViewModel configViewModel;
    public ProgressDialog loadingDialog;
    public int seasonIndex;
    public MenuItem favoriteItem;
    public MenuItem myListItem;
    public WatchingListViewModel watchingViewModel;
    public AdsSettings adsSettings;
    public ConfigUtils configUtils;
    /**
     * Set once from the launching intent in initViews, then read by the cast, dialog and fetch
     * methods.
     */
    public PostListModel post;
    /**
     * Stays null until a details response is stored, and onCreateOptionsMenu checks it before
     * using it.
     */
    public PostDetailsModel details;
    /**
     * Starts as an empty model so that showCommentDialog always has a rating to pass, even before
     * any is loaded.
     */
    public MyRatingModel myRating = new MyRatingModel();

    public DetailsActivity() {
        super(0);
    }

    /**
     * Styles a tag chip as a rounded rectangle with an optional fill and an optional outline, both
     * taken from color strings.
     */
    public static void setRoundedBackground(com.cymetia.app.databinding.RowTagBinding tag,
                                            String fillColor, String strokeColor,
                                            boolean backgroundEmpty, String uniqueColor) {
        boolean noFill = TextUtils.isEmpty(fillColor);
        boolean noStroke = TextUtils.isEmpty(strokeColor);
        // With neither color there is nothing to draw, so the view keeps whatever background it
        // already has.
        if (noFill && noStroke) return;

        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            TextView view = (TextView) tag.textTag;
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // Corner radius is 20dp in pixels, for example 40px at density 2.0.
            drawable.setCornerRadius(20.0f * metrics.density);
            // backgroundEmpty suppresses the fill even when a fill color is given, so the result
            // is an outline only.
            if (!noFill && !backgroundEmpty) {
                drawable.setColor(Color.parseColor(fillColor));
            }
            if (!noStroke) {
                // Stroke is about one dp wide: at density 1.5 Math.round gives 2px, and at 0.75 it
                // gives 1px.
                int strokeWidth = Math.round(metrics.density);
                // A non-empty uniqueColor overrides strokeColor for the outline but never changes
                // the fill.
                String color = TextUtils.isEmpty(uniqueColor) ? strokeColor : uniqueColor;
                drawable.setStroke(strokeWidth, Color.parseColor(color));
            }
            // Runs only if both parseColor calls succeeded, because an unparseable color throws
            // before this point and the view keeps its old background.
            view.setBackground(drawable);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container here.
        View root = getLayoutInflater().inflate(R.layout.activity_details, null, false);
        // Binds the views of activity_details, reporting the first required one that is missing.
        int id;
        missing:
        {
            // Each id is assigned before its lookup so that a break leaves the failing id behind
            // for the exception message. Some ids are only checked for presence and are not passed
            // into the binding.
            id = R.id.adaptive_layout;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.banner_bottom;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.banner_view;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.btn_cast;
            ImageButton btnCast = ViewBindings.findChildViewById(root, id);
            if (btnCast == null) break missing;
            id = R.id.btn_download;
            ImageButton btnDownload = ViewBindings.findChildViewById(root, id);
            if (btnDownload == null) break missing;
            id = R.id.btn_play;
            ImageButton btnPlay = ViewBindings.findChildViewById(root, id);
            if (btnPlay == null) break missing;
            id = R.id.btn_post_ratings;
            ImageButton btnPostRatings = ViewBindings.findChildViewById(root, id);
            if (btnPostRatings == null) break missing;
            id = R.id.btn_post_share;
            ImageButton btnPostShare = ViewBindings.findChildViewById(root, id);
            if (btnPostShare == null) break missing;
            id = R.id.btn_ratings;
            ImageButton btnRatings = ViewBindings.findChildViewById(root, id);
            if (btnRatings == null) break missing;
            id = R.id.btn_seasons;
            TextView btnSeasons = ViewBindings.findChildViewById(root, id);
            if (btnSeasons == null) break missing;
            id = R.id.btn_share;
            ImageButton btnShare = ViewBindings.findChildViewById(root, id);
            if (btnShare == null) break missing;
            id = R.id.btn_trailer;
            TextView btnTrailer = ViewBindings.findChildViewById(root, id);
            if (btnTrailer == null) break missing;
            id = R.id.btn_view_episodes;
            ImageButton btnViewEpisodes = ViewBindings.findChildViewById(root, id);
            if (btnViewEpisodes == null) break missing;
            id = R.id.card_details;
            ConstraintLayout cardDetails = ViewBindings.findChildViewById(root, id);
            if (cardDetails == null) break missing;
            id = R.id.card_rating;
            FrameLayout cardRating = ViewBindings.findChildViewById(root, id);
            if (cardRating == null) break missing;
            id = R.id.chip_group;
            FlexboxLayout chipGroup = ViewBindings.findChildViewById(root, id);
            if (chipGroup == null) break missing;
            id = R.id.image_poster;
            RoundedImageView imagePoster = ViewBindings.findChildViewById(root, id);
            if (imagePoster == null) break missing;
            id = R.id.img_backdrop;
            ImageView imgBackdrop = ViewBindings.findChildViewById(root, id);
            if (imgBackdrop == null) break missing;
            id = R.id.linearLayout;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.movie_ratings;
            RelativeLayout movieRatings = ViewBindings.findChildViewById(root, id);
            if (movieRatings == null) break missing;
            id = R.id.movie_share;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.related;
            View related = ViewBindings.findChildViewById(root, id);
            if (related == null) break missing;
            // The related section is an included layout, so it is wrapped in its own generated
            // binding.
            LayoutVideosSectionBinding relatedBinding = LayoutVideosSectionBinding.bind(related);
            id = R.id.scroll_view;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.text_rating;
            TextView textRating = ViewBindings.findChildViewById(root, id);
            if (textRating == null) break missing;
            id = R.id.text_sinopse;
            TextView textSinopse = ViewBindings.findChildViewById(root, id);
            if (textSinopse == null) break missing;
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(root, id);
            if (textTitle == null) break missing;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            id = R.id.tv_ratings;
            RelativeLayout tvRatings = ViewBindings.findChildViewById(root, id);
            if (tvRatings == null) break missing;
            id = R.id.tv_read_more;
            TextView tvReadMore = ViewBindings.findChildViewById(root, id);
            if (tvReadMore == null) break missing;
            id = R.id.tv_share;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.v_seasons;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.view_backdrop_fade;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.view_download;
            RelativeLayout viewDownload = ViewBindings.findChildViewById(root, id);
            if (viewDownload == null) break missing;
            id = R.id.view_loading;
            View viewLoading = ViewBindings.findChildViewById(root, id);
            if (viewLoading == null) break missing;
            // The loading view must be a RelativeLayout for this cast; any other root type would
            // throw ClassCastException here rather than the missing-view error.
            com.cymetia.app.TargetHolder loadingHolder = new com.cymetia.app.TargetHolder((RelativeLayout) viewLoading, 22);
            id = R.id.view_movie_actions;
            LinearLayout viewMovieActions = ViewBindings.findChildViewById(root, id);
            if (viewMovieActions == null) break missing;
            id = R.id.view_not_found;
            View viewNotFound = ViewBindings.findChildViewById(root, id);
            if (viewNotFound == null) break missing;
            com.cymetia.app.databinding.LayoutNotFoundBinding notFoundHolder = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(viewNotFound);
            id = R.id.view_rating;
            View viewRating = ViewBindings.findChildViewById(root, id);
            if (viewRating == null) break missing;

            // Children of view_rating are resolved inside that view, and a failure here is
            // reported through the inner label using ratingId, not id.
            int ratingId;
            missingRating:
            {
                ratingId = R.id.line;
                View line = ViewBindings.findChildViewById(viewRating, ratingId);
                if (line == null) break missingRating;
                ratingId = R.id.rv_comments;
                RecyclerView rvComments = ViewBindings.findChildViewById(viewRating, ratingId);
                if (rvComments == null) break missingRating;
                ratingId = R.id.text_more;
                TextView textMore = ViewBindings.findChildViewById(viewRating, ratingId);
                if (textMore == null) break missingRating;
                ratingId = R.id.text_title;
                TextView ratingTitle = ViewBindings.findChildViewById(viewRating, ratingId);
                if (ratingTitle == null) break missingRating;
                ratingId = R.id.v_top;
                if (ViewBindings.findChildViewById(viewRating, ratingId) == null) break missingRating;
                com.cymetia.app.databinding.LayoutViewRatingBinding ratingHolder = new com.cymetia.app.databinding.LayoutViewRatingBinding(
                        (RelativeLayout) viewRating, line, rvComments, textMore, ratingTitle);

                // Although this lookup sits inside the inner block, it breaks to the outer label,
                // so a missing view_seasons is reported by its root-level id.
                id = R.id.view_seasons;
                LinearLayout viewSeasons = ViewBindings.findChildViewById(root, id);
                if (viewSeasons == null) break missing;
                return new ActivityDetailsBinding((CoordinatorLayout) root,
                        btnCast, btnDownload, btnPlay, btnPostRatings,
                        btnPostShare, btnRatings, btnSeasons, btnShare, btnTrailer,
                        btnViewEpisodes, cardDetails, cardRating, chipGroup,
                        imagePoster, imgBackdrop, movieRatings, relatedBinding, textRating, textSinopse,
                        textTitle, toolbar, tvRatings, tvReadMore, viewDownload,
                        loadingHolder, viewMovieActions, notFoundHolder, ratingHolder, viewSeasons);
            }
            // Reached only when a view_rating child is missing, so the resource name comes from
            // viewRating's resources.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(viewRating.getResources().getResourceName(ratingId)));
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // binding is cast to ActivityDetailsBinding throughout, which holds only because
        // inflateBinding returns that type.
        setupToolbar(((ActivityDetailsBinding) binding).toolbar, true);
        ActivityBase.applyWindowInsets(((ActivityDetailsBinding) binding).rootView, 3);

        // Any other extra type would throw ClassCastException here. If the extra is absent, post
        // is null and setTitle fails immediately.
        post = (PostListModel) getIntent().getSerializableExtra("key-post");
        // The retry listener is attached before any loading starts, so it is in place if the first
        // fetch fails.
        viewManager.setRetryOnClickListener(new DetailsClickListener(this, 0));

        setTitle(post.getName());
        applyCardCornerAndMarginView(((ActivityDetailsBinding) binding).cardDetails);

        // Both observers are registered before the first fetch so that updates caused by it are
        // not missed. Each is tied to this activity's lifecycle.
        historicPointsViewModel.refreshTrigger.observe(this, new DetailsObserver(this, 3));
        detailsViewModel.ratingResponse.observe(this, new DetailsObserver(this, 5));

        loadPostDetails();
    }

    @Override
    public final void loadContent() {
        // Checks the cast state again once content is ready.
        updateCastButtons();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rechecks on every return to the screen, since casting may have started or stopped while
        // the activity was in the background.
        updateCastButtons();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_toolbar, menu);

        favoriteItem = menu.findItem(R.id.action_favorite);
        myListItem = menu.findItem(R.id.action_my_list);
        // the details may have answered before the menu was made
        if (details != null) {
            updateMenuIcons(favoriteItem, details.isFavorited());
            updateMenuIcons(myListItem, details.isVisited());
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            // Both menu actions run their handler only through showAd's callback. The selection is
            // still passed to super, and super's result is returned.
            showAd(adsSettings, new DetailsListener(this, 4));
        }

        if (item.getItemId() == R.id.action_my_list) {
            showAd(adsSettings, new DetailsListener(this, 3));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A null item, which happens when the menu is not yet created, is ignored. Icons change and
     * the item is shown only when configUtils reports valid access, so otherwise the item keeps
     * the visibility set by the menu resource.
     */
    public final void updateMenuIcons(MenuItem menuItem, boolean isSelected) {
        if (menuItem != null && configUtils.isValidAccess()) {
            if (menuItem.getItemId() == R.id.action_favorite)
                menuItem.setIcon(isSelected ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
            if (menuItem.getItemId() == R.id.action_my_list)
                menuItem.setIcon(isSelected ? R.drawable.baseline_playlist_add_check_24 : R.drawable.baseline_playlist_add_24);
            menuItem.setVisible(true);
        }
    }

    public final void loadPostDetails() {
        // Loading is shown and not-found is hidden first, so a retry after a failed fetch starts
        // from the loading state.
        viewManager.showLoading();
        viewManager.hideNotFound();
        // Every call creates a new request and a new observer tied to this activity's lifecycle,
        // so repeated retries each add an observer.
        ApiRepository.fetch(detailsViewModel.repository.api.getPostDetails(post.getId(), post.getType().getSlug()),
                        PostDetailsResponse.class)
                .observe(this, new DetailsObserver(this, 6));
    }

    public final void updateCastButtons() {
        String currentKey = playerViewModel.mediaKey;
        // For post id 42 the key is "MOVIE:42". The button animates only when a cast session is
        // active and the player's current mediaKey equals this key. A null mediaKey or a different
        // post stops the animation.
        String castingKey = "MOVIE:" + post.getId();
        if (ProxyService.isCasting() && currentKey != null && currentKey.equals(castingKey)) {
            CastButtonAnimation.start(((ActivityDetailsBinding) binding).btnCast);
        } else {
            CastButtonAnimation.stop(((ActivityDetailsBinding) binding).btnCast);
        }
    }

    /**
     * A null model hides the ratings section and both rating buttons. Otherwise the section and
     * the buttons are shown independently by isEnable and isButtonEnable.
     */
    public final void bindRatings(RatingModel ratings) {
        if (ratings == null) {
            ((RelativeLayout) ((ActivityDetailsBinding) binding).viewRating.rootView).setVisibility(View.GONE);
            ((ActivityDetailsBinding) binding).movieRatings.setVisibility(View.GONE);
            ((ActivityDetailsBinding) binding).tvRatings.setVisibility(View.GONE);
        } else {
            boolean enabled = ratings.isButtonEnable();
            ((ActivityDetailsBinding) binding).movieRatings.setVisibility(enabled ? View.VISIBLE : View.GONE);
            ((ActivityDetailsBinding) binding).tvRatings.setVisibility(enabled ? View.VISIBLE : View.GONE);

            ((TextView) ((ActivityDetailsBinding) binding).viewRating.textMore).setOnClickListener(new ActionClickListener(2, this, ratings));
            ((TextView) ((ActivityDetailsBinding) binding).viewRating.textTitle).setText(ratings.getTitle());
            ((RelativeLayout) ((ActivityDetailsBinding) binding).viewRating.rootView).setVisibility(ratings.isEnable() ? View.VISIBLE : View.GONE);

            // A new MultiRowAdapter is set on every call, so each rebind replaces the previous
            // adapter and its items.
            RecyclerView rv = (RecyclerView) ((ActivityDetailsBinding) binding).viewRating.rvComments;
            List<RatingListModel> items = ratings.getItems();
            rv.setAdapter(new MultiRowAdapter(3, new ListItemListener(this, 0), items));

            ((ActivityDetailsBinding) binding).btnPostRatings.setOnClickListener(new DetailsClickListener(this, 3));
            ((ActivityDetailsBinding) binding).btnRatings.setOnClickListener(new DetailsClickListener(this, 4));
        }
    }

    /**
     * When the cast action is chosen during an active session, the controls sheet opens instead,
     * and neither the options dialog nor a watching-list entry is created.
     */
    public final void showOptionsDialog(List options, ClickType clickType) {
        if (clickType == ClickType.CAST && ProxyService.isCasting()) {
            showControlsSheet();
            return;
        }

        PlayerOptionsDialog dialog = PlayerOptionsDialog.newInstance(options,
                post.getType().getName(), post.getId(), false, clickType);
        // The listener holds a reference to the dialog it serves, so each dialog instance gets its
        // own listener.
        dialog.selectListener = new ServerChoiceListener(14, this, dialog, false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "OptionsDialogFragment");
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, at the cost of the transaction not being restored if the activity is recreated.
        transaction.commitAllowingStateLoss();

        // Posts whose type name equals "CANAL" in any letter case are not recorded. Every other
        // post is marked as current and inserted into the watching list each time this dialog
        // opens.
        if (!post.getType().getName().equalsIgnoreCase("CANAL")) {
            WatchingListModel item = WatchingListModel.toMovie(post);
            PostUtils.getInstance(this).setCurrent(post);
            watchingViewModel.insert(item);
        }
    }

    /**
     * The dialog receives the post id and the current rating through its arguments bundle, so it
     * can read them after being recreated.
     */
    public final void showCommentDialog() {
        long postId = post.getId();
        MyRatingModel rating = myRating;

        Bundle args = new Bundle();
        args.putLong("key-post", postId);
        args.putSerializable("key-my-rating", rating);

        RatingDialogFragment dialog = new RatingDialogFragment();
        dialog.setArguments(args);
        // The callback keeps both this activity and the dialog, which lets it act on the dialog
        // once the rating is submitted.
        dialog.listener = new AfterAdCallback(11, this, dialog);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "CommentDialogFragment");
        // Committed the same way as the options dialog, so it can be added after
        // onSaveInstanceState.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final ViewManager getViewManager() {
        // A new ViewManager is built on every call from the loading and not-found bindings, so
        // binding must already exist when it is called.
        return new ViewManager(((ActivityDetailsBinding) binding).viewLoading, ((ActivityDetailsBinding) binding).viewNotFound);
    }
}
