package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class CommentRepository {
    public final VipApi api;

    public CommentRepository(VipApi api) {
        this.api = api;
    }
}
