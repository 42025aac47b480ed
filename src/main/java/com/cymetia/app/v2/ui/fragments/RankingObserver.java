/*
 * Receives the two results of the user ranking screen, chosen by actionId. Action 0 takes the
 * period list: it refills the fragment's periods and their display labels, restores the selected
 * index from the current period filter, and then always asks for the ranking. Any other action
 * takes a ranking page. It switches the screen to a filled list with the current-user card and
 * paging, to an empty-result message naming the period, or to the API error view. The period
 * picker classes depend on the list order built here.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.cymetia.app.databinding.FragmentUserRankingBinding;
import com.cymetia.app.v2.data.models.PaginationModel;
import com.cymetia.app.v2.data.models.RankingPeriodModel;
import com.cymetia.app.v2.data.models.RankingUserModel;
import com.cymetia.app.v2.data.responses.ApiError;
import com.cymetia.app.v2.data.responses.RankingPeriodsResponse;
import com.cymetia.app.v2.data.responses.RankingResponse;
import com.cymetia.app.v2.ui.adapters.MultiRowAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// 0: recebe os periodos do ranking; outros: recebe a pagina do ranking.
public final class RankingObserver implements Observer {
    public final UserRankingFragment fragment;
    public final int actionId;

    public RankingObserver(UserRankingFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (actionId) {
            case 0: {
                RankingPeriodsResponse rankingPeriodsResponse = (RankingPeriodsResponse) value;
                // Only a successful, non-empty reply replaces the lists. Otherwise the earlier
                // periods and labels are kept.
                if (rankingPeriodsResponse.isSuccess() && rankingPeriodsResponse.getPeriods() != null && !rankingPeriodsResponse.getPeriods().isEmpty()) {
                    ArrayList<RankingPeriodModel> periods = fragment.periods;
                    // Both lists are cleared and refilled together, so index i in periodLabels
                    // always describes index i in periods.
                    periods.clear();
                    ArrayList<String> periodLabels = fragment.periodLabels;
                    periodLabels.clear();
                    periods.addAll(rankingPeriodsResponse.getPeriods());
                    Iterator<RankingPeriodModel> it = periods.iterator();
                    while (it.hasNext()) {
                        RankingPeriodModel next = it.next();
                        // The label is the icon, one space, then the name. For icon X and name
                        // Week it is "X Week", the same form the empty-result message uses.
                        periodLabels.add(next.getIcon() + " " + next.getName());
                        if (next.getId().equals(fragment.periodFilter)) {
                            // If no period id equals periodFilter, selectedPeriodIndex keeps its
                            // earlier value.
                            fragment.selectedPeriodIndex = periods.indexOf(next);
                        }
                    }
                    // The picker listener (action 1) is attached right after this, once the labels
                    // it shows are filled.
                    fragment.showSelectedPeriod();
                    ((FragmentUserRankingBinding) fragment.binding).btnPeriodFilter.setOnClickListener(new PeriodFilterClickListener(fragment, 1));
                }
                // Runs even when the period reply failed or was empty, so the ranking still loads
                // with the existing period filter.
                fragment.loadRanking();
                break;
            }
            default: {
                RankingResponse rankingResponse = (RankingResponse) value;
                // Loading is hidden first so every branch below leaves it off.
                fragment.viewManager.hideLoading();
                if (rankingResponse.isSuccess()) {
                    if (rankingResponse.getItems() != null && !rankingResponse.getItems().isEmpty()) {
                        // The not-found view is hidden and the load-more control shown before the
                        // rows are drawn.
                        fragment.viewManager.hideNotFound();
                        ((FragmentUserRankingBinding) fragment.binding).loadMoreItems.setVisibility(View.VISIBLE);
                        fragment.showRanking(rankingResponse);
                        // A null current user hides the user card. Otherwise the card gets the
                        // avatar loaded with center crop, the username and the badge. Counts are
                        // formatted with the default locale's grouping; for example, 12345 points
                        // shows as "⭐ 12,345 pts" in an English locale. The movement text is
                        // cleared and the text badge hidden.
                        RankingUserModel currentUser = rankingResponse.getCurrentUser();
                        if (currentUser == null) {
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.rootView.setVisibility(View.GONE);
                        } else {
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.rootView.setVisibility(View.VISIBLE);
                            /* R8 merged another library's internals here; they are left out of the build.
                            Context context = fragment.getContext();
                            com.bumptech.glide.util.f.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            com.bumptech.glide.n requestManager = com.bumptech.glide.b.a(context).e_3.g(fragment);
                            */
                            String avatar = currentUser.getAvatar();
                            /* R8 merged another library's internals here; they are left out of the build.
                            Context glideContext = requestManager.b;
                            com.bumptech.glide.b glide = requestManager.a;
                            ((com.bumptech.glide.l) new com.bumptech.glide.l(glide, requestManager, Drawable.class, glideContext).x(avatar).h()).v(((FragmentUserRankingBinding) fragment.binding).userCard.avatar);
                            */
                            Glide.with(fragment).load(avatar).centerCrop().into(((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.imgAvatar);
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textUsername.setText(currentUser.getUsername());
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.badgeCurrentUser.setVisibility(View.VISIBLE);
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textPoints.setText(String.format(Locale.getDefault(), "⭐ %,d pts", currentUser.getTotalUserPoints()));
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textActivities.setText(String.format(Locale.getDefault(), "%,d atividades", currentUser.getTotalActivities()));
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textPosition.setText(String.valueOf(currentUser.getPosition()));
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textMovement.setText("");
                            ((FragmentUserRankingBinding) fragment.binding).cardCurrentUser.textBadge.setVisibility(View.GONE);
                        }
                        // Each page gets a new adapter instead of appending rows, so the list
                        // shows only this page's items. The scroll view then jumps back to the
                        // top.
                        List<RankingUserModel> items = rankingResponse.getItems();
                        PaginationModel paginationModel = rankingResponse.getPagination();
                        ((FragmentUserRankingBinding) fragment.binding).rvItems.setAdapter(new MultiRowAdapter(2, fragment, items));
                        ((FragmentUserRankingBinding) fragment.binding).scrollView.scrollTo(0, 0);
                        ((FragmentUserRankingBinding) fragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.TargetHolder(fragment, 27));
                        // Without pagination data, the load-more control keeps whatever page
                        // numbers it had before.
                        if (paginationModel != null) {
                            ((FragmentUserRankingBinding) fragment.binding).loadMoreItems.setPagination(paginationModel.getPage(), paginationModel.getTotalPages());
                        }
                    } else {
                        ((FragmentUserRankingBinding) fragment.binding).rvItems.setAdapter(null);
                        ((FragmentUserRankingBinding) fragment.binding).loadMoreItems.setVisibility(View.GONE);
                        // Before this, the adapter is cleared and load-more hidden, so no rows
                        // from an earlier page stay visible.
                        fragment.showRanking(rankingResponse);
                        ArrayList<RankingPeriodModel> periods = fragment.periods;
                        // With no periods loaded, the raw periodFilter id is shown. Otherwise the
                        // label is rebuilt from selectedPeriodIndex in the same icon-space-name
                        // form as periodLabels.
                        String periodLabel = periods.isEmpty() ? fragment.periodFilter : ((RankingPeriodModel) periods.get(fragment.selectedPeriodIndex)).getIcon() + " " + ((RankingPeriodModel) periods.get(fragment.selectedPeriodIndex)).getName();
                        ApiError apiError = new ApiError();
                        // A fresh ApiError with retry set to false goes with the message, so this
                        // empty state is not offered as a retryable failure.
                        apiError.setRetry(Boolean.FALSE);
                        // The message uses HTML tags: the period label is bold and a line break
                        // comes before the hint.
                        fragment.viewManager.showNotFound("Nenhum resultado para o per\u00edodo <b>" + periodLabel + "</b>.<br>Tente outro per\u00edodo.", apiError);
                        // The not-found root is cast to RelativeLayout before its background is
                        // cleaned. The cast fails if that layout's root changes type.
                        RelativeLayout errorLayout = (RelativeLayout) ((FragmentUserRankingBinding) fragment.binding).viewNotFound.rootView;
                        fragment.blurHelper.cleanCardNotFoundBackground(errorLayout);
                    }
                } else {
                    ((FragmentUserRankingBinding) fragment.binding).rvItems.setAdapter(null);
                    ((FragmentUserRankingBinding) fragment.binding).loadMoreItems.setVisibility(View.GONE);
                    // A failed reply is passed whole to showNotFound, unlike the empty case, which
                    // builds its own message and error.
                    fragment.viewManager.showNotFound(rankingResponse);
                    RelativeLayout errorLayout = (RelativeLayout) ((FragmentUserRankingBinding) fragment.binding).viewNotFound.rootView;
                    // The same background cleanup as the empty branch, applied to the same
                    // not-found card.
                    fragment.blurHelper.cleanCardNotFoundBackground(errorLayout);
                }
                break;
            }
        }
    }
}
