package com.cymetia.app.v2.data.db;

import androidx.room.n;

public abstract class PostDatabase extends n {
    public static PostDatabase INSTANCE;

    public abstract PostDao postDao();
}
