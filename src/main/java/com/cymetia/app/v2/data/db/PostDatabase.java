/*
 * Room database base type exposing the post DAO, plus a static INSTANCE field.
 */
package com.cymetia.app.v2.data.db;

import androidx.room.RoomDatabase;

public abstract class PostDatabase extends RoomDatabase {
    public static PostDatabase INSTANCE;

    public abstract PostDao postDao();
}
