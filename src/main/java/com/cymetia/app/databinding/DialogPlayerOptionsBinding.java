/*
 * Binds the views of the dialog_player_options layout: a progress bar, a RecyclerView of entries
 * and three text lines. inflate builds the tree, looks up the five children in a fixed order and
 * passes them to the constructor. If any child is absent it throws instead of returning a partial
 * binding. getRoot gives back the LinearLayout at the top of the layout.
 */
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

public final class DialogPlayerOptionsBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView rvPlayers;
    public final LinearLayout rootView;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textAlert;

    public DialogPlayerOptionsBinding(LinearLayout rootView, ProgressBar progressBar, RecyclerView rvPlayers, TextView textTitle, TextView textSubtitle, TextView textAlert) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvPlayers = rvPlayers;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAlert = textAlert;
    }

    public static DialogPlayerOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new tree detached. If parent is null, no layout parameters come
        // from it.
        View root = inflater.inflate(R.layout.dialog_player_options, parent, false);
        // The lookups are nested so each runs only if the previous one succeeded. id always names
        // the last view tried, which is the missing one when control falls through.
        int id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.rv_players;
            RecyclerView rvPlayers = ViewBindings.findChildViewById(root, id);
            if (rvPlayers != null) {
                id = R.id.text_title;
                TextView textTitle = ViewBindings.findChildViewById(root, id);
                if (textTitle != null) {
                    id = R.id.text_subtitle;
                    TextView textSubtitle = ViewBindings.findChildViewById(root, id);
                    if (textSubtitle != null) {
                        id = R.id.text_alert;
                        TextView textAlert = ViewBindings.findChildViewById(root, id);
                        if (textAlert != null) {
                            // The cast assumes the layout's top element is a LinearLayout; any
                            // other root type throws ClassCastException here.
                            return new DialogPlayerOptionsBinding((LinearLayout) root, progressBar, rvPlayers, textTitle, textSubtitle, textAlert);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, so a
        // missing text_alert is reported by name rather than number.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
