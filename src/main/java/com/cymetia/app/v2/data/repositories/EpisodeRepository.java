package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.FallbackVipApi;

public class EpisodeRepository {
    public final FallbackVipApi api;

    public EpisodeRepository(FallbackVipApi api) {
        this.api = api;
    }
}
