package com.cymetia.app.v2.ui.activities;

import android.view.View;

import com.cymetia.app.v2.data.enums.ClickType;
import com.cymetia.app.v2.data.models.OptionListModel;

/**
 * Play (0) and download (1) buttons of a movie: the options dialog with the server list.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final OptionListModel option;
    public final int id;

    public OptionClickListener(DetailsActivity activity, OptionListModel option, int id) {
        this.activity = activity;
        this.option = option;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Any id other than 0 opens the download list, not only 1.
        if (id == 0) {
            activity.showOptionsDialog(option.getPlay(), ClickType.PLAY);
        } else {
            activity.showOptionsDialog(option.getDownload(), ClickType.DOWNLOAD);
        }
    }
}
