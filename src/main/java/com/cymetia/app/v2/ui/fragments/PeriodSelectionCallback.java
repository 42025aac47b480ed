package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.models.RankingPeriodModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RankingResponse;
import com.cymetia.app.v2.ui.tools.ItemClickListener;
import com.cymetia.app.v2.ui.viewmodels.CartViewModel;

public final class PeriodSelectionCallback implements AdsCallback, ItemClickListener {
    public final UserRankingFragment fragment;

    public PeriodSelectionCallback(UserRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(View view) {
        UserRankingFragment rankingFragment = this.fragment;
        CartViewModel cartViewModel = rankingFragment.viewModel;
        int i = rankingFragment.page;
        String str = rankingFragment.periodFilter;
        ApiRepository.fetch(cartViewModel.repository.api.getRanking(i, str), RankingResponse.class).observe(rankingFragment, rankingFragment.requestCallback);
    }

    @Override
    public void onItemClick(Object obj, int i) {
        String str = (String) obj;
        UserRankingFragment rankingFragment = this.fragment;
        if (i != rankingFragment.selectedPeriodIndex) {
            rankingFragment.selectedPeriodIndex = i;
            rankingFragment.periodFilter = ((RankingPeriodModel) rankingFragment.periods.get(i)).getId();
            rankingFragment.page = 1;
            rankingFragment.showSelectedPeriod();
            rankingFragment.loadRanking();
        }
    }
}
