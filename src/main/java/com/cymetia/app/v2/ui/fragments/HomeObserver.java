/*
 * LiveData observer for the home fragment that does one of two jobs, chosen by type. Type 0 gets
 * the continue-watching list and either shows that section with its adapter and a see-all link or
 * hides it. Any other type gets a pending-payment response and, on success, shows
 * PaymentPendingDialog with the payment model in its arguments and a PaymentPendingCallback
 * holding the same model.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.FragmentHomePageBinding;
import com.cymetia.app.v2.data.responses.PendingPaymentResponse;
import com.cymetia.app.v2.ui.activities.ListItemListener;
import com.cymetia.app.v2.ui.adapters.WatchingListAdapter;
import com.cymetia.app.v2.ui.dialogs.PaymentPendingDialog;
import com.cymetia.app.v2.ui.tools.KlPreferences;

import java.util.List;

public final class HomeObserver implements Observer {
    public final int type;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0 -> {
                var watching = (List) value;
                // Shown only when access is valid and the list has items; an empty list or invalid
                // access hides the whole section.
                if (fragment.configUtils.isValidAccess() && !watching.isEmpty()) {
                    var adapter = new WatchingListAdapter(watching, new ListItemListener(fragment, 1));
                    // Preferences are set on the adapter after it is built and before it is
                    // attached to the RecyclerView.
                    adapter.preferences = new KlPreferences(fragment.requireContext());
                    ((FragmentHomePageBinding) fragment.binding).rvContinueWatching.setAdapter(adapter);
                    ((FragmentHomePageBinding) fragment.binding).viewContinueWatching.setVisibility(View.VISIBLE);
                    ((FragmentHomePageBinding) fragment.binding).textSeeAll.setOnClickListener(new ContinueWatchingClickListener(fragment));
                } else {
                    ((FragmentHomePageBinding) fragment.binding).viewContinueWatching.setVisibility(View.GONE);
                }
            }
            default -> {
                var response = (PendingPaymentResponse) value;
                // An unsuccessful response shows nothing at all.
                if (response.isSuccess()) {
                    var paymentModel = response.getModel();
                    var args = new Bundle();
                    args.putSerializable("key-app-message", paymentModel);
                    var paymentDialog = new PaymentPendingDialog();
                    paymentDialog.setArguments(args);
                    // The callback gets the model as well, so each countdown tick can write the
                    // remaining time into it.
                    paymentDialog.callback = new PaymentPendingCallback(fragment, paymentModel);
                    paymentDialog.show(fragment.getChildFragmentManager(), "PaymentPendingFragment");
                }
            }
        }
    }
}
