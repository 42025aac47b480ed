package com.cymetia.app.v2.ui.activities;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

// 14: a server chosen in the options dialog for its option: Baixar hands it to an external app, Transmitir casts it to
// the TV (the picker first when none is connected)
public final class ServerChoiceListener implements ItemClickListener {
    public final int kind;
    public final Object activity;
    public final Object dialog;
    public final boolean flag;

    public ServerChoiceListener(int kind, Object activity, Object dialog, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.flag = flag;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Both casts fail at once if the activity is not a CastBaseActivity or the item not a
        // PlayerModel.
        CastBaseActivity activity = (CastBaseActivity) this.activity;
        PlayerModel player = (PlayerModel) item;
        // Any click type other than DOWNLOAD, a missing argument included, goes to the cast
        // manager.
        if (((PlayerOptionsDialog) dialog).requireArguments().getSerializable("key-click-type") == ClickType.DOWNLOAD) {
            activity.playerViewModel.download(activity, player);
        } else {
            activity.castManager.cast(player);
        }
    }
}
