package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.db.WatchingDao;

public class WatchingRepository {
    public final WatchingDao watchingDao;

    public WatchingRepository(WatchingDao watchingDao) {
        this.watchingDao = watchingDao;
    }
}
