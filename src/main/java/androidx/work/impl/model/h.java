package androidx.work.impl.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class h extends SharedSQLiteStatement {
    public final int a;

    public h(RoomDatabase database, int a) {
        super(database);
        this.a = a;
    }

    @Override
    protected final String createQuery() {
        switch (a) {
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
