/*
 * Room database base type exposing the watching DAO, plus a static INSTANCE field.
 */
package com.cymetia.app.v2.data.db;

import androidx.room.RoomDatabase;

public abstract class WatchingDatabase extends RoomDatabase {
    public static WatchingDatabase INSTANCE;

    public abstract WatchingDao watchingDao();
}
