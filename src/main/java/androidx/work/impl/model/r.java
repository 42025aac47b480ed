package androidx.work.impl.model;

import com.cymetia.app.v2.data.models.PlayerModel;
import com.cymetia.app.v2.ui.activities.CastBaseActivity;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

// 14: a server chosen in the options dialog to cast: the TV plays it and the cast controls open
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
        activity.currentPlayer = player;
        activity.playerViewModel.j(player);
        activity.showControlsSheet();
    }
}
