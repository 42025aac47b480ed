/*
 * A LiveData observer that routes each emitted value to one screen-specific handler. The handler
 * is chosen by the integer kind fixed at construction, and target is the screen object that
 * handler updates. Each branch casts the value to one response type and the target to one screen
 * class, so kind and target must be created as a matching pair or the first emission throws
 * ClassCastException. Most branches bind data and hide the not-found view on success, or show a
 * not-found view or an error on failure, then hide the loading state or dismiss a dialog. Several
 * list branches then show a one-time GuideView tip, gated by shouldShowTip and recorded by
 * markTipShown.
 */
package com.cymetia.app;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentHomePageBinding;
import com.cymetia.app.databinding.FragmentLoginBinding;
import com.cymetia.app.databinding.FragmentPostsBinding;
import com.cymetia.app.databinding.FragmentRegisterBinding;
import com.cymetia.app.databinding.ActivityUserDetailsBinding;
import com.cymetia.app.databinding.ActivityUserVipDetailsBinding;
import com.cymetia.app.databinding.FragmentEpisodesBinding;
import com.cymetia.app.databinding.FragmentExplorerBinding;
import com.cymetia.app.databinding.FragmentGenreTypeBinding;
import com.cymetia.app.databinding.FragmentGenresBinding;
import com.cymetia.app.databinding.FragmentHistoricBinding;
import com.cymetia.app.databinding.FragmentUserHistoricPointsBinding;
import com.cymetia.app.p2p.EventDispatcher;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.CollectionModel;
import com.cymetia.app.v2.data.models.EpisodeModel;
import com.cymetia.app.v2.data.models.EpisodeUserModel;
import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.PostRatingModel;
import com.cymetia.app.v2.data.models.SectionModel;
import com.cymetia.app.v2.data.models.UserHistoricPointsModel;
import com.cymetia.app.v2.data.models.UserModel;
import com.cymetia.app.v2.data.models.UserVipDetailsModel;
import com.cymetia.app.v2.data.responses.DeepLinkResponse;
import com.cymetia.app.v2.data.responses.EpisodeResponse;
import com.cymetia.app.v2.data.responses.ExploreResponse;
import com.cymetia.app.v2.data.responses.GenreResponse;
import com.cymetia.app.v2.data.responses.HomeResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.data.responses.UserHistoricPointsResponse;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.data.responses.UserVipDetailsResponse;
import com.cymetia.app.v2.ui.activities.ActionClickListener;
import com.cymetia.app.v2.ui.activities.CallbackDispatcher;
import com.cymetia.app.v2.ui.activities.DebugActivity;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.activities.UserVipDetailsActivity;
import com.cymetia.app.v2.ui.adapters.HomeItemAdapter;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;
import com.cymetia.app.v2.ui.adapters.PostListAdapter;
import com.cymetia.app.v2.ui.adapters.UserPlanAdapter;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.dialogs.RequestDetailDialogFragment;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.dialogs.RatingDialogFragment;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;
import com.cymetia.app.v2.ui.fragments.AllTypesFragment;
import com.cymetia.app.v2.ui.fragments.EpisodeListFragment;
import com.cymetia.app.v2.ui.fragments.ExplorerFragment;
import com.cymetia.app.v2.ui.fragments.ExplorerSelectionListener;
import com.cymetia.app.v2.ui.fragments.GenreClickListener;
import com.cymetia.app.v2.ui.fragments.GenreTypeFragment;
import com.cymetia.app.v2.ui.fragments.GenresFragment;
import com.cymetia.app.v2.ui.fragments.GoogleLoginFragment;
import com.cymetia.app.v2.ui.fragments.HistoricFragment;
import com.cymetia.app.v2.ui.fragments.HomeFragment;
import com.cymetia.app.v2.ui.fragments.LatestEpisodesHandler;
import com.cymetia.app.v2.ui.fragments.LoginFragment;
import com.cymetia.app.v2.ui.fragments.EpisodesPageChangeListener;
import com.cymetia.app.v2.ui.fragments.PostClickListener;
import com.cymetia.app.v2.ui.fragments.PostListFragment;
import com.cymetia.app.v2.ui.fragments.PostListModeFragment;
import com.cymetia.app.v2.ui.fragments.RegisterFragment;
import com.cymetia.app.v2.ui.fragments.ReorderFragment;
import com.cymetia.app.v2.ui.fragments.ScaledSmoothScroller;
import com.cymetia.app.v2.ui.fragments.TypeListFragment;
import com.cymetia.app.v2.ui.fragments.UserDetailsFragment;
import com.cymetia.app.v2.ui.fragments.UserHistoricPointsFragment;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.v2.ui.fragments.FilterButtonPageListener;
import com.cymetia.app.v2.ui.fragments.BlurLayoutListener;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and every branch does its
 * own casts; the compiler does not check that the observed LiveData carries the type a branch
 * expects.
 */
public final class ResponseDispatcher implements Observer {
    /**
     * Selects the branch in onChanged. Values 0 through 18 have inline cases, 19 delegates to
     * onEpisodesResponse, and any other value, negative ones included, falls to the default branch
     * that expects a PostListResponse and a PostListModeFragment.
     */
    public final int kind;
    /**
     * Screen instance the chosen branch casts and mutates. It is held by a strong reference, so
     * the screen stays reachable for as long as this observer is registered.
     */
    public final Object target;

