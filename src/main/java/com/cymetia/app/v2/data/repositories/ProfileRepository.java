package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class ProfileRepository {
    public final VipApi api;

    public ProfileRepository(VipApi api) {
        this.api = api;
    }
}
