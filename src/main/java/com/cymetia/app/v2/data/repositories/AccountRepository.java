package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class AccountRepository {
    public final VipApi api;

    public AccountRepository(VipApi api) {
        this.api = api;
    }
}
