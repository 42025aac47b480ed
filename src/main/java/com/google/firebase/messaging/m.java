package com.google.firebase.messaging;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.cymetia.R;

// binding of the included not-found view (layout_not_found): a = root, b = retry button
public final class m {
    public final RelativeLayout a;
    public final TextView b;
    public final TextView message;

    public m(RelativeLayout a, TextView b, TextView message) {
        this.a = a;
        this.b = b;
        this.message = message;
    }

    public static m c(View view) {
        int id = R.id.btn_retry;
        TextView retry = ViewBindings.findChildViewById(view, id);
        if (retry != null) {
            id = R.id.text_not_found;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new m((RelativeLayout) view, retry, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
