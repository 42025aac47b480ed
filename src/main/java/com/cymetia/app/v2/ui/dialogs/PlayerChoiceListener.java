package com.cymetia.app.v2.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cymetia.app.v2.data.enums.PlayerType;
import com.cymetia.app.v2.data.models.OptionItemModel;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.data.responses.PlayerResponse;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.activities.WebPlayerActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

/**
 * A player row of the player options sheet: a "PLAY" option opens the app's player (web player for embeds) with the
 * response, list and chosen player; any other option hands the player to the sheet (cast, download).
 */
public final class PlayerChoiceListener implements ItemClickListener {
    public final PlayerOptionsDialog dialog;
    public final PlayerResponse response;
    public final OptionItemModel option;
    public final Bundle bundle;

    public PlayerChoiceListener(PlayerOptionsDialog dialog, PlayerResponse response, OptionItemModel option, Bundle bundle) {
        this.dialog = dialog;
        this.response = response;
        this.option = option;
        this.bundle = bundle;
    }

    @Override
    public void onItemClick(Object item, int position) {
        PlayerModel player = (PlayerModel) item;
        // Position is the player's index in the response list, or -1 when not found there.
        player.setPosition(response.getPlayers().indexOf(player));
        // The shared bundle gets the player before either branch, so non-PLAY choices carry it
        // too.
        bundle.putSerializable("key-player", player);
        if (!"PLAY".equals(option.getActionType())) {
            dialog.selectPlayer(player);
            return;
        }
        FragmentActivity activity = dialog.requireActivity();
        // Embeds and webview-mode players open in the web player; the rest open in ExoPlayer.
        boolean web = player.getType() == PlayerType.EMBED || player.isWebviewMode();
        activity.startActivity(new Intent(activity, web ? WebPlayerActivity.class : ExoPlayerActivity.class).putExtras(bundle));
        // Inside ExoPlayerActivity the old screen finishes, so the new player replaces it instead
        // of stacking.
        if (activity instanceof ExoPlayerActivity) activity.finish();
        dialog.dismiss();
    }
}
