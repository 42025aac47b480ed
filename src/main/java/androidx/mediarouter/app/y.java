package androidx.mediarouter.app;

import android.view.View;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.OptionListModel;
import com.cymetia.app.v2.ui.activities.DetailsActivity;

// Cast button of the details screen (id 1): the options dialog in cast mode
public final class y implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public y(int id, Object activity, Object option) {
        this.a = id;
        this.b = activity;
        this.c = option;
    }

    @Override
    public final void onClick(View view) {
        ((DetailsActivity) b).showOptionsDialog(((OptionListModel) c).getCast(), ClickType.CAST);
    }
}
