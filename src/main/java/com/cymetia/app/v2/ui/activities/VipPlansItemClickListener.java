package com.cymetia.app.v2.ui.activities;

import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class VipPlansItemClickListener implements ItemClickListener {
    public final VipPlansActivity activity;

    public VipPlansItemClickListener(VipPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        VipPlansModel plan = (VipPlansModel) item;
        int i = VipPlansActivity.DEFAULT_VALUE;
        activity.showPlanDetails();
    }
}
