package com.cymetia.app.v2.data.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Any unlisted kind falls to the default, which empties all of tbl_watching.
        switch (kind) {
            // The caller binds the ? before each run.
            case 21:
                return "DELETE FROM tbl_posts WHERE id = ?";
            case 22:
                return "DELETE FROM tbl_posts WHERE recents = 1";
            case 23:
                return "DELETE FROM tbl_user_order WHERE listKey = ?";
            case 24:
                return "DELETE FROM tbl_watching WHERE id = ?";
            default:
                return "DELETE FROM tbl_watching";
        }
    }
}
