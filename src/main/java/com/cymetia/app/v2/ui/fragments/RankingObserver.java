package com.cymetia.app.v2.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.cymetia.app.databinding.ListDetailBinding;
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
    public final void onChanged(Object obj) {
        switch (actionId) {
            case 0: {
                RankingPeriodsResponse rankingPeriodsResponse = (RankingPeriodsResponse) obj;
                UserRankingFragment rankingFragment = fragment;
                if (rankingPeriodsResponse.isSuccess() && rankingPeriodsResponse.getPeriods() != null && !rankingPeriodsResponse.getPeriods().isEmpty()) {
                    ArrayList<RankingPeriodModel> periods = rankingFragment.periods;
                    periods.clear();
                    ArrayList<String> labels = rankingFragment.users;
                    labels.clear();
                    periods.addAll(rankingPeriodsResponse.getPeriods());
                    Iterator<RankingPeriodModel> it = periods.iterator();
                    while (it.hasNext()) {
                        RankingPeriodModel next = it.next();
                        labels.add(next.getIcon() + " " + next.getName());
                        if (next.getId().equals(rankingFragment.periodFilter)) {
                            rankingFragment.selectedPeriodIndex = periods.indexOf(next);
                        }
                    }
                    rankingFragment.showSelectedPeriod();
                    ((ListDetailBinding) rankingFragment.binding).titleText.setOnClickListener(new PeriodFilterClickListener(rankingFragment, 1));
                }
                rankingFragment.loadRanking();
                break;
            }
            default: {
                RankingResponse rankingResponse = (RankingResponse) obj;
                UserRankingFragment rankingFragment = this.fragment;
                rankingFragment.viewManager.hideLoading();
                if (rankingResponse.isSuccess()) {
                    if (rankingResponse.getItems() != null && !rankingResponse.getItems().isEmpty()) {
                        rankingFragment.viewManager.hideNotFound();
                        ((ListDetailBinding) rankingFragment.binding).loadMoreItems.setVisibility(0);
                        rankingFragment.showRanking(rankingResponse);
                        RankingUserModel currentUser = rankingResponse.getCurrentUser();
                        if (currentUser == null) {
                            ((ListDetailBinding) rankingFragment.binding).userCard.rootView.setVisibility(View.GONE);
                        } else {
                            ((ListDetailBinding) rankingFragment.binding).userCard.rootView.setVisibility(View.VISIBLE);
                            /* R8 merged another library's internals here; they are left out of the build.
                            Context context = rankingFragment.getContext();
                            com.bumptech.glide.util.f.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            com.bumptech.glide.n requestManager = com.bumptech.glide.b.a(context).e_3.g(rankingFragment);
                            */
                            String avatar = currentUser.getAvatar();
                            /* R8 merged another library's internals here; they are left out of the build.
                            Context glideContext = requestManager.b;
                            com.bumptech.glide.b glide = requestManager.a;
                            ((com.bumptech.glide.l) new com.bumptech.glide.l(glide, requestManager, Drawable.class, glideContext).x(avatar).h()).v(((ListDetailBinding) rankingFragment.binding).userCard.avatar);
                            */
                            Glide.with(rankingFragment).load(avatar).centerCrop().into(((ListDetailBinding) rankingFragment.binding).userCard.imgAvatar);
                            ((ListDetailBinding) rankingFragment.binding).userCard.textUsername.setText(currentUser.getUsername());
                            ((ListDetailBinding) rankingFragment.binding).userCard.viewCurrentUser.setVisibility(View.VISIBLE);
                            ((ListDetailBinding) rankingFragment.binding).userCard.textPoints.setText(String.format(Locale.getDefault(), "⭐ %,d pts", currentUser.getTotalUserPoints()));
                            ((ListDetailBinding) rankingFragment.binding).userCard.textActivities.setText(String.format(Locale.getDefault(), "%,d atividades", currentUser.getTotalActivities()));
                            ((ListDetailBinding) rankingFragment.binding).userCard.textPosition.setText(String.valueOf(currentUser.getPosition()));
                            ((ListDetailBinding) rankingFragment.binding).userCard.textMovement.setText("");
                            ((ListDetailBinding) rankingFragment.binding).userCard.textBadge.setVisibility(View.GONE);
                        }
                        List<RankingUserModel> items = rankingResponse.getItems();
                        PaginationModel paginationModel = rankingResponse.getPagination();
                        ((ListDetailBinding) rankingFragment.binding).recyclerView.setAdapter(new MultiRowAdapter(2, rankingFragment, items));
                        ((ListDetailBinding) rankingFragment.binding).scrollView.scrollTo(0, 0);
                        ((ListDetailBinding) rankingFragment.binding).loadMoreItems.setOnClickListener(new com.cymetia.app.TargetHolder(rankingFragment, 27));
                        if (paginationModel != null) {
                            ((ListDetailBinding) rankingFragment.binding).loadMoreItems.setPagination(paginationModel.getPage(), paginationModel.getTotalPages());
                        }
                    } else {
                        ((ListDetailBinding) rankingFragment.binding).recyclerView.setAdapter(null);
                        ((ListDetailBinding) rankingFragment.binding).loadMoreItems.setVisibility(View.GONE);
                        rankingFragment.showRanking(rankingResponse);
                        ArrayList<RankingPeriodModel> periods = rankingFragment.periods;
                        String periodLabel = periods.isEmpty() ? rankingFragment.periodFilter : ((RankingPeriodModel) periods.get(rankingFragment.selectedPeriodIndex)).getIcon() + " " + ((RankingPeriodModel) periods.get(rankingFragment.selectedPeriodIndex)).getName();
                        ApiError apiError = new ApiError();
                        apiError.setRetry(Boolean.FALSE);
                        rankingFragment.viewManager.showNotFound("Nenhum resultado para o per\u00edodo <b>" + periodLabel + "</b>.<br>Tente outro per\u00edodo.", apiError);
                        RelativeLayout relativeLayout = (RelativeLayout) ((ListDetailBinding) rankingFragment.binding).errorState.rootView;
                        rankingFragment.blurHelper.cleanCardNotFoundBackground(relativeLayout);
                    }
                } else {
                    ((ListDetailBinding) rankingFragment.binding).recyclerView.setAdapter(null);
                    ((ListDetailBinding) rankingFragment.binding).loadMoreItems.setVisibility(View.GONE);
                    rankingFragment.viewManager.showNotFound(rankingResponse);
                    RelativeLayout relativeLayout2 = (RelativeLayout) ((ListDetailBinding) rankingFragment.binding).errorState.rootView;
                    rankingFragment.blurHelper.cleanCardNotFoundBackground(relativeLayout2);
                }
                break;
            }
        }
    }
}
