package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.ConfigApi;
import com.cymetia.app.v2.data.network.VipApi;

public class MainRepository {
    public final ConfigApi configApi;
    public final VipApi api;

    public MainRepository(ConfigApi configApi, VipApi api) {
        this.configApi = configApi;
        this.api = api;
    }
}
