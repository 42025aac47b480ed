/*
 * Reacts to LiveData values for three screens, choosing one branch by the type fixed at
 * construction. Branch 0 moves the cast seek bar and time label to a position in milliseconds.
 * Branch 1 fills PlayerOptionsDialog from a PlayerResponse: it may show a tip, sets the title,
 * subtitle and alert, and loads the player rows, or on failure shows the message and closes. Any
 * other type handles a payment check for PixDialog.
 */
package com.cymetia.app.v2.ui.cast;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetia.app.v2.ui.dialogs.PlayerChoiceListener;
import com.cymetia.app.databinding.LayoutPixBinding;
import com.cymetia.app.databinding.DialogPlayerOptionsBinding;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.responses.CheckPaymentResponse;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.dialogs.DialogActionRunnable;
import com.cymetia.app.v2.ui.dialogs.PixDialog;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

/**
 * Observer shared by several screens; {@code type} picks the handler: 0 updates a seek bar
 * and its time label, 1 shows the player options, any other value handles a payment check.
 */
public final class ResponseObserver implements Observer {
    /**
     * Chooses the branch in onChanged and with it the runtime types expected for owner and
     * argument.
     */
    public final int type;
    /**
     * Branch 0 expects a one-element boolean array, branch 1 a PlayerOptionsDialog, and any other
     * type a PixDialog.
     */
    public final Object owner;
    /**
     * Branch 0 expects the cast sheet binding, branch 1 the OptionItemModel the user picked, and
     * any other type the label to restore on the check button.
     */
    public final Object argument;

