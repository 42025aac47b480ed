package com.cymetia.app.v2.data.db;

import androidx.room.n;

public abstract class WatchingDatabase extends n {
    public static WatchingDatabase INSTANCE;

    public abstract WatchingDao watchingDao();
}
