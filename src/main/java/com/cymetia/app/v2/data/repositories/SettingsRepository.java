package com.cymetia.app.v2.data.repositories;

import com.cymetia.app.v2.data.network.VipApi;

public class SettingsRepository {
    public final VipApi api;

    public SettingsRepository(VipApi api) {
        this.api = api;
    }
}
