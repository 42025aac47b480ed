package com.cymetia.app.v2.ui.activities;

import androidx.lifecycle.Observer;

import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Points earned while watching (id 2): tells the user.
 */
public final class PointsEarnedObserver implements Observer<Integer> {
    public final ExoPlayerActivity activity;
    public final int id;

    public PointsEarnedObserver(ExoPlayerActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onChanged(Integer points) {
        // Null, zero and negative values show nothing.
        if (points != null && points > 0) {
            FancyToast.makeText(activity, "+" + points + " pontos", FancyToast.LENGTH_SHORT, FancyToast.SUCCESS, false).show();
        }
    }
}
