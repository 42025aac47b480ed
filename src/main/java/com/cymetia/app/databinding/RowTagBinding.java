package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

// Binding of a tag chip of the details screen (row_tag)
public final class RowTagBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView textTag;

    public RowTagBinding(RelativeLayout rootView, TextView textTag) {
        this.rootView = rootView;
        this.textTag = textTag;
    }

    public static RowTagBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_* attributes are not applied. The caller
        // sets layout params when adding it.
        View view = inflater.inflate(R.layout.row_tag, null, false);
        TextView textTag = ViewBindings.findChildViewById(view, R.id.text_tag);
        // Fails at inflate time with the resource name of the missing id, instead of with a bare
        // null later on.
        if (textTag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_tag)));
        }
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new RowTagBinding((RelativeLayout) view, textTag);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
