/*
 * Receives events from the period picker opened by PeriodFilterClickListener. Picking a different
 * entry updates the fragment's period filter and reloads from page 1. Dismissing the dialog
 * requests the ranking again with the current page and period, and the reply goes to the
 * fragment's rankingObserver.
 */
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
        CartViewModel cartViewModel = fragment.viewModel;
        int page = fragment.page;
        String period = fragment.periodFilter;
        ApiRepository.fetch(cartViewModel.repository.api.getRanking(page, period), RankingResponse.class).observe(fragment, fragment.rankingObserver);
    }

    @Override
    public void onItemClick(Object item, int position) {
        String periodLabel = (String) item;
        // Picking the period that is already selected is ignored, so no reload happens. position
        // indexes fragment.periods because the labels were built from that list in the same order.
        if (position != fragment.selectedPeriodIndex) {
            fragment.selectedPeriodIndex = position;
            fragment.periodFilter = ((RankingPeriodModel) fragment.periods.get(position)).getId();
            fragment.page = 1;
            fragment.showSelectedPeriod();
            fragment.loadRanking();
        }
    }
}
