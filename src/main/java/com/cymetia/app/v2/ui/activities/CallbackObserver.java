package com.cymetia.app.v2.ui.activities;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentListWatchingBinding;
import com.cymetia.app.v2.ui.adapters.WatchingListAdapter;
import com.cymetia.app.v2.ui.fragments.ListWatchingFragment;
import com.cymetia.app.v2.ui.utils.NetworkUtils;
import com.cymetia.app.v2.ui.widgets.FancyAlertDialogBuilder;

import java.util.List;

/**
 * 0: connection state of the player (alert when it drops); 2: the continue-watching list.
 */
public final class CallbackObserver implements Observer {
    public final Object owner;
    public final int kind;
    public Dialog alert;

    public CallbackObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            ExoPlayerActivity activity = (ExoPlayerActivity) owner;
            if (Boolean.TRUE.equals(value) || NetworkUtils.isTermsNoAlertMessageChecked(activity)
                    || (alert != null && alert.isShowing())) {
                return;
            }
            FancyAlertDialogBuilder builder = new FancyAlertDialogBuilder(activity);
            builder.title = activity.getString(R.string.no_connection_title);
            builder.message = activity.getString(R.string.no_connection_message);
            builder.positiveText = "OK";
            builder.style = 1;
            builder.cancelable = true;
            builder.showTerms = true;
            alert = (Dialog) builder.create().dialog;
            alert.show();
            return;
        }
        ListWatchingFragment fragment = (ListWatchingFragment) owner;
        List list = (List) value;
        ((FragmentListWatchingBinding) fragment.binding).rvVideos
                .setAdapter(new WatchingListAdapter(list, new ListItemListener(fragment, 3)));
        if (list.isEmpty()) {
            fragment.viewManager.showNotFound(fragment.getString(R.string.watching_empty));
        } else {
            fragment.viewManager.hideNotFound();
        }
        fragment.viewManager.hideLoading();
    }
}
