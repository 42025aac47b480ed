/*
 * Holds the watching database and the insert and delete statements built on it; BackgroundTask id
 * 1 reads its database field to run watching queries.
 */
package com.cymetia.app.v2.data.db;


public final class WatchingDao {
    public final WatchingDatabase_Impl database;
    public final ReplaceInsertionAdapter insertionAdapter;
    public final DeleteStatement deleteByIdStatement;
    public final DeleteStatement clearAllStatement;

    public WatchingDao(WatchingDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new ReplaceInsertionAdapter(database, 9);
        deleteByIdStatement = new DeleteStatement(database, 24);
        clearAllStatement = new DeleteStatement(database, 25);
    }
}
