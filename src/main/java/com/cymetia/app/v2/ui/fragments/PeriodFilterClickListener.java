/*
 * Click handler for the ranking screen, chosen by actionId. It reads and writes the fragment's
 * paging and period state directly. RankingObserver attaches action 1 to the period button once
 * the period list has arrived.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.util.ArrayList;

// 0: recarrega a partir da pagina 1; outros: abre o seletor de periodo.
public final class PeriodFilterClickListener implements View.OnClickListener {
    public final UserRankingFragment fragment;
    public final int actionId;

    public PeriodFilterClickListener(UserRankingFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                // Page is reset before loadRanking so the reload starts from the first page.
                fragment.page = 1;
                fragment.loadRanking();
                break;
            }
            default: {
                ArrayList<String> periodLabels = fragment.periodLabels;
                if (!periodLabels.isEmpty()) {
                    // The labels are built by RankingObserver in the same order as
                    // fragment.periods, so the position the dialog reports indexes both lists.
                    // With no labels yet, the click does nothing.
                    new SelectItemDialog(fragment.selectedPeriodIndex, new PeriodSelectionCallback(fragment), periodLabels).show(fragment.getChildFragmentManager(), "period_filter");
                    break;
                }
                break;
            }
        }
    }
}
