package androidx.work.impl.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Binding of layout_load_more_items (R8 moved it here)
public final class m implements ViewBinding {
    public final LinearLayout a_4;
    public final TextView b_3;
    public final TextView c_3;

    public m(LinearLayout a_4, TextView b_3, TextView c_3) {
        this.a_4 = a_4;
        this.b_3 = b_3;
        this.c_3 = c_3;
    }

    @Override
    public View getRoot() {
        return a_4;
    }
}
