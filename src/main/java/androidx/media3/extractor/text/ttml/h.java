package androidx.media3.extractor.text.ttml;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Binding of the included view_rating layout (ratings block of the details screen)
public final class h implements ViewBinding {
    public final RelativeLayout c_3;
    public final View d;
    public final RecyclerView e_3;
    public final TextView a_4;
    public final TextView b;

    public h(RelativeLayout root, View line, RecyclerView comments, TextView more, TextView title) {
        this.c_3 = root;
        this.d = line;
        this.e_3 = comments;
        this.a_4 = more;
        this.b = title;
    }

    @Override
    public View getRoot() {
        return c_3;
    }
}
