/*
 * Wraps the user-order Room database: it removes rows for a key, lists item ids for a list key in
 * position order, and inserts batches of items. Each method first asserts that it is not running
 * on the main thread. Writes run inside a transaction, so a failure leaves the table unchanged,
 * and compiled statements and queries are released in finally blocks.
 */
package com.cymetia.app.v2.data.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

public final class UserOrderDao {
    public final UserOrderDatabase_Impl database;
    public final ReplaceInsertionAdapter insertAdapter;
    public final DeleteStatement deleteStatement;

    public UserOrderDao(UserOrderDatabase_Impl database) {
        this.database = database;
        insertAdapter = new ReplaceInsertionAdapter(database, 8);
        deleteStatement = new DeleteStatement(database, 23);
    }

    /**
     * Binds key to the shared delete statement's single placeholder; a null key is bound as SQL
     * NULL.
     */
    public final void deleteByKey(String key) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        SharedSQLiteStatement statement = deleteStatement;
        SupportSQLiteStatement compiled = statement.acquire();
        if (key == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, key);
        }
        try {
            // setTransactionSuccessful runs only if the delete returns normally; otherwise
            // endTransaction rolls the change back.
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Returns the compiled statement to the shared statement even when the transaction
            // fails.
            statement.release(compiled);
        }
    }

    /**
     * Returns item ids in ascending position order: rows (itemId 7, position 2) and (itemId 3,
     * position 1) give [3, 7]. A NULL itemId appears as a null element, and no match gives an
     * empty list.
     */
    public final ArrayList getItemIdsByListKey(String listKey) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT itemId FROM tbl_user_order WHERE listKey = ? ORDER BY position ASC", 1);
        if (listKey == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, listKey);
        }
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
        } finally {
            cursor.close();
            // The query is released only after its cursor is closed.
            query.release();
        }
        return list;
    }

    /**
     * Inserts every item with one reused statement in a single transaction, so if any insert
     * throws, none are kept; an empty list commits an empty transaction.
     */
    public final void insertAll(ArrayList list) {
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ReplaceInsertionAdapter adapter = insertAdapter;
            SupportSQLiteStatement compiled = adapter.acquire();
            try {
                for (Object item : list) {
                    adapter.bind(compiled, item);
                    compiled.executeInsert();
                }
            } finally {
                adapter.release(compiled);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
