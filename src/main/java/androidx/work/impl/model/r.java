package androidx.work.impl.model;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.dialogs.PlayerOptionsDialog;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

// 14: a server chosen in the options dialog for its option: Baixar hands it to an external app, Transmitir casts it to
// the TV (the picker first when none is connected)
public final class r implements ItemClickListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public r(int id, Object activity, Object dialog, boolean flag) {
        this.a = id;
        this.b = activity;
        this.c = dialog;
        this.d = flag;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        CastBaseActivity activity = (CastBaseActivity) b;
        PlayerModel player = (PlayerModel) item;
        if (((PlayerOptionsDialog) c).requireArguments().getSerializable("key-click-type") == ClickType.DOWNLOAD) {
            activity.playerViewModel.download(activity, player);
        } else {
            activity.castManager.cast(player);
        }
    }
}
