package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class SearchRepository {
    public final VipApi api;

    public SearchRepository(VipApi api) {
        this.api = api;
    }
}
