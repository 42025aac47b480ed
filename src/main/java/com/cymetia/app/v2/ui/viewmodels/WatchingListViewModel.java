package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.s;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.cymetia.app.v2.data.db.QueryCallable;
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
        database.b();
        database.c();
        try {
            dao.insertionAdapter.h(watching);
            database.n();
        } finally {
            database.j();
        }
    }
    public final void deleteById(long watchId) {
        WatchingDao dao = repository.watchingDao;
        RoomDatabase database = dao.database;
        database.b();
        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
        FrameworkSQLiteStatement statement = deleteStatement.b();
        statement.bindLong(1, watchId);
        try {
            database.c();
            try {
                statement.b();
                database.n();
            } finally {
                database.j();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }
    public final s getRecentWatching(int limit) {
        WatchingDao dao = repository.watchingDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM tbl_watching ORDER BY recentAt DESC LIMIT ?");
        query.bindLong(1, limit);
        RoomDatabase database = dao.database;
        String[] tables = {"tbl_watching"};
        QueryCallable callable = new QueryCallable(1, dao, query);
        // Observed query, re-run whenever tbl_watching changes
        return database.d.a(tables, callable);
    }
}
