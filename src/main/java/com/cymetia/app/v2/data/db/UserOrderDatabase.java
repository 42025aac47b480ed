/*
 * Room database base type exposing the user-order DAO, plus a static INSTANCE field.
 */
package com.cymetia.app.v2.data.db;

import androidx.room.RoomDatabase;

public abstract class UserOrderDatabase extends RoomDatabase {
    public static UserOrderDatabase INSTANCE;

    public abstract UserOrderDao userOrderDao();
}
