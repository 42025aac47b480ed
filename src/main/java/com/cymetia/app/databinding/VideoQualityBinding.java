/*
 * Binds the layout_video_quality layout. inflate builds it, looks up the rv_options RecyclerView
 * and the text_name TextView, and returns a binding only when both exist; otherwise it throws,
 * naming the missing id. getRoot returns the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class VideoQualityBinding implements ViewBinding {
    public final RecyclerView rvOptions;
    public final LinearLayout rootView;
    public final TextView textName;

    public VideoQualityBinding(LinearLayout rootView, RecyclerView rvOptions, TextView textName) {
        this.rootView = rootView;
        this.rvOptions = rvOptions;
        this.textName = textName;
    }

    public static VideoQualityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so viewGroup only supplies layout parameters and the caller
        // attaches the root.
        View root = layoutInflater.inflate(R.layout.layout_video_quality, viewGroup, false);
        int id = R.id.rv_options;
        // The lookup uses the R.id literal rather than id, so both must change together for the
        // error to name the right view. For example, if rv_options is absent, id still holds
        // R.id.rv_options and the message names it.
        RecyclerView rvOptions = ViewBindings.findChildViewById(root, R.id.rv_options);
        if (rvOptions != null) {
            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(root, R.id.text_name);
            if (textName != null) {
                // The cast requires the layout's top element to be a LinearLayout; otherwise a
                // ClassCastException is thrown here.
                return new VideoQualityBinding((LinearLayout) root, rvOptions, textName);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
