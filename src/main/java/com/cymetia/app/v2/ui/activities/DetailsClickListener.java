/*
 * Routes taps on the details screen to an action picked by the mode given at construction. Mode 0
 * reloads the post details, and modes 1 and 2 request a share deep link whose result
 * DetailsObserver mode 2 handles. Mode 3 and any other mode show an ad with a DetailsListener
 * continuation. DetailsObserver wires mode 1 to the series share button and mode 2 to the movie
 * share button.
 */
package com.cymetia.app.v2.ui.activities;

import android.view.View;

import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.GenerateDeepLinkResponse;

public final class DetailsClickListener implements View.OnClickListener {
    public final int mode;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 3 continues with DetailsListener mode 2 after the ad, and any mode outside 0 to 3
        // continues with mode 0.
        switch (this.mode) {
            case 0: {
                activity.loadPostDetails();
                break;
            }

            case 1: {
                long share = activity.post.getId();
                // The link is requested for the id of the list post that opened the screen. The
                // activity is the lifecycle owner, so the result is delivered only while it is
                // active.
                ApiRepository.fetch(
                        activity.configViewModel.repository.api.generateDeepLink(share),
                        GenerateDeepLinkResponse.class
                ).observe(activity, new DetailsObserver(activity, 2));
                break;
            }

            case 2: {
                long share = activity.post.getId();
                ApiRepository.fetch(
                        activity.configViewModel.repository.api.generateDeepLink(share),
                        GenerateDeepLinkResponse.class
                ).observe(activity, new DetailsObserver(activity, 2));
                break;
            }

            case 3: {
                activity.showAd(activity.adsSettings, new DetailsListener(activity, 2));
                break;
            }

            default: {
                activity.showAd(activity.adsSettings, new DetailsListener(activity, 0));
                break;
            }
        }
    }
}
