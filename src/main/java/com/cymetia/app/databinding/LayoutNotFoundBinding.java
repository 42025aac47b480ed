package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.cymetia.R;

// binding of the included not-found view (layout_not_found)
public final class LayoutNotFoundBinding {
    public final RelativeLayout rootView;
    public final TextView btnRetry;
    public final TextView textNotFound;

    public LayoutNotFoundBinding(RelativeLayout rootView, TextView btnRetry, TextView textNotFound) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.textNotFound = textNotFound;
    }

    /**
     * id is overwritten before each lookup, so when a view is missing the message names the first
     * absent one.
     */
    public static LayoutNotFoundBinding bind(View view) {
        int id = R.id.btn_retry;
        TextView btnRetry = ViewBindings.findChildViewById(view, id);
        if (btnRetry != null) {
            id = R.id.text_not_found;
            TextView textNotFound = ViewBindings.findChildViewById(view, id);
            if (textNotFound != null) {
                // The cast throws ClassCastException if the passed view is not a RelativeLayout.
                return new LayoutNotFoundBinding((RelativeLayout) view, btnRetry, textNotFound);
            }
        }
        // Reached when either lookup returns null, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
