package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class HistoryRepository {
    public final VipApi api;

    public HistoryRepository(VipApi api) {
        this.api = api;
    }
}
