package com.cymetia.app.v2.data.db;

import androidx.work.impl.model.h;

public final class WatchingDao {
    public final WatchingDatabase_Impl database;
    public final androidx.work.impl.model.b insertionAdapter;
    public final h deleteByIdStatement;
    public final h clearAllStatement;

    public WatchingDao(WatchingDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new androidx.work.impl.model.b(database, 9);
        deleteByIdStatement = new h(database, 24);
        clearAllStatement = new h(database, 25);
    }
}
