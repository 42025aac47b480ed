package com.cymetia.app.v2.data.db;

import androidx.room.n;

public abstract class UserOrderDatabase extends n {
    public static UserOrderDatabase INSTANCE;

    public abstract UserOrderDao userOrderDao();
}
