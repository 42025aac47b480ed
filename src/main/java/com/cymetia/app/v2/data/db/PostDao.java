/*
 * Holds the post database and the insert and delete statements built on it; BackgroundTask id 0
 * reads its database field to run playlist queries.
 */
package com.cymetia.app.v2.data.db;


public final class PostDao {
    public final PostDatabase_Impl database;
    public final ReplaceInsertionAdapter insertionAdapter;
    public final DeleteStatement deleteStatement;
    public final DeleteStatement clearRecentsStatement;

    public PostDao(PostDatabase_Impl database) {
        this.database = database;
        insertionAdapter = new ReplaceInsertionAdapter(database, 7);
        deleteStatement = new DeleteStatement(database, 21);
        clearRecentsStatement = new DeleteStatement(database, 22);
    }
}
