/*
 * Binds WatchingListModel rows, showing a title, a subtitle that falls back to the post's year, a
 * backdrop image and a remove button. A progress bar is worked out from a saved state in
 * preferences, keyed by title plus subtitle. Row and remove clicks reach listener through
 * WatchingClickListener with kinds 0 and 1. createBinding inflates the row and checks each
 * required child view, throwing with the first missing view's name.
 */
package com.cymetia.app.v2.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.cymetia.R;
import com.cymetia.app.databinding.RowListWatchingBinding;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.ui.activities.ListItemListener;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class WatchingListAdapter extends BindingListAdapter {
    public final ListItemListener listener;
    /**
     * Progress is only shown while this is assigned. While it is null, bind leaves the bar as the
     * layout or the last bind left it.
     */
    public KlPreferences preferences;

    public WatchingListAdapter(List<WatchingListModel> list, ListItemListener listItemListener) {
        super(list);
        this.listener = listItemListener;
    }

    @Override
    public final void bind(ViewBinding binding, Object data, int position) {
        RowListWatchingBinding row = (RowListWatchingBinding) binding;
        WatchingListModel item = (WatchingListModel) data;
        row.textTitle.setText(item.getTitle());
        row.textSubtitle.setText(item.getSubtitle());
        // A null or empty subtitle is replaced by the post's year for display only.
        if (TextUtils.isEmpty(item.getSubtitle())) {
            row.textSubtitle.setText(item.getPost().getYear());
        }
        ImageUtils.loadImageUrl(item.getBackdrop(), row.imgBackdrop);
        row.rootView.setOnClickListener(new WatchingClickListener(this, item, position, 0));
        row.btnRemove.setOnClickListener(new WatchingClickListener(this, item, position, 1));

        if (this.preferences != null) {
            // The key joins the title with the model's own subtitle, not the year shown as a
            // fallback, so it matches whatever saved these states under that pair.
            KlPreferences.State preferencesState = preferences.getPreferencesState(item.getTitle().concat(item.getSubtitle()));
            ProgressBar progressBar = row.progress;
            try {
                if (preferencesState != null) {
                    // Integer math divides the duration by 100 first: a position of 600 with a
                    // duration of 2400 gives 2400/100 = 24 and 600/24 = 25 percent. A duration
                    // under 100 divides by zero and is caught below.
                    int progress = (int) (preferencesState.getPosition() / (preferencesState.getDuration() / 100L));
                    progressBar.setMax(100);
                    // A result of 0 hides the bar with INVISIBLE, which keeps the row's layout
                    // stable.
                    if (progress > 0) {
                        progressBar.setProgress(progress);
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            } catch (Exception ignored) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.row_list_watching, viewGroup, false);
        // Each lookup must succeed, and id keeps the current id so the exception can name the view
        // that was missing.
        int id = R.id.adaptive_layout;
        AdaptiveFrameLayout adaptiveFrameLayout = ViewBindings.findChildViewById(inflate, id);
        if (adaptiveFrameLayout != null) {
            id = R.id.btn_remove;
            ImageView btnRemove = ViewBindings.findChildViewById(inflate, id);
            if (btnRemove != null) {
                id = R.id.img_backdrop;
                RoundedImageView imgBackdrop = ViewBindings.findChildViewById(inflate, id);
                if (imgBackdrop != null) {
                    id = R.id.progress;
                    ProgressBar progressBar = ViewBindings.findChildViewById(inflate, id);
                    if (progressBar != null) {
                        id = R.id.text_subtitle;
                        TextView textSubtitle = ViewBindings.findChildViewById(inflate, id);
                        if (textSubtitle != null) {
                            id = R.id.text_title;
                            TextView textTitle = ViewBindings.findChildViewById(inflate, id);
                            if (textTitle != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be of that type.
                                return new RowListWatchingBinding((LinearLayout) inflate, btnRemove, imgBackdrop, progressBar, textSubtitle, textTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
