/*
 * Handles the two season buttons of a series on the details screen. Mode 0 opens a picker listing
 * the season names, and any other mode opens EpisodesActivity for the selected season. Both read
 * activity.seasonIndex, which DetailsObserver clamps into the seasons range before wiring these
 * listeners.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.cymetia.app.v2.data.models.PostDetailsModel;
import com.cymetia.app.v2.data.models.SeasonModel;
import com.cymetia.app.v2.ui.dialogs.SelectItemDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.cymetia.app.AfterAdCallback;

public final class DetailsSeasonClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsActivity activity;
    public final PostDetailsModel model;

    public DetailsSeasonClickListener(DetailsActivity activity, PostDetailsModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        final PostDetailsModel model = this.model;
        final DetailsActivity activity = this.activity;
        switch (mode) {
            case 0: {
                List<SeasonModel> list = model.getSeasons();
                // The names are copied in list order, so position i in the dialog matches season i
                // in the list handed to AfterAdCallback mode 8.
                List<String> array = new ArrayList<>();

                for (SeasonModel season : list) {
                    array.add(season.getName());
                }

                // The dialog receives the current seasonIndex alongside the callback and the
                // names.
                SelectItemDialog dialog = new SelectItemDialog(
                        activity.seasonIndex,
                        new AfterAdCallback(8, activity, list),
                        array
                );
                dialog.show(activity.getSupportFragmentManager(), "ExplorerFilterFragment");
                break;
            }

            default: {
                Bundle bundle = new Bundle();
                bundle.putSerializable("key-post", activity.post);
                // The episodes screen receives the list post under "key-post" and the season at
                // seasonIndex under "key-season". The seasons list is read from the details model
                // this listener was built with.
                bundle.putSerializable("key-season", (Serializable) model.getSeasons().get(activity.seasonIndex));
                activity.openActivity(bundle, EpisodesActivity.class, false);
                break;
            }
        }

    }
}
