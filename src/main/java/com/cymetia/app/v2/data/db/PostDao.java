package com.cymetia.app.v2.data.db;

import androidx.work.impl.model.h;

public final class PostDao {
    public final PostDatabase_Impl database;
    public final androidx.work.impl.model.b insertionAdapter;
    public final h deleteStatement;
    public final h clearRecentsStatement;

    public PostDao(PostDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new androidx.work.impl.model.b(database, 7);
        deleteStatement = new h(database, 21);
        clearRecentsStatement = new h(database, 22);
    }
}
