/*
 * Maps a numeric action id to one click behaviour, casting owner (the screen or dialog that built
 * the listener) and arg to the types that id expects. Most ids fill a Bundle with list keys and
 * open ListActivity or a VIP screen through the owner's openActivity. Others open a URL, dismiss a
 * dialog, or restart the hosting activity. The static clear helper runs a Room shared delete
 * statement inside a transaction, and ids 10 and 15 use it to empty stored rows before dismissing
 * their confirmation dialog.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymetia.app.v2.data.models.EpisodeUserModel;
import com.cymetia.app.v2.data.models.FilterModel;
import com.cymetia.app.v2.data.models.GenreModel;
import com.cymetia.app.v2.data.models.HomePopupModel;
import com.cymetia.app.v2.data.models.RatingModel;
import com.cymetia.app.v2.data.models.RecommendationModel;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.base.BaseFragment;
import com.cymetia.app.v2.ui.dialogs.HomePopupDialog;
import com.cymetia.app.v2.ui.dialogs.MessageDialog;
import com.cymetia.app.v2.ui.fragments.HistoricFragment;
import com.cymetia.app.v2.ui.fragments.ListWatchingFragment;
import com.cymetia.app.v2.ui.utils.AppUtils;

import java.util.HashMap;

/**
 * Click actions of the screens, chosen by id: lists to open, dialog actions, restarts.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any id without its own case falls to the default restart
     * branch.
     */
    public final int id;
    /**
     * Screen or dialog the action works through; each branch casts it to a different type, so an
     * id paired with the wrong owner throws ClassCastException.
     */
    public final Object owner;
    /**
     * Per-action payload (a model, a config response, a dialog or a URL map), cast per branch just
     * like owner.
     */
    public final Object arg;

    public ActionClickListener(int id, Object owner, Object arg) {
        this.id = id;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        // A fresh Bundle per click; branches that open a screen without extras, such as 13, pass
        // it empty.
        Bundle bundle = new Bundle();
        switch (id) {
            case 0: {
                // recommendations "more": the genre list with the recommendation filter
                RecommendationModel recommendation = (RecommendationModel) arg;
                FilterModel filter = recommendation.getFilter();
                bundle.putString("key-list-title", recommendation.getTitle());
                // Marks the list as loaded by genre id, the same flag case 1 sets for a plain
                // genre.
                bundle.putBoolean("key-list-genre_id", true);
                bundle.putLong("key-genre_id", recommendation.getGenreId());
                // Without a filter the list opens with only the title and genre id, and the mode,
                // filter and rating keys stay unset.
                if (filter != null) {
                    bundle.putString("key-list-mode", filter.getMode());
                    bundle.putBoolean("key-filter-show", filter.isFilter());
                    bundle.putBoolean("key-rating-show", filter.isRating());
                }
                ((ActivityBase) owner).openActivity(bundle, ListActivity.class, false);
                return;
            }
            case 1: {
                GenreModel genre = (GenreModel) arg;
                bundle.putString("key-list-title", genre.getName());
                bundle.putBoolean("key-list-genre_id", true);
                bundle.putLong("key-genre_id", genre.getId());
                bundle.putBoolean("key-filter-show", genre.isValidFilter());
                bundle.putBoolean("key-rating-show", genre.isValidRating());
                ((ActivityBase) owner).openActivity(bundle, ListActivity.class, false);
                return;
            }
            case 2: {
                DetailsActivity activity = (DetailsActivity) owner;
                bundle.putString("key-list-title", ((RatingModel) arg).getTitle());
                bundle.putBoolean("key-list-ratings", true);
                // The details screen's current post goes along as a Serializable extra beside the
                // ratings flag.
                bundle.putSerializable("key-post", activity.post);
                activity.openActivity(bundle, ListActivity.class, false);
                return;
            }
            case 3:
                // Opens the player error link from the config response, using the player activity
                // as the context.
                AppUtils.startApplicationUrl((ExoPlayerActivity) owner, ((ConfigResponse) arg).getPlayerErrorLink());
                return;
            case 4:
                ((MessageDialog) arg).dismiss();
                ((SplashActivity) owner).openMainActivity();
                return;
            case 5: {
                UserDetailsActivity activity = (UserDetailsActivity) owner;
                bundle.putString("key-list-title", ((EpisodeUserModel) arg).getTitle());
                bundle.putBoolean("key-list-user-eps-vip", true);
                // The VIP user id comes from the owning activity, not from the clicked episode.
                bundle.putLong("key-user-vip-id", activity.userVipId);
                activity.openActivity(bundle, ListActivity.class, false);
                return;
            }
            case 6: {
                HomePopupDialog dialog = (HomePopupDialog) owner;
                // The popup action is opened before dismissing, while requireContext can still
                // reach the dialog's host.
                AppUtils.startApplicationUrl(dialog.requireContext(), ((HomePopupModel) arg).getAction());
                dialog.dismiss();
                return;
            }
            case 7: {
                MessageDialog dialog = (MessageDialog) owner;
                // The map is read under the "url" key; without that entry null is passed on as the
                // URL.
                AppUtils.startApplicationUrl(dialog.requireContext(), ((HashMap<String, String>) arg).get("url"));
                return;
            }
            case 10: {
                HistoricFragment fragment = (HistoricFragment) owner;
                // Empties rows through the post DAO's clear-recents statement, then closes the
                // confirmation dialog passed as arg.
                clear(fragment.viewModel.repository.postDao.database, fragment.viewModel.repository.postDao.clearRecentsStatement);
                ((MessageDialog) arg).dismiss();
                return;
            }
            case 13: {
                // VIP card: my subscription when VIP, else the plans
                UserDetailsResponse details = (UserDetailsResponse) arg;
                // A missing user counts as not VIP, so the plans screen opens.
                boolean vip = details.getUser() != null && details.getUser().isVip();
                ((BaseFragment) owner).openActivity(bundle, vip ? UserVipDetailsActivity.class : VipPlansActivity.class);
                return;
            }
            case 14: {
                BaseFragment fragment = (BaseFragment) owner;
                bundle.putString("key-list-title", ((EpisodeUserModel) arg).getTitle());
                // Unlike case 5, sets the plain user-episodes flag with no user id and opens
                // through the fragment's two-argument openActivity.
                bundle.putBoolean("key-list-user-eps", true);
                fragment.openActivity(bundle, ListActivity.class);
                return;
            }
            case 15: {
                ListWatchingFragment fragment = (ListWatchingFragment) owner;
                // Same pattern as case 10, but with the watching DAO's clear-all statement.
                clear(fragment.listWatchingViewModel.repository.watchingDao.database,
                        fragment.listWatchingViewModel.repository.watchingDao.clearAllStatement);
                ((MessageDialog) arg).dismiss();
                return;
            }
            default: {
                // 9, 12: VIP login confirmed, restart so it applies
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) arg;
                // Dismisses only a dialog still added to its fragment manager, then restarts the
                // owner fragment's activity either way.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                ((ActivityBase) ((androidx.fragment.app.Fragment) owner).requireActivity()).restart();
            }
        }
    }

    /**
     * Runs one shared delete in its own transaction. The statement is acquired before the
     * transaction and released in the outer finally, so it goes back to Room even when the delete
     * or the transaction fails. setTransactionSuccessful is reached only after executeUpdateDelete
     * returns, so an exception ends the transaction without committing the delete.
     */
    public static void clear(RoomDatabase database, SharedSQLiteStatement delete) {
        // Room throws here when called on the main thread, unless the database was built to allow
        // main-thread queries.
        database.assertNotMainThread();
        SupportSQLiteStatement statement = delete.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            delete.release(statement);
        }
    }
}
