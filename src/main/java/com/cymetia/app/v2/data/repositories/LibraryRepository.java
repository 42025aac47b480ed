package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class LibraryRepository {
    public final VipApi api;

    public LibraryRepository(VipApi api) {
        this.api = api;
    }
}