    /**
     * Note the argument order, target first then kind, which is the reverse of the field
     * declaration order.
     */
    public ResponseDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kind 19 for an EpisodeListFragment. On success it replaces the adapter's items
     * wholesale rather than appending, rebinds the load-more control to the new page, and queues a
     * smooth scroll back to the first row. On failure it hides the list and the load-more control
     * and shows the not-found view. The loading indicator is hidden on both paths.
     */
    private final void onEpisodesResponse(Object value) {
        EpisodeResponse episodeResponse = (EpisodeResponse) value;
        EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.target;
        if (episodeResponse.isSuccess()) {
            // Reuses the fragment's existing adapter instead of creating a new one, so the
            // RecyclerView keeps its adapter and only the backing list changes.
            MultiRowAdapter multiRowAdapter = episodeListFragment.adapter;
            // Direct field assignment does not notify the RecyclerView, which is why
            // notifyDataSetChanged has to follow before the new episodes appear.
            multiRowAdapter.items = episodeResponse.getEpisodes();
            multiRowAdapter.notifyDataSetChanged();
            // Pagination is read without a null check, so a successful response is expected to
            // carry it.
            PaginationModel pagination = episodeResponse.getPagination();
            ((FragmentEpisodesBinding) episodeListFragment.binding).loadMoreItems.setOnClickListener(new EpisodesPageChangeListener(episodeListFragment, 1));
            ((FragmentEpisodesBinding) episodeListFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
            // The scroller is built against this list's context; its integer argument is passed
            // through unchanged to ScaledSmoothScroller.
            RecyclerView recyclerView = ((FragmentEpisodesBinding) episodeListFragment.binding).rvEpisodes;
            RecyclerView.SmoothScroller smoothScroller = new ScaledSmoothScroller(recyclerView.getContext(), 2);
            // Target position 0 makes the scroll end at the first episode, so each new page starts
            // from the top of the list.
            smoothScroller.setTargetPosition(0);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // getLayoutManager returns null when no layout manager has been set. In that case the
            // scroll is skipped while the data is still shown.
            if (layoutManager != null) {
                // Posting queues the scroll on the view's message queue instead of starting it in
                // the same call that swapped the data.
                recyclerView.post(new EventDispatcher(6, layoutManager, smoothScroller));
            }
            ((FragmentEpisodesBinding) episodeListFragment.binding).rvEpisodes.setVisibility(0);
            ((FragmentEpisodesBinding) episodeListFragment.binding).loadMoreItems.setVisibility(0);
            // Clears any not-found view left over from an earlier failed response before the list
            // is shown again.
            episodeListFragment.viewManager.hideNotFound();
        } else {
            ((FragmentEpisodesBinding) episodeListFragment.binding).rvEpisodes.setVisibility(8);
            ((FragmentEpisodesBinding) episodeListFragment.binding).loadMoreItems.setVisibility(8);
            // Receives the whole response so the view manager can take what it needs, such as the
            // message, from it.
            episodeListFragment.viewManager.showNotFound(episodeResponse);
        }
        // Runs after both branches, so a failure cannot leave the loading indicator on screen.
        episodeListFragment.viewManager.hideLoading();
    }

    /**
     * Called by LiveData with each new value. The switch on kind picks one branch, and each branch
     * returns after a single response has been applied.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // Kind 0: deep-link result for MainActivity. Success opens the detail screen for
                // the returned item; failure shows an error only when there is a message.
                DeepLinkResponse deepLinkResponse = (DeepLinkResponse) value;
                MainActivity mainActivity = (MainActivity) this.target;
                if (deepLinkResponse.isSuccess()) {
                    Bundle bundle = new Bundle();
                    // The item is passed as a Serializable under the string key "key-post".
                    // Renaming the key means changing every place that reads this bundle.
                    bundle.putSerializable("key-post", deepLinkResponse.getItem());
                    mainActivity.openActivity(bundle, DetailsActivity.class);
                } else if (!TextUtils.isEmpty(deepLinkResponse.getMessage())) {
                    mainActivity.showError(deepLinkResponse.getMessage());
                }
                break;
            }
            case 1: {
                // Kind 1: toggle result on the debug screen. The message is shown as success or as
                // an error, and the loading dialog is dismissed either way.
                ToggleResponse toggleResponse = (ToggleResponse) value;
                DebugActivity debugActivity = (DebugActivity) this.target;
                if (toggleResponse.isSuccess()) {
                    debugActivity.showSuccess(toggleResponse.getMessage());
                } else {
                    debugActivity.showError(toggleResponse.getMessage());
                }
                // Dismissal sits outside the if/else, so the dialog closes whatever the outcome.
                debugActivity.loadingDialog.dismiss();
                break;
            }
            case 2: {
                // Kind 2: user profile screen. On success it fills the header fields, the sections
                // list and the optional recent-episodes block. The loading view is hidden on both
                // paths.
                UserDetailsResponse userDetailsResponse = (UserDetailsResponse) value;
                UserDetailsActivity userDetailsActivity = (UserDetailsActivity) this.target;
                if (userDetailsResponse.isSuccess()) {
                    // Points, username and creation date all go through setHtmlFormattedText, so
                    // markup in these server strings is rendered rather than shown literally.
                    TextViewUtils.setHtmlFormattedText(userDetailsResponse.getUser().getPoints(), ((ActivityUserDetailsBinding) userDetailsActivity.binding).edtMyPoints);
                    TextViewUtils.setHtmlFormattedText(userDetailsResponse.getUser().getUsername(), ((ActivityUserDetailsBinding) userDetailsActivity.binding).textName);
                    TextViewUtils.setHtmlFormattedText(userDetailsResponse.getUser().getCreateAt(), ((ActivityUserDetailsBinding) userDetailsActivity.binding).textDate);
                    ImageUtils.loadImageUrl(userDetailsResponse.getUser().getAvatar(), ((ActivityUserDetailsBinding) userDetailsActivity.binding).imgAvatar);
                    List<SectionModel> sections = userDetailsResponse.getSections();
                    ((ActivityUserDetailsBinding) userDetailsActivity.binding).rvSections.setVisibility(sections.isEmpty() ? 8 : 0);
                    ((ActivityUserDetailsBinding) userDetailsActivity.binding).rvSections.setAdapter(new HomeItemAdapter(2, userDetailsActivity, sections));
                    EpisodeUserModel episodes = userDetailsResponse.getEpisodes();
                    // A missing episode group hides the whole recent-episodes block, and its
                    // adapter, title and click listener are left untouched.
                    if (episodes == null) {
                        ((ActivityUserDetailsBinding) userDetailsActivity.binding).recentEpisodes.setVisibility(8);
                    } else {
                        ((ActivityUserDetailsBinding) userDetailsActivity.binding).recentEpisodes.setVisibility(!episodes.getItems().isEmpty() ? 0 : 8);
                        List<EpisodeModel> items = episodes.getItems();
                        ((ActivityUserDetailsBinding) userDetailsActivity.binding).rvEpisodes.setAdapter(new MultiRowAdapter(1, new CallbackDispatcher(userDetailsActivity, 0), items));
                        ((ActivityUserDetailsBinding) userDetailsActivity.binding).textTitle.setText(episodes.getTitle());
                        ((ActivityUserDetailsBinding) userDetailsActivity.binding).textEpisodesMore.setOnClickListener(new ActionClickListener(5, userDetailsActivity, episodes));
                    }
                    userDetailsActivity.viewManager.hideNotFound();
                } else {
                    userDetailsActivity.viewManager.showNotFound(userDetailsResponse);
                }
                userDetailsActivity.viewManager.hideLoading();
                break;
            }
            case 3: {
                // Kind 3: VIP plan list. A new UserPlanAdapter is built for each successful
                // response, replacing whatever list was bound before.
                UserVipDetailsResponse vipDetailsResponse = (UserVipDetailsResponse) value;
                UserVipDetailsActivity vipDetailsActivity = (UserVipDetailsActivity) this.target;
                if (vipDetailsResponse.isSuccess()) {
                    List<UserVipDetailsModel> items = vipDetailsResponse.getItems();
                    UserPlanAdapter userPlanAdapter = new UserPlanAdapter(items);
                    ((ActivityUserVipDetailsBinding) vipDetailsActivity.binding).rvPlans.setAdapter(userPlanAdapter);
                    vipDetailsActivity.viewManager.hideNotFound();
                } else {
                    // On failure the previous adapter, if any, stays attached beneath the
                    // not-found view.
                    vipDetailsActivity.viewManager.showNotFound(vipDetailsResponse);
                }
                vipDetailsActivity.viewManager.hideLoading();
                break;
            }
            case 4: {
                // Kind 4: result of submitting a rating from the rating dialog. The dialog's
                // listener leads back to the DetailsActivity that gets the updated ratings and the
                // feedback message.
                RatingResponse ratingResponse = (RatingResponse) value;
                RatingDialogFragment ratingDialog = (RatingDialogFragment) this.target;
                AfterAdCallback ratingCallback = ratingDialog.listener;
                MyRatingModel myRating = ratingDialog.myRating;
                // The callback's owner is cast to DetailsActivity, so this kind works only when
                // the rating dialog was opened from that screen.
                DetailsActivity detailsActivity = (DetailsActivity) ratingCallback.owner;
                if (ratingResponse.isSuccess()) {
                    // Only a successful response rebinds the ratings shown on the detail screen.
                    detailsActivity.bindRatings(ratingResponse.getRatings());
                    detailsActivity.showSuccess(ratingResponse.getMessage());
                } else {
                    detailsActivity.showError(ratingResponse.getMessage());
                }
                // Runs after both branches, so the rating held by the dialog is stored on the
                // activity whether or not the request succeeded.
                detailsActivity.myRating = myRating;
                ((RatingDialogFragment) ratingCallback.argument).dismiss();
                break;
            }
            case 5: {
                // Kind 5: result of a request sent from the request-detail dialog. Success shows a
                // short success toast and, for a logged-in user, tells the points view model to
                // refresh. Failure shows the message in the dialog's own way.
                ToggleResponse toggleResponse = (ToggleResponse) value;
                RequestDetailDialogFragment requestDialog = (RequestDetailDialogFragment) this.target;
                if (toggleResponse.isSuccess()) {
                    String message = toggleResponse.getMessage();
                    com.shashank.sony.fancytoastlib.FancyToast.makeText(requestDialog.requireContext(), message, com.shashank.sony.fancytoastlib.FancyToast.LENGTH_SHORT, com.shashank.sony.fancytoastlib.FancyToast.SUCCESS, false).show();
                    // The points refresh is skipped for anonymous users, since only a logged-in
                    // account has a points history to update.
                    if (requestDialog.authUtils.isLogged()) {
                        requestDialog.historicPointsViewModel.updateState(true);
                    }
                } else {
                    requestDialog.showMessage(toggleResponse.getMessage());
                }
                // Dismissed after the feedback is queued, on both success and failure.
                requestDialog.dismiss();
                break;
            }
            case 6: {
                // Kind 6: episode list filtered by type. On success it stores the available types,
                // swaps in the episodes, rebinds pagination and scrolls to the top. Afterwards it
                // may hide the filter button and show the one-time filter tip.
                EpisodeResponse episodeResponse = (EpisodeResponse) value;
                TypeListFragment typeListFragment = (TypeListFragment) this.target;
                if (episodeResponse.isSuccess()) {
                    // Types are replaced only on success. On failure the previous value is kept
                    // and read below, so this field has to be non-null before the first response
                    // arrives.
                    typeListFragment.types = episodeResponse.getTypes();
                    MultiRowAdapter multiRowAdapter = typeListFragment.adapter;
                    multiRowAdapter.items = episodeResponse.getEpisodes();
                    multiRowAdapter.notifyDataSetChanged();
                    PaginationModel pagination = episodeResponse.getPagination();
                    ((FragmentEpisodesBinding) typeListFragment.binding).loadMoreItems.setOnClickListener(new FilterButtonPageListener(typeListFragment, 28));
                    ((FragmentEpisodesBinding) typeListFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    RecyclerView recyclerView = ((FragmentEpisodesBinding) typeListFragment.binding).rvEpisodes;
                    Context context = recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new ScaledSmoothScroller(context, 0);
                    smoothScroller.setTargetPosition(0);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Same deferred scroll-to-top as the other episode lists; skipped when no
                        // layout manager is set.
                        recyclerView.post(new EventDispatcher(4, layoutManager, smoothScroller));
                    }
                    ((FragmentEpisodesBinding) typeListFragment.binding).rvEpisodes.setVisibility(0);
                    ((FragmentEpisodesBinding) typeListFragment.binding).loadMoreItems.setVisibility(0);
                    typeListFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentEpisodesBinding) typeListFragment.binding).rvEpisodes.setVisibility(8);
                    ((FragmentEpisodesBinding) typeListFragment.binding).loadMoreItems.setVisibility(8);
                    typeListFragment.viewManager.showNotFound(episodeResponse);
                }
                // Runs on both paths. This code only hides the filter button when there are no
                // types; it does not make it visible again when a later response brings some.
                if (typeListFragment.types.isEmpty()) {
                    typeListFragment.filterButton.setVisibility(8);
                }
                typeListFragment.viewManager.hideLoading();
                // The tip needs at least one type and must not have been shown before. With an
                // empty type list the button is hidden, so no tip is anchored to it.
                if (!typeListFragment.types.isEmpty() && typeListFragment.shouldShowTip("use_filter_episodes_tipes")) {
                    try {
                        Typeface typeface = typeListFragment.loadTypeface();
                        FragmentActivity activity = typeListFragment.requireActivity();
                        ImageButton filterButton = typeListFragment.filterButton;
                        // GuideView anchors the tip to the filter button inside the fragment's
                        // activity; requireActivity throws if the fragment is detached, which the
                        // catch below handles.
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, filterButton);
                        // These three integer fields are the library's own settings for gravity,
                        // dismissal and pointer style, and are set the same way for every tip in
                        // this class.
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Filtros");
                        // The title and content strings are Portuguese user-facing text, written
                        // inline rather than read from resources.
                        showcase.setContentText("Explore o conte\u00fado tocando no bot\u00e3o para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos dispon\u00edveis.");
                        // loadTypeface may return null; the library's default font is then kept
                        // for both title and content.
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        // Marked only after show() returns. If showing throws, the tip stays
                        // unmarked and is tried again on the next response.
                        typeListFragment.markTipShown("use_filter_episodes_tipes");
                    } catch (Exception exception) {
                        // getMessage can be null for some exceptions, and that null is passed on
                        // to showError.
                        typeListFragment.showError(exception.getMessage());
                    }
                }
                break;
            }
            case 7: {
                // Kind 7: explorer screen. On success it shows the filter bar and binds
                // collections, posts and pagination, then rebuilds the year and rating option
                // lists. On failure it switches to the not-found state over a blurred background.
                ExploreResponse exploreResponse = (ExploreResponse) value;
                ExplorerFragment explorerFragment = (ExplorerFragment) this.target;
                if (exploreResponse.isSuccess()) {
                    // The not-found view is hidden first, before the rest of the content is bound.
                    explorerFragment.viewManager.hideNotFound();
                    ((FragmentExplorerBinding) explorerFragment.binding).viewFilter.setVisibility(0);
                    // Type models are replaced only on success; a failure keeps the previous ones.
                    explorerFragment.typeModels = exploreResponse.getTypes();
                    List<CollectionModel> collections = exploreResponse.getCollections();
                    ((FragmentExplorerBinding) explorerFragment.binding).tvCollection.setVisibility(collections.isEmpty() ? 8 : 0);
                    ((FragmentExplorerBinding) explorerFragment.binding).rvCollection.setVisibility(collections.isEmpty() ? 8 : 0);
                    RecyclerView firstList = ((FragmentExplorerBinding) explorerFragment.binding).rvCollection;
                    ExplorerSelectionListener selectionListener = new ExplorerSelectionListener(explorerFragment, 4);
                    firstList.setAdapter(new ViewTypeAdapter(0, selectionListener, collections));
                    List<PostListModel> items = exploreResponse.getItems();
                    PaginationModel pagination = exploreResponse.getPagination();
                    ((FragmentExplorerBinding) explorerFragment.binding).rvVideos.setAdapter(new PostListAdapter(items, false, explorerFragment));
                    ((FragmentExplorerBinding) explorerFragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentExplorerBinding) explorerFragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.SharedListener(explorerFragment, 26));
                    ((FragmentExplorerBinding) explorerFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    List<String> years = exploreResponse.getYears();
                    // A fresh list is built each time, so options from an earlier response never
                    // pile up.
                    explorerFragment.yearOptions = new ArrayList<>();
                    // The localized "all years" label is always entry 0, ahead of the server's
                    // years. With two years from the server the list holds three entries, and the
                    // server's year i sits at index i + 1.
                    explorerFragment.yearOptions.add(explorerFragment.getString(R.string.all_years));
                    explorerFragment.yearOptions.addAll(years);
                    List<PostRatingModel> ratings = exploreResponse.getRatings();
                    // The rating options are also rebuilt from scratch and stay empty when the
                    // server sends none.
                    explorerFragment.ratingOptions = new ArrayList<>();
                    if (ratings != null && !ratings.isEmpty()) {
                        explorerFragment.ratingOptions.addAll(ratings);
                        ((FragmentExplorerBinding) explorerFragment.binding).textRatingLabel.setText(ratings.get(explorerFragment.ratingIndex).getDescription());
                        ((FragmentExplorerBinding) explorerFragment.binding).textRating.setVisibility(0);
                    } else {
                        ((FragmentExplorerBinding) explorerFragment.binding).textRating.setVisibility(8);
                    }
                } else {
                    // setLoading(true) is called on failure before the not-found view is shown;
                    // the exact effect is defined in the fragment.
                    explorerFragment.setLoading(true);
                    explorerFragment.viewManager.showNotFound(exploreResponse);
                    RelativeLayout notFoundRoot = (RelativeLayout) ((FragmentExplorerBinding) explorerFragment.binding).viewNotFound.rootView;
                    // The not-found card's background is cleared through the blur helper before a
                    // new blur is set up.
                    explorerFragment.blurHelper.cleanCardNotFoundBackground(notFoundRoot);
                    ((FragmentExplorerBinding) explorerFragment.binding).rootView.getViewTreeObserver().addOnGlobalLayoutListener(new BlurLayoutListener(explorerFragment, 5));
                }
                // Shared by both paths, so the spinner is cleared after either outcome.
                explorerFragment.viewManager.hideLoading();
                break;
            }
            case 8: {
                // Kind 8: genre list. The two feature flags from the response are captured in the
                // click listener, so the genre screens opened from this list follow the server's
                // current settings.
                GenreResponse genreResponse = (GenreResponse) value;
                GenresFragment genresFragment = (GenresFragment) this.target;
                if (genreResponse.isSuccess()) {
                    List<GenreModel> genres = genreResponse.getGenres();
                    boolean ratingsEnabled = genreResponse.isRatingsEnabled();
                    boolean filterEnabled = genreResponse.isFilterEnabled();
                    RecyclerView recyclerView = ((FragmentGenresBinding) genresFragment.binding).rvGenres;
                    GenreClickListener genreClickListener = new GenreClickListener(genresFragment, filterEnabled, ratingsEnabled);
                    // A new adapter replaces the list for each successful response; a failure
                    // leaves the previous list under the not-found view.
                    recyclerView.setAdapter(new ViewTypeAdapter(1, genreClickListener, genres));
                    genresFragment.viewManager.hideNotFound();
                } else {
                    genresFragment.viewManager.showNotFound(genreResponse);
                }
                genresFragment.viewManager.hideLoading();
                break;
            }
            case 9: {
                PostListResponse postListResponse = (PostListResponse) value;
                // Kind 9: posts of one genre. Success stores the available types and ratings and
                // binds the posts and pagination. Afterwards it hides filter or rating buttons
                // that have nothing to offer and may show one tip.
                GenreTypeFragment genreTypeFragment = (GenreTypeFragment) this.target;
                if (postListResponse.isSuccess()) {
                    // Types and ratings are updated only on success, which is why the checks below
                    // guard against null.
                    genreTypeFragment.types = postListResponse.getTypes();
                    genreTypeFragment.ratings = postListResponse.getRatings();
                    List<PostListModel> items = postListResponse.getItems();
                    PaginationModel pagination = postListResponse.getPagination();
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).rvVideos.setAdapter(new PostListAdapter(items, false, genreTypeFragment));
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).scrollView.setVisibility(0);
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.SharedCallbacks(genreTypeFragment, 20));
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    genreTypeFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentGenreTypeBinding) genreTypeFragment.binding).scrollView.setVisibility(8);
                    genreTypeFragment.viewManager.showNotFound(postListResponse);
                }
                List types = genreTypeFragment.types;
                // Null and empty are treated alike. The button itself may also be null, for
                // example before the fragment has created it, so both checks are needed.
                if (types == null || types.isEmpty()) {
                    View filterButton = genreTypeFragment.filterButton;
                    if (filterButton != null) {
                        filterButton.setVisibility(8);
                    }
                }
                List ratings = genreTypeFragment.ratings;
                // Same rule for the rating button: no ratings, or no button, and the rating
                // control is left alone or hidden.
                if (ratings == null || ratings.isEmpty()) {
                    View ratingButton = genreTypeFragment.ratingButton;
                    if (ratingButton != null) {
                        ratingButton.setVisibility(8);
                    }
                }
                genreTypeFragment.viewManager.hideLoading();
                // The filter tip takes priority. The rating tip is considered only when the filter
                // tip is disabled by showFilter or already marked shown, so at most one tip
                // appears per response.
                if (genreTypeFragment.showFilter && genreTypeFragment.shouldShowTip("use_filter_genres")) {
                    try {
                        Typeface typeface = genreTypeFragment.loadTypeface();
                        FragmentActivity activity = genreTypeFragment.requireActivity();
                        ImageButton filterButton = genreTypeFragment.filterButton;
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, filterButton);
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Filtros");
                        showcase.setContentText("Personalize sua experi\u00eancia: toque no bot\u00e3o e escolha o tipo de filtro desejado para aprimorar o conte\u00fado do g\u00eanero.");
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        // Recording the tip only after show() lets a failed attempt be retried on
                        // a later response.
                        genreTypeFragment.markTipShown("use_filter_genres");
                    } catch (Exception exception) {
                        // The stack trace is printed as well as shown to the user, unlike the
                        // type-list branch, which only shows the message.
                        exception.printStackTrace();
                        genreTypeFragment.showError(exception.getMessage());
                    }
                } else if (genreTypeFragment.showRating && genreTypeFragment.shouldShowTip("use_rating_posts_from_genres")) {
                    try {
                        Typeface typeface = genreTypeFragment.loadTypeface();
                        FragmentActivity activity = genreTypeFragment.requireActivity();
                        ImageButton ratingButton = genreTypeFragment.ratingButton;
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, ratingButton);
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Classifica\u00e7\u00e3o");
                        showcase.setContentText("Explore o conte\u00fado tocando no bot\u00e3o para selecionar a classifica\u00e7\u00e3o desejada ou escolha 'todas' para ver todas as classifica\u00e7\u00f5es dispon\u00edveis.");
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        // Uses its own preference key, independent of the filter tip's key, so
                        // each tip is tracked separately.
                        genreTypeFragment.markTipShown("use_rating_posts_from_genres");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        genreTypeFragment.showError(exception.getMessage());
                    }
                }
                break;
            }
            case 10: {
                // Kind 10: Google sign-in result. On success the user and token are stored first,
                // then either an alert dialog is shown or the login continues directly. The
                // progress dialog is dismissed on every path.
                UserResponse userResponse = (UserResponse) value;
                GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) this.target;
                if (userResponse.isSuccess()) {
                    // The user and token are saved before any UI runs, so code started from the
                    // dialog or from onUserLoaded already sees the session.
                    googleLoginFragment.authUtils.setUser(userResponse.getUser());
                    googleLoginFragment.authUtils.setToken(userResponse.getToken());
                    // When the server enables the login alert, onUserLoaded is not called here;
                    // the user is handed to the dialog's action listener instead.
                    if (userResponse.isAlertLoginEnable()) {
                        AppMessageModel alertLoginMessage = userResponse.getAlertLoginMessage();
                        UserModel user = userResponse.getUser();
                        MessageDialog messageDialog = MessageDialog.newInstance(alertLoginMessage);
                        messageDialog.onActionClickListener = new MessageActionClickListener(googleLoginFragment, messageDialog, user, 3);
                        // Shown through the child fragment manager, so the dialog is tied to this
                        // fragment's lifecycle.
                        messageDialog.show(googleLoginFragment.getChildFragmentManager(), "AppMessageDialogFragment");
                    } else {
                        googleLoginFragment.showMessage(userResponse.getMessage());
                        googleLoginFragment.onUserLoaded(userResponse.getUser());
                    }
                } else {
                    googleLoginFragment.showError(userResponse.getMessage());
                }
                googleLoginFragment.progressDialog.dismiss();
                break;
            }
            case 11: {
                // Kind 11: local history list. The value is a plain List rather than a response
                // object and must not be null, since isEmpty is called on it without a check.
                List list = (List) value;
                HistoricFragment historicFragment = (HistoricFragment) this.target;
                if (!list.isEmpty()) {
                    RecyclerView recyclerView = ((FragmentHistoricBinding) historicFragment.binding).rvVideos;
                    PostClickListener postClickListener = new PostClickListener(historicFragment);
                    // The post click handling is wrapped in a PostClickListener built for this
                    // fragment instead of passing the fragment directly.
                    recyclerView.setAdapter(new PostListAdapter(list, false, postClickListener));
                    historicFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentHistoricBinding) historicFragment.binding).rvVideos.setAdapter(null);
                    // The empty state uses the fragment's own text rather than a server message,
                    // since a local list carries none.
                    historicFragment.viewManager.showNotFound(historicFragment.emptyText);
                }
                historicFragment.viewManager.hideLoading();
                break;
            }
            case 12: {
                // Kind 12: home page. On success it binds the banner carousel, the latest-episodes
                // row and the sections. After loading it may show the configured app message
                // dialog, whatever the outcome.
                HomeResponse homeResponse = (HomeResponse) value;
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (homeResponse.isSuccess()) {
                    List<PostListModel> banners = homeResponse.getBanners();
                    LatestEpisodesHandler bannerHandler = new LatestEpisodesHandler(homeFragment, 2);
                    // The banner adapter is kept in the fragment's homeAdapter field as well as
                    // being attached to the pager.
                    HomeItemAdapter homeItemAdapter = homeFragment.homeAdapter = new HomeItemAdapter(0, bannerHandler, banners);
                    ((FragmentHomePageBinding) homeFragment.binding).bannerPager.setAdapter(homeItemAdapter);
                    FragmentHomePageBinding homeBinding = (FragmentHomePageBinding) homeFragment.binding;
                    // The indicator is linked only after the pager has its banner adapter, so it
                    // is connected to a pager that already holds the banners.
                    homeBinding.indicator.setViewPager2(homeBinding.bannerPager);
                    List<EpisodeModel> episodes = homeResponse.getEpisodes();
                    RecyclerView episodeList = ((FragmentHomePageBinding) homeFragment.binding).rvEpisodes;
                    LatestEpisodesHandler episodeHandler = new LatestEpisodesHandler(homeFragment, 1);
                    episodeList.setAdapter(new MultiRowAdapter(1, episodeHandler, episodes));
                    ((FragmentHomePageBinding) homeFragment.binding).viewEpisodes.setVisibility(!episodes.isEmpty() && homeFragment.configUtils.isValidAccess() ? 0 : 8);
                    List<SectionModel> sections = homeResponse.getSections();
                    ((FragmentHomePageBinding) homeFragment.binding).rvSections.setAdapter(new HomeItemAdapter(2, homeFragment, sections));
                    homeFragment.viewManager.hideNotFound();
                } else {
                    homeFragment.viewManager.showNotFound(homeResponse);
                }
                homeFragment.viewManager.hideLoading();
                // Checked after loading on both success and failure, so every home response can
                // show the message dialog again while the config keeps it enabled.
                if (homeFragment.configUtils.getConfig().isAppMessageEnable() && homeFragment.configUtils.isValidAccess()) {
                    AppMessageModel appMessage = homeFragment.configUtils.getConfig().getAppMessage();
                    MessageDialog messageDialog = MessageDialog.newInstance(appMessage);
                    // The listener gets both the message model and the dialog so it can act on the
                    // message and then close the dialog.
                    messageDialog.onActionClickListener = new MessageActionClickListener(homeFragment, appMessage, messageDialog, 4);
                    messageDialog.show(homeFragment.getChildFragmentManager(), "AppMessageDialogFragment");
                }
                break;
            }
            case 13: {
                // Kind 13: email login result. The session is stored, then VIP users get a restart
                // prompt and other users see their account details in place of the login form.
                UserResponse userResponse = (UserResponse) value;
                LoginFragment loginFragment = (LoginFragment) this.target;
                if (userResponse.isSuccess()) {
                    loginFragment.authUtils.setUser(userResponse.getUser());
                    loginFragment.authUtils.setToken(userResponse.getToken());
                    loginFragment.showMessage(userResponse.getMessage());
                    if (userResponse.getUser().isVip()) {
                        // The restart dialog is not cancelable, so it can only be left through its
                        // action listener, which holds the login fragment and the dialog.
                        RestartVipDialogFragment restartVipDialog = new RestartVipDialogFragment();
                        restartVipDialog.onActionClickListener = new ActionClickListener(12, loginFragment, restartVipDialog);
                        restartVipDialog.setCancelable(false);
                        // Uses the parent fragment manager, unlike the details swap below, which
                        // uses this fragment's child manager.
                        restartVipDialog.show(loginFragment.getParentFragmentManager(), "RestartVipDialogFragment");
                    } else {
                        ((FragmentLoginBinding) loginFragment.binding).googleLogin.setVisibility(8);
                        FragmentTransaction transaction = loginFragment.getChildFragmentManager().beginTransaction();
                        transaction.replace(((FragmentLoginBinding) loginFragment.binding).frame.getId(), new UserDetailsFragment());
                        // commit() schedules the transaction, so the details fragment appears on a
                        // later frame rather than during this call.
                        transaction.commit();
                    }
                } else {
                    loginFragment.showError(userResponse.getMessage());
                }
                // Dismissed after both branches, so a failed login does not leave the dialog open.
                loginFragment.loadingDialog.dismiss();
                break;
            }
            case 14: {
                // Kind 14: general post list. The flow matches the genre posts branch, storing
                // types and ratings, binding posts and hiding unused buttons. The difference is
                // that its tips are gated only by their preference keys.
                PostListResponse postListResponse = (PostListResponse) value;
                PostListFragment postListFragment = (PostListFragment) this.target;
                if (postListResponse.isSuccess()) {
                    postListFragment.types = postListResponse.getTypes();
                    postListFragment.ratings = postListResponse.getRatings();
                    List<PostListModel> items = postListResponse.getItems();
                    PaginationModel pagination = postListResponse.getPagination();
                    ((FragmentPostsBinding) postListFragment.binding).rvVideos.setAdapter(new PostListAdapter(items, false, postListFragment));
                    ((FragmentPostsBinding) postListFragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentPostsBinding) postListFragment.binding).scrollView.setVisibility(0);
                    ((FragmentPostsBinding) postListFragment.binding).loadMoreItems.setOnClickListener(new FilterButtonPageListener(postListFragment, 29));
                    ((FragmentPostsBinding) postListFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    postListFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentPostsBinding) postListFragment.binding).scrollView.setVisibility(8);
                    postListFragment.viewManager.showNotFound(postListResponse);
                }
                List types = postListFragment.types;
                if (types == null || types.isEmpty()) {
                    View filterButton = postListFragment.filterButton;
                    if (filterButton != null) {
                        filterButton.setVisibility(8);
                    }
                }
                List ratings = postListFragment.ratings;
                // A missing ratings list hides the tag button, which is this screen's rating
                // control.
                if (ratings == null || ratings.isEmpty()) {
                    View tagButton = postListFragment.tagButton;
                    if (tagButton != null) {
                        tagButton.setVisibility(8);
                    }
                }
                postListFragment.viewManager.hideLoading();
                // Only shouldShowTip decides here; there is no showFilter check, and the filter
                // button may already have been hidden above.
                if (postListFragment.shouldShowTip("use_filter_posts")) {
                    try {
                        Typeface typeface = postListFragment.loadTypeface();
                        FragmentActivity activity = postListFragment.requireActivity();
                        ImageButton filterButton = postListFragment.filterButton;
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, filterButton);
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Filtros");
                        showcase.setContentText("Explore o conte\u00fado tocando no bot\u00e3o para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos dispon\u00edveis.");
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        postListFragment.markTipShown("use_filter_posts");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        postListFragment.showError(exception.getMessage());
                    }
                } else if (postListFragment.shouldShowTip("use_rating_posts")) {
                    try {
                        Typeface typeface = postListFragment.loadTypeface();
                        FragmentActivity activity = postListFragment.requireActivity();
                        ImageButton tagButton = postListFragment.tagButton;
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, tagButton);
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Classifica\u00e7\u00e3o");
                        showcase.setContentText("Explore o conte\u00fado tocando no bot\u00e3o para selecionar a classifica\u00e7\u00e3o desejada ou escolha 'todas' para ver todas as classifica\u00e7\u00f5es dispon\u00edveis.");
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        postListFragment.markTipShown("use_rating_posts");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        postListFragment.showError(exception.getMessage());
                    }
                }
                break;
            }
            case 15: {
                // Kind 15: registration result. On success the new session is stored and the form
                // is replaced with the account details; the loading dialog is dismissed either
                // way.
                UserResponse userResponse = (UserResponse) value;
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                if (userResponse.isSuccess()) {
                    // This fragment keeps its auth helper in a field named authUserUtils, unlike
                    // the login branches.
                    registerFragment.authUserUtils.setUser(userResponse.getUser());
                    registerFragment.authUserUtils.setToken(userResponse.getToken());
                    registerFragment.showMessage(userResponse.getMessage());
                    ((FragmentRegisterBinding) registerFragment.binding).googleLogin.setVisibility(8);
                    FragmentTransaction transaction = registerFragment.getChildFragmentManager().beginTransaction();
                    // Replaces whatever sits in the frame container with a new UserDetailsFragment
                    // through the child fragment manager.
                    transaction.replace(((FragmentRegisterBinding) registerFragment.binding).frame.getId(), new UserDetailsFragment());
                    transaction.commit();
                } else {
                    registerFragment.showError(userResponse.getMessage());
                }
                registerFragment.loadingDialog.dismiss();
                break;
            }
            case 16: {
                // Kind 16: reorder screen. The value is a plain List, and unlike the history
                // branch a null value is handled here and treated as empty.
                List list = (List) value;
                ReorderFragment reorderFragment = (ReorderFragment) this.target;
                // The loading view is hidden first here, before the empty check, instead of last
                // as in the other branches.
                reorderFragment.viewManager.hideLoading();
                if (list != null && !list.isEmpty()) {
                    HomeItemAdapter adapter = reorderFragment.adapter;
                    // Items are replaced on the existing adapter, then notifyDataSetChanged tells
                    // the RecyclerView to redraw.
                    adapter.items = list;
                    adapter.notifyDataSetChanged();
                    reorderFragment.viewManager.hideNotFound();
                } else {
                    // The empty state uses the localized reorder_empty resource text.
                    reorderFragment.viewManager.showNotFound(reorderFragment.getString(R.string.reorder_empty));
                }
                break;
            }
            case 17: {
                // Kind 17: episodes across all types. On success it may set the activity title,
                // then stores the types, swaps in the episodes, rebinds pagination and scrolls to
                // the top. It hides the toolbar filter when there are no types.
                EpisodeResponse episodeResponse = (EpisodeResponse) value;
                AllTypesFragment allTypesFragment = (AllTypesFragment) this.target;
                if (episodeResponse.isSuccess()) {
                    // An empty or null title leaves the activity's existing title unchanged.
                    if (!TextUtils.isEmpty(episodeResponse.getTitle())) {
                        allTypesFragment.requireActivity().setTitle(episodeResponse.getTitle());
                    }
                    // The types land in the items field and are read unguarded after the if/else,
                    // so that field has to be non-null even when the first response fails.
                    allTypesFragment.items = episodeResponse.getTypes();
                    MultiRowAdapter multiRowAdapter = allTypesFragment.adapter;
                    multiRowAdapter.items = episodeResponse.getEpisodes();
                    multiRowAdapter.notifyDataSetChanged();
                    PaginationModel pagination = episodeResponse.getPagination();
                    ((FragmentEpisodesBinding) allTypesFragment.binding).loadMoreItems.setOnClickListener(new EpisodesPageChangeListener(allTypesFragment, 0));
                    ((FragmentEpisodesBinding) allTypesFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    RecyclerView recyclerView = ((FragmentEpisodesBinding) allTypesFragment.binding).rvEpisodes;
                    Context context = recyclerView.getContext();
                    RecyclerView.SmoothScroller smoothScroller = new ScaledSmoothScroller(context, 1);
                    smoothScroller.setTargetPosition(0);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        recyclerView.post(new EventDispatcher(5, layoutManager, smoothScroller));
                    }
                    ((FragmentEpisodesBinding) allTypesFragment.binding).rvEpisodes.setVisibility(0);
                    ((FragmentEpisodesBinding) allTypesFragment.binding).loadMoreItems.setVisibility(0);
                    allTypesFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentEpisodesBinding) allTypesFragment.binding).rvEpisodes.setVisibility(8);
                    ((FragmentEpisodesBinding) allTypesFragment.binding).loadMoreItems.setVisibility(8);
                    allTypesFragment.viewManager.showNotFound(episodeResponse);
                }
                // With no types, the toolbar button is hidden and the toolbar title is cleared
                // with an empty string. This only works when the host activity is a ListActivity,
                // otherwise the cast throws.
                if (allTypesFragment.items.isEmpty()) {
                    allTypesFragment.toolbarButton.setVisibility(8);
                    ((ListActivity) allTypesFragment.requireActivity()).setToolbarTitle("");
                }
                allTypesFragment.viewManager.hideLoading();
                // The tip is gated only by its preference key; it can be attempted even after the
                // toolbar button was hidden just above.
                if (allTypesFragment.shouldShowTip("user_viewed_episodes")) {
                    try {
                        Typeface typeface = allTypesFragment.loadTypeface();
                        FragmentActivity activity = allTypesFragment.requireActivity();
                        ImageButton toolbarButton = allTypesFragment.toolbarButton;
                        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView(activity, toolbarButton);
                        showcase.mGravity = 1;
                        showcase.dismissType = 1;
                        showcase.pointerType = 2;
                        showcase.setTitle("Filtros");
                        showcase.setContentText("Explore o conte\u00fado tocando no bot\u00e3o para selecionar o tipo de filtro desejado ou escolha 'todos' para ver todos os tipos dispon\u00edveis.");
                        if (typeface != null) {
                            showcase.setTitleTypeFace(typeface);
                        }
                        if (typeface != null) {
                            showcase.setContentTypeFace(typeface);
                        }
                        showcase.show();
                        // Marked after a successful show(), so an exception leaves the tip due for
                        // the next response.
                        allTypesFragment.markTipShown("user_viewed_episodes");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        allTypesFragment.showError(exception.getMessage());
                    }
                }
                break;
            }
            case 18: {
                // Kind 18: the user's points history. A new MultiRowAdapter with the fragment as
                // listener is built for each successful response, and the list scrolls back to the
                // top.
                UserHistoricPointsResponse historicPointsResponse = (UserHistoricPointsResponse) value;
                UserHistoricPointsFragment historicPointsFragment = (UserHistoricPointsFragment) this.target;
                if (historicPointsResponse.isSuccess()) {
                    List<UserHistoricPointsModel> items = historicPointsResponse.getItems();
                    PaginationModel pagination = historicPointsResponse.getPagination();
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).rvItems.setAdapter(new MultiRowAdapter(6, historicPointsFragment, items));
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).scrollView.setVisibility(0);
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.SharedListener(historicPointsFragment, 28));
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    historicPointsFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentUserHistoricPointsBinding) historicPointsFragment.binding).scrollView.setVisibility(8);
                    historicPointsFragment.viewManager.showNotFound(historicPointsResponse);
                }
                historicPointsFragment.viewManager.hideLoading();
                break;
            }
            case 19:
                // Episode-list handling lives in its own method; kind 19 only forwards the value.
                onEpisodesResponse(value);
                break;
            default: {
                // Handles every kind not matched above. It expects a PostListResponse and a
                // PostListModeFragment, and binds posts and pagination the same way as the post
                // list branch, but without types, ratings or tips.
                PostListResponse postListResponse = (PostListResponse) value;
                PostListModeFragment postListModeFragment = (PostListModeFragment) this.target;
                if (postListResponse.isSuccess()) {
                    List<PostListModel> items = postListResponse.getItems();
                    PaginationModel pagination = postListResponse.getPagination();
                    ((FragmentPostsBinding) postListModeFragment.binding).rvVideos.setAdapter(new PostListAdapter(items, false, postListModeFragment));
                    ((FragmentPostsBinding) postListModeFragment.binding).scrollView.scrollTo(0, 0);
                    ((FragmentPostsBinding) postListModeFragment.binding).scrollView.setVisibility(0);
                    ((FragmentPostsBinding) postListModeFragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.SharedListener(postListModeFragment, 29));
                    ((FragmentPostsBinding) postListModeFragment.binding).loadMoreItems.setPagination(pagination.getPage(), pagination.getTotalPages());
                    postListModeFragment.viewManager.hideNotFound();
                } else {
                    ((FragmentPostsBinding) postListModeFragment.binding).scrollView.setVisibility(8);
                    postListModeFragment.viewManager.showNotFound(postListResponse);
                }
                // Runs after both branches, so the loading state is cleared whatever the result.
                postListModeFragment.viewManager.hideLoading();
                break;
            }
        }
    }
}
