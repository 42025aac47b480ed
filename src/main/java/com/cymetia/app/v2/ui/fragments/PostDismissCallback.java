/*
 * Runs an action that was deferred behind an ad, once the ad's dismiss callback fires. Mode 0
 * opens the post in DetailsActivity. Any other mode deletes the post's row from the local Room
 * database by its id, reaching the DAO through the HistoricFragment's view model.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import br.zenvofen.androidutils.v2.ads.utils.AdsCallback;

import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;

public final class PostDismissCallback implements AdsCallback {

    public final int mode;
    public final PostClickListener wrapper;
    public final PostListModel post;

    public PostDismissCallback(PostClickListener wrapper, PostListModel postListModel, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
        this.post = postListModel;
    }

    @Override // br.zenvofen.androidutils.v2.ads.utils.AdsCallback
    public final void onDismiss(View view) {
        switch (mode) {
            case 0:
                Bundle bundle = new Bundle();
                // The post travels in the bundle as a Serializable under the key "key-post".
                bundle.putSerializable("key-post", post);
                wrapper.owner.openActivity(bundle, DetailsActivity.class, true);
                break;
            default:
                ExplorerViewModel viewModel = wrapper.owner.viewModel;
                long id = post.getId();
                PostDao postDao = viewModel.repository.postDao;
                androidx.room.RoomDatabase database = postDao.database;
                // Room's check throws here when this runs on the main thread, before any statement
                // is taken from the DAO.
                database.assertNotMainThread();
                androidx.room.SharedSQLiteStatement deleteStatement = postDao.deleteStatement;
                // acquire hands out the DAO's shared compiled delete statement. Binding index 1
                // fills its first placeholder with the post id.
                androidx.sqlite.db.SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, id);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction commits only if setTransactionSuccessful ran. If
                        // executeUpdateDelete throws, the delete is rolled back.
                        database.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally returns the statement to the DAO even when
                    // the transaction fails, so later deletes can reuse it.
                    deleteStatement.release(statement);
                }
                break;
        }
    }
}
