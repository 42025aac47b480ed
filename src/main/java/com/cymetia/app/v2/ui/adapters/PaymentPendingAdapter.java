package com.cymetia.app.v2.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.t;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.databinding.ProgressImageBinding;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.ui.activities.ListItemListener;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.utils.ImageUtils;

import java.util.List;

// The home "continue watching" row: the rows of WatchingListAdapter with their own click listener
public final class PaymentPendingAdapter extends t {
    public final ListItemListener listener;
    public KlPreferences preferences;

    public PaymentPendingAdapter(List<WatchingListModel> list, ListItemListener listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public void a(ViewBinding binding, Object data, int position) {
        ProgressImageBinding b = (ProgressImageBinding) binding;
        WatchingListModel item = (WatchingListModel) data;
        b.detailText.setText(item.getTitle());
        b.titleText.setText(TextUtils.isEmpty(item.getSubtitle()) ? item.getPost().getYear() : item.getSubtitle());
        ImageUtils.loadImageUrl(item.getBackdrop(), b.avatarImage);
        b.rootView.setOnClickListener(new WatchingItemClickListener(this, item, position, 0));
        b.coverImage.setOnClickListener(new WatchingItemClickListener(this, item, position, 1));
        KlPreferences.State state = preferences == null ? null : preferences.getPreferencesState(item.getTitle().concat(item.getSubtitle()));
        if (state != null && state.getDuration() > 0 && state.getPosition() * 100 / state.getDuration() > 0) {
            b.progressBar.setMax(100);
            b.progressBar.setProgress((int) (state.getPosition() * 100 / state.getDuration()));
            b.progressBar.setVisibility(View.VISIBLE);
        } else {
            b.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewBinding b(LayoutInflater inflater, ViewGroup parent) {
        return new WatchingListAdapter(items, listener).b(inflater, parent);
    }
}
