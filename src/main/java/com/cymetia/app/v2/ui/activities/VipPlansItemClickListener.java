/*
 * Forwards item clicks to VipPlansActivity.showPlanDetails, ignoring the clicked item and
 * position.
 */
package com.cymetia.app.v2.ui.activities;

import com.cymetia.app.v2.ui.tools.ItemClickListener;

public final class VipPlansItemClickListener implements ItemClickListener {
    public final VipPlansActivity activity;

    public VipPlansItemClickListener(VipPlansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        activity.showPlanDetails();
    }
}