    public ResponseObserver(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                Long ms = (Long) value;
                // While owner[0] is true, incoming positions are dropped, and a null position is
                // dropped too. This branch only reads the flag and never writes it.
                if (!((boolean[]) this.owner)[0] && ms != null) {
                    com.cymetia.app.databinding.SheetCastControlsBinding binding = (com.cymetia.app.databinding.SheetCastControlsBinding) this.argument;
                    // Progress is in milliseconds: a value of 65000 puts the bar at 65000, and
                    // formatTime renders the label from the same number.
                    binding.seekCast.setProgress(ms.intValue());
                    String duration = CastControlsHelper.formatTime(ms);
                    binding.textCastPosition.setText(duration);
                    return;
                }
                return;
            }
            case 1: {
                PlayerResponse response = (PlayerResponse) value;
                PlayerOptionsDialog playerOptionsDialog = (PlayerOptionsDialog) this.owner;
                // A failed response skips all of this and goes to the message-and-dismiss path at
                // the end of the branch.
                if (response.isSuccess()) {
                    // A tip is shown only when the response enables tips and the dialog is not
                    // hosted by ExoPlayerActivity.
                    if (response.isTipsEnable() && !(playerOptionsDialog.requireActivity() instanceof ExoPlayerActivity)) {
                        String tipId = response.getTipsKey();
                        // A tip with an empty key is shown every time. A keyed tip is skipped once
                        // the "TipsAlertPrefs" preferences hold true under that key.
                        if (TextUtils.isEmpty(tipId) || !playerOptionsDialog.requireActivity().getSharedPreferences("TipsAlertPrefs", Context.MODE_PRIVATE).getBoolean(tipId, false)) {
                            // A null title or message becomes "" before HTML parsing, so
                            // Html.fromHtml is never given null.
                            Spanned titleText = Html.fromHtml(response.getTipsTitle() == null ? "" : response.getTipsTitle());
                            Spanned msgText = Html.fromHtml(response.getTipsMsg() == null ? "" : response.getTipsMsg());
                            CastDialogBuilder builder = new CastDialogBuilder(playerOptionsDialog.requireActivity());
                            builder.setTitle(titleText);
                            builder.setMessage(msgText);
                            // The opt-out checkbox is revealed only for keyed tips, the same case
                            // in which the preference check above can skip the tip.
                            if (!TextUtils.isEmpty(tipId)) {
                                CheckBox checkbox = (CheckBox) builder.checkBox;
                                checkbox.setText("Não mostrar novamente");
                                checkbox.setVisibility(View.VISIBLE);
                            }
                            // The button action gets the dialog, the builder and the tip key, with
                            // action code 0.
                            builder.addButton("Entendi", true, new DialogActionRunnable(playerOptionsDialog, builder, tipId, 0));
                            builder.show();
                        }
                    }
                    ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textTitle.setAllCaps(false);
                    ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textTitle.setText(response.getTitle());
                    // With a subtitle, the title's bottom padding drops to 4 and the subtitle view
                    // is made visible; without one, both views are left unchanged.
                    if (!TextUtils.isEmpty(response.getSubtitle())) {
                        ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textTitle.setPadding(12, 12, 12, 4);
                        ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textSubtitle.setText(response.getSubtitle());
                        ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textSubtitle.setVisibility(View.VISIBLE);
                    }
                    String alertText = response.getAlertMessage();
                    // alertText must be non-null because isEmpty is called on it. An empty alert
                    // leaves the alert view hidden or as it was.
                    if (!alertText.isEmpty()) {
                        ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textAlert.setVisibility(View.VISIBLE);
                        TextViewUtils.setHtmlFormattedText(alertText, ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).textAlert);
                    }
                    // The bundle carries the whole response plus the dialog's options as JSON, and
                    // it is handed to the row click listener.
                    Bundle startBundle = new Bundle();
                    startBundle.putSerializable("key-player-response", response);
                    startBundle.putString("key-list-mode", new Gson().toJson(playerOptionsDialog.options));
                    RecyclerView recyclerView = ((DialogPlayerOptionsBinding) playerOptionsDialog.binding).rvPlayers;
                    List playersList = response.getPlayers();
                    // With refactor options on and a PLAY action, rows are deduplicated by URL and
                    // the first row of each URL is kept in order. For example, URLs A, B, A, C
                    // give A, B, C. actionType must be non-null because equals is called on it.
                    boolean skipDuplicates = response.isRefactorOptions();
                    OptionItemModel selectedOption = (OptionItemModel) this.argument;
                    String actionType = selectedOption.getActionType();
                    if (skipDuplicates && actionType.equals("PLAY")) {
                        ArrayList resultsList = new ArrayList();
                        HashSet<String> playersUrlSet = new HashSet<>();
                        Iterator it = playersList.iterator();
                        while (it.hasNext()) {
                            PlayerModel playerItem = (PlayerModel) it.next();
                            if (!playersUrlSet.contains(playerItem.getUrl())) {
                                playersUrlSet.add(playerItem.getUrl());
                                resultsList.add(playerItem);
                            }
                        }
                        playersList = resultsList;
                    }
                    PlayerChoiceListener rowClickListener = new PlayerChoiceListener(playerOptionsDialog, response, selectedOption, startBundle);
                    // View type 4 of the shared adapter renders the player rows.
                    recyclerView.setAdapter(new ViewTypeAdapter(4, rowClickListener, playersList));
                    // The loading state is cleared only on success; the failure path dismisses the
                    // dialog instead.
                    playerOptionsDialog.setLoadingState(false);
                    return;
                }
                playerOptionsDialog.showMessage(response.getMessage());
                // When the dialog is hosted by the player activity, that activity is finished as
                // well, before the dialog is dismissed.
                if (playerOptionsDialog.requireActivity() instanceof ExoPlayerActivity) {
                    playerOptionsDialog.requireActivity().finish();
                }
                playerOptionsDialog.dismiss();
                return;
            }
            default: {
                // Default branch: value is the result of a payment check.
                CheckPaymentResponse checkPaymentResponse = (CheckPaymentResponse) value;
                PixDialog pixDialog = (PixDialog) this.owner;
                if (checkPaymentResponse.isSuccess()) {
                    AfterAdCallback listener = pixDialog.paidListener;
                    // On success, the paid listener, if one is set, receives the welcome value
                    // with position 0. The check button is not touched in this case.
                    if (listener != null) {
                        listener.onItemClick(checkPaymentResponse.getWelcome(), 0);
                    }
                } else {
                    ((LayoutPixBinding) pixDialog.binding).btnCheck.setText((String) this.argument);
                    ((LayoutPixBinding) pixDialog.binding).btnCheck.setEnabled(true);
                    // Before this point, the failure path has put the label from argument back on
                    // the check button and enabled it again so the user can retry.
                    pixDialog.showMessage(checkPaymentResponse.getMessage());
                }
                return;
            }
        }
    }
}
