package com.cymetia.app.v2.data.db;

import androidx.work.impl.model.h;

public final class PostDao {
    public final PostDatabase_Impl database;
    public final androidx.work.impl.model.b insertAdapter;
    public final h deleteAdapter;
    public final h updateAdapter;

    public PostDao(PostDatabase_Impl database) {
        this.database = database;
        insertAdapter = new androidx.work.impl.model.b(database, 7);
        deleteAdapter = new h(database, 21);
        updateAdapter = new h(database, 22);
    }
}
