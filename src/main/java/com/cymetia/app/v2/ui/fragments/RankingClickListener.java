/*
 * Handles the ranking screen's buttons by type. Type 0 shows an ad that reloads the ranking when
 * dismissed, and type 1 shows one that opens the requests list; these go through
 * RankingCallbackListener types 1 and 0. Any other type sends a request: it reads the query field
 * and, if the field has text, shows the request terms in a MessageDialog whose action listener
 * receives that text.
 */
package com.cymetia.app.v2.ui.fragments;

import android.text.TextUtils;
import android.view.View;

import com.cymetia.app.MessageActionClickListener;
import com.cymetia.app.databinding.FragmentRankingBinding;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;

public final class RankingClickListener implements View.OnClickListener {
    public final int type;
    public final RankingFragment fragment;

    public RankingClickListener(RankingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                fragment.showAd(fragment.adsSettings, new RankingCallbackListener(fragment, 1));
                break;
            case 1:
                fragment.showAd(fragment.adsSettings, new RankingCallbackListener(fragment, 0));
                break;
            default:
                RankingFragment sendRequestFragment = this.fragment;
                String requestDescription = ((FragmentRankingBinding) sendRequestFragment.binding).edtQuery.getText().toString();
                // Text that is null or empty only shows a prompt, and no dialog opens.
                if (TextUtils.isEmpty(requestDescription)) {
                    sendRequestFragment.showMessage("Digite algo para pesquisar");
                } else {
                    MessageDialog dialog = MessageDialog.newInstance(sendRequestFragment.configUtils.getConfig().getRequestTerms());
                    dialog.onActionClickListener = new MessageActionClickListener(sendRequestFragment, requestDescription, dialog, 5);
                    dialog.show(sendRequestFragment.getChildFragmentManager(), "AppMessageDialogFragment");
                }
                break;
        }
    }
}
