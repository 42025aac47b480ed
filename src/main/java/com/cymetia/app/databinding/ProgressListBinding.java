package com.cymetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;

public final class ProgressListBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ProgressListBinding(LinearLayout rootView, ProgressBar progressBar, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.dialog_player_options, parent, false);
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.rv_players;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = R.id.text_title;
                TextView firstText = ViewBindings.findChildViewById(root, id);
                if (firstText != null) {
                    id = R.id.text_subtitle;
                    TextView secondText = ViewBindings.findChildViewById(root, id);
                    if (secondText != null) {
                        id = R.id.text_alert;
                        TextView thirdText = ViewBindings.findChildViewById(root, id);
                        if (thirdText != null) {
                            return new ProgressListBinding((LinearLayout) root, progressBar, recyclerView, firstText, secondText, thirdText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
