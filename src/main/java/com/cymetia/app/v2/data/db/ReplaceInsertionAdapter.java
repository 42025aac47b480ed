package com.cymetia.app.v2.data.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.UserOrderModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.ui.utils.TypeConverterUtils;

/** Insert-or-replace adapters: 7 posts, 8 user order, 9 watching. */
public final class ReplaceInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ReplaceInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // OR REPLACE overwrites the row with the same primary key, which is id, or listKey plus
        // itemId. Any kind other than 7 or 8 writes to tbl_watching.
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `tbl_posts` (`id`,`name`,`tmdbId`,`type`,`year`,`lang`,`poster`,`backdrop`,`recents`,`recentAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `tbl_user_order` (`listKey`,`itemId`,`position`) VALUES (?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tbl_watching` (`id`,`title`,`subtitle`,`poster`,`backdrop`,`post`,`dataModel`,`recentAt`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        switch (kind) {
            case 7: {
                PostListModel post = (PostListModel) item;
                // The order must match the column list. The boolean becomes 1L or 0L because
                // bindValues handles only Long and String.
                Object[] values = {post.getId(), post.getName(), post.getTmdbId(), TypeConverterUtils.fromModelObj(post.getType()),
                        post.getYear(), post.getLang(), post.getPoster(), post.getBackdrop(), post.isRecents() ? 1L : 0L,
                        TypeConverterUtils.dateToTimestamp(post.getRecentAt())};
                bindValues(statement, values);
                break;
            }
            case 8: {
                UserOrderModel order = (UserOrderModel) item;
                // position is widened to long because an Integer would fail the String cast in
                // bindValues.
                bindValues(statement, new Object[]{order.getListKey(), order.getItemId(), (long) order.getPosition()});
                break;
            }
            default: {
                WatchingListModel watching = (WatchingListModel) item;
                Object[] values = {watching.getId(), watching.getTitle(), watching.getSubtitle(), watching.getPoster(),
                        watching.getBackdrop(), TypeConverterUtils.fromPostModelObj(watching.getPost()),
                        TypeConverterUtils.fromWatchingDataModelObj(watching.getDataModel()),
                        TypeConverterUtils.dateToTimestamp(watching.getRecentAt())};
                bindValues(statement, values);
                break;
            }
        }
    }

    /**
     * SQLite parameters are 1-based. Only null, Long and String are accepted, and any other type
     * throws ClassCastException.
     */
    private static void bindValues(SupportSQLiteStatement statement, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                statement.bindNull(i + 1);
            } else if (values[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) values[i]);
            } else {
                statement.bindString(i + 1, (String) values[i]);
            }
        }
    }
}
