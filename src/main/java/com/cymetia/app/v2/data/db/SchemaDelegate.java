package com.cymetia.app.v2.data.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/** Schema of the app's Room databases: 1 posts, 2 user order, 3 watching. */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public SchemaDelegate(RoomDatabase database, int kind) {
        // Schema version 1.
        super(1);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Drop and validation parse this text. The table name must be in the first backquotes, columns
     * separated by ", ", each type after the first space, and ", PRIMARY KEY(" present.
     */
    public final String createTableSql() {
        switch (kind) {
            case 1:
                return "CREATE TABLE IF NOT EXISTS `tbl_posts` (`id` INTEGER NOT NULL, `name` TEXT, `tmdbId` TEXT, `type` TEXT, `year` TEXT, `lang` TEXT, `poster` TEXT, `backdrop` TEXT, `recents` INTEGER NOT NULL, `recentAt` INTEGER, PRIMARY KEY(`id`))";
            case 2:
                return "CREATE TABLE IF NOT EXISTS `tbl_user_order` (`listKey` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`listKey`, `itemId`))";
            default:
                return "CREATE TABLE IF NOT EXISTS `tbl_watching` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `poster` TEXT, `backdrop` TEXT, `post` TEXT, `dataModel` TEXT, `recentAt` INTEGER, PRIMARY KEY(`id`))";
        }
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(createTableSql());
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // The table name is taken from the first backquoted token of the create statement.
        db.execSQL("DROP TABLE IF EXISTS `" + createTableSql().split("`")[1] + "`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // RoomDatabase.mDatabase is protected: set it as the generated subclass code would
        try {
            // A missing field aborts the open with an IllegalStateException.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        String sql = createTableSql();
        String table = sql.split("`")[1];
        int keys = sql.indexOf(", PRIMARY KEY(");
        List<String> primaryKey = Arrays.asList(sql.substring(keys).split("`"));
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        for (String column : sql.substring(sql.indexOf('(') + 1, keys).split(", ")) {
            String name = column.split("`")[1];
            // Key position comes from the backquote split. For `listKey`, `itemId` the indexes 1
            // and 3 give positions 1 and 2, and an absent name gives -1, which becomes 0.
            columns.put(name, new TableInfo.Column(name, column.split(" ")[1], column.endsWith("NOT NULL"),
                    (primaryKey.indexOf(name) + 1) / 2, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys or indices are expected.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            // A mismatch fails the open, reporting both the expected and the found table.
            return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
