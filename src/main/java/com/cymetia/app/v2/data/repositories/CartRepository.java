package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class CartRepository {
    public final VipApi api;

    public CartRepository(VipApi api) {
        this.api = api;
    }
}
