/*
 * Applies the results of details-screen requests to the DetailsActivity it holds, with the mode
 * given at construction deciding how the value is cast and used. Toggle responses update menu
 * icons and messages, and deep-link responses open the share sheet. Rating responses rebind
 * ratings, a Boolean trigger refetches a toggle, and a post-details response fills the whole
 * screen. Each branch reads and writes activity fields such as details, myRating, seasonIndex and
 * loadingDialog. The details branch also wires the share buttons to DetailsClickListener, whose
 * deep-link requests come back here in mode 2.
 */
package com.cymetia.app.v2.ui.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.cymetia.R;
import com.cymetia.app.databinding.ActivityDetailsBinding;
import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.models.OptionListModel;
import com.cymetia.app.v2.data.models.PostDetailsModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.RecommendationModel;
import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.repositories.PostRepository;
import com.cymetia.app.v2.data.responses.GenerateDeepLinkResponse;
import com.cymetia.app.v2.data.responses.PostDetailsResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.ui.adapters.PostListAdapter;
import com.cymetia.app.v2.ui.dialogs.MessageButtonClickListener;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.tools.ReadMoreTextView;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.utils.SeasonUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;

public final class DetailsObserver implements Observer {
    public final int mode;
    public final DetailsActivity activity;

    public DetailsObserver(DetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value arrives as Object, so each case casts it to the response type its request
        // produces. An observer built with a mode that does not match its LiveData would throw
        // ClassCastException.
        switch (mode) {
            case 0: {
                ToggleResponse response = (ToggleResponse) value;
                // Mode 0 acts only on success: a failed toggle shows nothing and, unlike modes 1,
                // 4 and the default, touches no loading dialog.
                if (response.isSuccess()) {
                    activity.historicPointsViewModel.updateState(true);
                    activity.showMessage(response.getMessage());
                }

                break;
            }

            case 1: {
                ToggleResponse response = (ToggleResponse) value;
                if (response.isSuccess()) {
                    // When the favorite menu item is null, the icon and the historic state are
                    // left unchanged, but the success message is still shown.
                    MenuItem item = activity.favoriteItem;
                    if (item != null) {
                        activity.updateMenuIcons(item, response.isChecked());
                        activity.historicPointsViewModel.updateState(true);
                    }

                    activity.showMessage(response.getMessage());
                } else {
                    activity.showError(response.getMessage());
                }

                // The loading dialog is dismissed after success and failure alike.
                activity.loadingDialog.dismiss();
                break;
            }

            case 2: {
                GenerateDeepLinkResponse response = (GenerateDeepLinkResponse) value;
                if (response.isSuccess()) {
                    // The share text is the message of the returned item, not a bare link field.
                    AppUtils.shareApp(activity, response.getItem().getMessage());
                } else {
                    activity.showError(response.getMessage());
                }

                break;
            }

            case 3: {
                Boolean response = (Boolean) value;
                if (response) {
                    // The trigger is reset to false before the toggle is fetched, so this branch
                    // fetches again only after something sets it back to true.
                    activity.historicPointsViewModel.refreshTrigger.setValue(false);
                    ApiRepository.fetch(
                            activity.historicPointsViewModel.repository.api.fetchToggle(),
                            ToggleResponse.class
                    ).observe(activity, new DetailsObserver(activity, 0));
                }

                break;
            }

            case 4: {
                RatingResponse response = (RatingResponse) value;
                if (response.isSuccess()) {
                    // The activity's own-rating state is replaced with a new MyRatingModel before
                    // the returned ratings are bound.
                    activity.myRating = new MyRatingModel();
                    activity.bindRatings(response.getRatings());
                    activity.showMessage(response.getMessage());
                } else {
                    activity.showError(response.getMessage());
                }

                activity.loadingDialog.dismiss();
                break;
            }

            case 5: {
                RatingResponse response = (RatingResponse) value;
                // Unlike mode 4, this branch accepts a null response, shows no message on success
                // or failure, and leaves the loading dialog alone.
                if (response != null && response.isSuccess()) {
                    activity.myRating = new MyRatingModel();
                    activity.bindRatings(response.getRatings());
                }

                break;
            }

            case 6: {
                PostDetailsResponse response = (PostDetailsResponse) value;
                if (response.isSuccess()) {
                    final PostDetailsModel post = response.getItem();
                    // The loaded model and its rating are stored on the activity, and myRating is
                    // overwritten with the server's value for this post.
                    activity.details = post;
                    activity.myRating = post.getRating();
                    ((ActivityDetailsBinding) activity.binding).textTitle.setText(Html.fromHtml(post.getName()));
                    // The synopsis is HTML and gets LinkMovementMethod, so links inside it respond
                    // to taps.
                    TextViewUtils.setHtmlFormattedText(post.getDescription(), ((ActivityDetailsBinding) activity.binding).textSinopse);
                    ((ActivityDetailsBinding) activity.binding).textSinopse.setMovementMethod(LinkMovementMethod.getInstance());
                    new ReadMoreTextView(
                            ((ActivityDetailsBinding) activity.binding).textSinopse,
                            ((ActivityDetailsBinding) activity.binding).tvReadMore,
                            5
                    ).start();
                    ImageUtils.loadImageUrl(post.getPoster(), ((ActivityDetailsBinding) activity.binding).imagePoster);
                    ImageUtils.loadImageUrl(post.getBackdrop(), ((ActivityDetailsBinding) activity.binding).imgBackdrop);
                    // The chip group is emptied before tags are added, so a second details
                    // response does not duplicate chips.
                    String totalViews = post.getTotalViews();
                    ((ActivityDetailsBinding) activity.binding).chipGroup.removeAllViews();

                    // Chips are added in a fixed order: language, year, each genre, then total
                    // views. The language and views chips need a non-empty value and
                    // configUtils.isValidAccess(); the year chip needs only a non-empty year.
                    if (!TextUtils.isEmpty(post.getLang()) && activity.configUtils.isValidAccess()) {
                        com.cymetia.app.databinding.RowTagBinding tag = com.cymetia.app.databinding.RowTagBinding.inflate(activity.getLayoutInflater());
                        ((TextView) tag.textTag).setText(post.getLang());
                        DetailsActivity.setRoundedBackground(tag, "#803A8FFF", "#3A8FFF", post.isBackgroundEmpty(), post.getUniqueColor());
                        ((ActivityDetailsBinding) activity.binding).chipGroup.addView((RelativeLayout) tag.rootView);
                    }

                    if (!TextUtils.isEmpty(post.getYear())) {
                        com.cymetia.app.databinding.RowTagBinding tag = com.cymetia.app.databinding.RowTagBinding.inflate(activity.getLayoutInflater());
                        ((TextView) tag.textTag).setText(post.getYear());
                        DetailsActivity.setRoundedBackground(tag, "#802ECC71", "#2ECC71", post.isBackgroundEmpty(), post.getUniqueColor());
                        ((ActivityDetailsBinding) activity.binding).chipGroup.addView((RelativeLayout) tag.rootView);
                    }

                    for (GenreModel genre : post.getGenres()) {
                        com.cymetia.app.databinding.RowTagBinding tag = com.cymetia.app.databinding.RowTagBinding.inflate(activity.getLayoutInflater());
                        String genreTitle = genre.getName();
                        ((TextView) tag.textTag).setText(genreTitle);
                        // Genre chips take their fill and stroke colors from the genre itself,
                        // passing false and an empty string where the other chips pass the post's
                        // background flag and unique color.
                        DetailsActivity.setRoundedBackground(tag, genre.getColorBackground(), genre.getColorStroke(), false, "");
                        // Only genre chips are clickable; each gets its own ActionClickListener in
                        // mode 1 carrying that genre.
                        ActionClickListener listener = new ActionClickListener(1, activity, genre);
                        RelativeLayout tagView = (RelativeLayout) tag.rootView;
                        tagView.setOnClickListener(listener);
                        ((ActivityDetailsBinding) activity.binding).chipGroup.addView(tagView);
                    }

                    if (!TextUtils.isEmpty(totalViews) && activity.configUtils.isValidAccess()) {
                        com.cymetia.app.databinding.RowTagBinding tag = com.cymetia.app.databinding.RowTagBinding.inflate(activity.getLayoutInflater());
                        // The raw view count is formatted with AppUtils.formatValue and inserted
                        // into the total_views string resource.
                        String totalViewsText = activity.getString(R.string.total_views, AppUtils.formatValue(totalViews));
                        ((TextView) tag.textTag).setText(totalViewsText);
                        DetailsActivity.setRoundedBackground(tag, "#80F39C12", "#F39C12", post.isBackgroundEmpty(), post.getUniqueColor());
                        ((ActivityDetailsBinding) activity.binding).chipGroup.addView((RelativeLayout) tag.rootView);
                    }

                    // Both menu icons are set from the post's favorited and visited flags, and the
                    // post's ratings are then bound.
                    activity.updateMenuIcons(activity.favoriteItem, post.isFavorited());
                    activity.updateMenuIcons(activity.myListItem, post.isVisited());
                    activity.bindRatings(post.getRatings());
                    RecommendationModel recommendation = post.getRecommendations();
                    // With no recommended items the whole related section is hidden. Otherwise the
                    // list, its title and the "more" action (ActionClickListener mode 0) are set,
                    // and list taps go to DetailsListener mode 1.
                    if (!recommendation.getItems().isEmpty()) {
                        ((ActivityDetailsBinding) activity.binding).related.rvVideos.setAdapter(
                                new PostListAdapter(
                                        recommendation.getItems(),
                                        true,
                                        new DetailsListener(activity, 1)
                                )
                        );
                        ((ActivityDetailsBinding) activity.binding).related.textTitle.setText(recommendation.getTitle());
                        ((ActivityDetailsBinding) activity.binding).related.textMore.setOnClickListener(
                                new ActionClickListener(0, activity, recommendation)
                        );
                    } else {
                        ((ActivityDetailsBinding) activity.binding).related.rootView.setVisibility(View.GONE);
                    }

                    // A post counts as a series when its seasons list exists and is non-empty.
                    // That choice shows either the season controls or the movie actions, never
                    // both.
                    boolean isSeason = post.getSeasons() != null && !post.getSeasons().isEmpty();
                    ((ActivityDetailsBinding) activity.binding).viewMovieActions.setVisibility(isSeason ? View.GONE : View.VISIBLE);
                    ((ActivityDetailsBinding) activity.binding).viewSeasons.setVisibility(isSeason ? View.VISIBLE : View.GONE);

                    // The rating card is built only when postRating exists and is enabled. Its
                    // three colors go through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    if (post.getPostRating() != null && post.getPostRating().isEnabled()) {
                        ((ActivityDetailsBinding) activity.binding).cardRating.setVisibility(View.VISIBLE);
                        ((ActivityDetailsBinding) activity.binding).textRating.setText(post.getPostRating().getText());
                        ((ActivityDetailsBinding) activity.binding).textRating.setTextColor(Color.parseColor(post.getPostRating().getTextColor()));
                        // The badge background is a rectangle with a 2-pixel stroke and a 16-pixel
                        // corner radius, drawn with the server-supplied card and stroke colors.
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.RECTANGLE);
                        drawable.setColor(Color.parseColor(post.getPostRating().getCardColor()));
                        drawable.setStroke(2, Color.parseColor(post.getPostRating().getStrokeColor()));
                        drawable.setCornerRadius(16f);
                        ((ActivityDetailsBinding) activity.binding).textRating.setBackground(drawable);
                    } else {
                        ((ActivityDetailsBinding) activity.binding).cardRating.setVisibility(View.GONE);
                    }

                    if (isSeason) {
                        // Saved season index falls back to the first season when out of range
                        activity.seasonIndex = SeasonUtils.getInstance(activity).getSeasonCurrent(String.valueOf(post.getId()));
                        // For example, with 3 seasons the last valid index is 2: a saved index of
                        // 5 gives 0, while a saved index of 2 is kept.
                        activity.seasonIndex = activity.seasonIndex > post.getSeasons().size() - 1 ? 0 : activity.seasonIndex;

                        ((ActivityDetailsBinding) activity.binding).btnSeasons.setText(post.getSeasons().get(activity.seasonIndex).getName());
                        ((ActivityDetailsBinding) activity.binding).viewSeasons.setOnClickListener(new DetailsSeasonClickListener(activity, post, 0));
                        ((ActivityDetailsBinding) activity.binding).btnPostShare.setOnClickListener(new DetailsClickListener(activity, 1));
                        ((ActivityDetailsBinding) activity.binding).btnViewEpisodes.setOnClickListener(new DetailsSeasonClickListener(activity, post, 1));
                    } else {
                        // In the movie branch, play and download share one OptionListModel through
                        // OptionClickListener modes 0 and 1. Cast uses CastButtonClickListener
                        // mode 1.
                        OptionListModel option = post.getOptions();
                        ((ActivityDetailsBinding) activity.binding).btnPlay.setOnClickListener(new OptionClickListener(activity, option, 0));
                        ((ActivityDetailsBinding) activity.binding).btnCast.setOnClickListener(new CastButtonClickListener(1, activity, option));
                        ((ActivityDetailsBinding) activity.binding).btnDownload.setOnClickListener(new OptionClickListener(activity, option, 1));
                        ((ActivityDetailsBinding) activity.binding).btnShare.setOnClickListener(new DetailsClickListener(activity, 2));

                        // The comparison ignores case, so a type named "canal" also hides the
                        // download view.
                        if (post.getType().getName().equalsIgnoreCase("CANAL")) {
                            ((ActivityDetailsBinding) activity.binding).viewDownload.setVisibility(View.GONE);
                        }
                    }

                    // The alert dialog gets MessageButtonClickListener mode 1 for its action
                    // button.
                    if (post.isAlertEnable()) {
                        MessageDialog alert = MessageDialog.newInstance(post.getAlertMessage());
                        alert.onActionClickListener = new MessageButtonClickListener(alert, 1);
                        alert.show(activity.getSupportFragmentManager(), "AppMessageDialogFragment");
                    }

                    // Store the opened post in the recent list inside a database transaction
                    ExplorerViewModel viewModel = activity.detailsViewModel;
                    // The recent entry is built from activity.post, the list item that opened the
                    // screen, through toRecent(), not from the loaded details model.
                    PostListModel currentPost = activity.post;
                    PostRepository repository = viewModel.repository;
                    PostListModel recentPost = currentPost.toRecent();
                    PostDao dao = repository.postDao;
                    androidx.room.RoomDatabase database = dao.database;
                    // Room checks here whether this thread may run queries. The insert then runs
                    // inside a transaction that commits only when setTransactionSuccessful is
                    // reached; endTransaction in finally runs whether or not the insert throws, so
                    // a failed insert is rolled back.
                    database.assertNotMainThread();
                    database.beginTransaction();
                    try {
                        dao.insertionAdapter.insert(recentPost);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    // This check runs after the visibility choices above, so without valid access
                    // it overrides them. The season controls, movie actions and rating view are
                    // hidden, and only the trailer button is shown, wired to
                    // ActivityButtonClickListener mode 4.
                    if (!activity.configUtils.isValidAccess()) {
                        ((ActivityDetailsBinding) activity.binding).viewSeasons.setVisibility(View.GONE);
                        ((ActivityDetailsBinding) activity.binding).viewMovieActions.setVisibility(View.GONE);
                        ((RelativeLayout) ((ActivityDetailsBinding) activity.binding).viewRating.rootView).setVisibility(View.GONE);
                        ((ActivityDetailsBinding) activity.binding).btnTrailer.setVisibility(View.VISIBLE);
                        ((ActivityDetailsBinding) activity.binding).btnTrailer.setOnClickListener(new ActivityButtonClickListener(activity, 4));
                    }

                    activity.viewManager.hideNotFound();
                } else {
                    // On failure the whole response goes to showNotFound, and hideLoading runs
                    // after both outcomes.
                    activity.viewManager.showNotFound(response);
                }

                activity.viewManager.hideLoading();
                break;
            }

            default: {
                // The default mode applies the same steps as mode 1, but to the my-list menu item.
                ToggleResponse response = (ToggleResponse) value;
                if (response.isSuccess()) {
                    MenuItem item = activity.myListItem;
                    if (item != null) {
                        activity.updateMenuIcons(item, response.isChecked());
                        activity.historicPointsViewModel.updateState(true);
                    }

                    activity.showMessage(response.getMessage());
                } else {
                    activity.showError(response.getMessage());
                }

                activity.loadingDialog.dismiss();
            }
        }
    }
}
