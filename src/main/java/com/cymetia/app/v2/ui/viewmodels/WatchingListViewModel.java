/*
 * Gives the UI access to the watching-list table through the repository's WatchingDao, calling
 * Room's database objects directly. insert and deleteById each run inside a transaction and assert
 * that they are off the main thread, so callers must invoke them from a background thread.
 * getRecentWatching instead returns LiveData that Room's invalidation tracker refreshes.
 */
package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymetia.app.v2.data.db.BackgroundTask;
import com.cymetia.app.v2.data.db.WatchingDao;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.repositories.WatchingRepository;

public class WatchingListViewModel extends ViewModel {
    public WatchingListViewModel(WatchingRepository repository) {
        this.repository = repository;
    }

    public final WatchingRepository repository;
    public final void insert(WatchingListModel watching) {
        WatchingDao dao = repository.watchingDao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        // The transaction is committed only after setTransactionSuccessful; if the insert throws,
        // endTransaction in finally rolls it back.
        database.beginTransaction();
        try {
            dao.insertionAdapter.insert(watching);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    public final void deleteById(long watchId) {
        WatchingDao dao = repository.watchingDao;
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
        // The shared statement is acquired here and released in the outer finally, so later
        // deletes can reuse it even if the update throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, watchId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }
    public final LiveData getRecentWatching(int limit) {
        WatchingDao dao = repository.watchingDao;
        // Acquired with one bind slot for the single ? placeholder. With limit 5 this returns the
        // five rows with the latest recentAt.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_watching ORDER BY recentAt DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        RoomDatabase database = dao.database;
        // Only this table is observed, so writes to other tables do not rerun the query.
        String[] tables = {"tbl_watching"};
        BackgroundTask callable = new BackgroundTask(1, dao, query);
        // Observed query, re-run whenever tbl_watching changes
        return database.getInvalidationTracker().createLiveData(tables, false, callable);
    }
}
