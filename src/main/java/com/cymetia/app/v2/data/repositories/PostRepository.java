package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.network.VipApi;

public class PostRepository {
    public final VipApi api;
    public final PostDao postDao;

    public PostRepository(VipApi api, PostDao postDao) {
        this.api = api;
        this.postDao = postDao;
    }
}
