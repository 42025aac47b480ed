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
                UserRankingFragment rankingFragment = fragment;
                rankingFragment.page = 1;
                rankingFragment.loadRanking();
                break;
            }
            default: {
                UserRankingFragment rankingFragment = fragment;
                ArrayList<String> arrayList = rankingFragment.users;
                if (!arrayList.isEmpty()) {
                    new SelectItemDialog(rankingFragment.selectedPeriodIndex, new PeriodSelectionCallback(rankingFragment), arrayList).show(rankingFragment.getChildFragmentManager(), "period_filter");
                    break;
                }
                break;
            }
        }
    }
}
