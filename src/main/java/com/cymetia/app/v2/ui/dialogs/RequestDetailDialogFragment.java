package com.cymetia.app.v2.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.v2.data.models.RequestDetailsModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.utils.TextViewUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.cymetia.app.v2.ui.viewmodels.RequestsViewModel;

// Details of a title to request: request it, or open it when already in the app
public class RequestDetailDialogFragment extends HiltBaseDialogFragment {
    public RequestsViewModel viewModel;
    public HistoricPointsViewModel historicPointsViewModel;
    public AuthUserUtils authUtils;
    public View root;

    public RequestDetailDialogFragment() {
        super(7);
    }

    /**
     * Use this factory rather than a constructor. Arguments live in the Bundle and survive the
     * system re-creating the fragment, and setupViews requires "key-request".
     */
    public static RequestDetailDialogFragment newInstance(RequestDetailsModel details) {
        Bundle args = new Bundle();
        args.putSerializable("key-request", details);
        RequestDetailDialogFragment fragment = new RequestDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_request_details, container, false);
        root = view;
        return () -> view;
    }

    @Override
    public void setupViews() {
        // requireArguments throws IllegalStateException when no arguments were set. A missing key
        // gives null, which fails on the next line.
        RequestDetailsModel details = (RequestDetailsModel) requireArguments().getSerializable("key-request");
        ImageUtils.loadImageUrl(details.getPoster(), (ImageView) root.findViewById(R.id.img_poster));
        ((TextView) root.findViewById(R.id.text_name)).setText(details.getName());
        ((TextView) root.findViewById(R.id.text_year)).setText(details.getYear());
        ((TextView) root.findViewById(R.id.text_type)).setText(details.getType() == null ? "" : details.getType().getName());
        TextViewUtils.setHtmlFormattedText(details.getOverview(), root.findViewById(R.id.text_overview));
        TextView count = root.findViewById(R.id.text_count);
        // TextUtils.isEmpty treats null and "" alike, and both show the request_count template
        // filled with "0". A non-empty count is shown as given.
        count.setText(TextUtils.isEmpty(details.getTotalRequests()) ? getString(R.string.request_count, "0") : details.getTotalRequests());
        TextView request = root.findViewById(R.id.btn_request);
        // The label is chosen once here, and the click checks the same flag again.
        request.setText(details.isInApp() ? R.string.request_watch : R.string.request_send);
        request.setOnClickListener(v -> {
            if (details.isInApp()) {
                // Dismissed after starting DetailsActivity so the dialog does not stay on screen.
                startActivity(new Intent(requireContext(), DetailsActivity.class).putExtra("key-post", details.getItem()));
                dismiss();
                return;
            }
            // Disabled so the request is sent only once per tap. Nothing here enables it again.
            v.setEnabled(false);
            // A missing type is sent as an empty slug.
            String type = details.getType() == null ? "" : details.getType().getSlug();
            ApiRepository.fetch(viewModel.repository.api.sendRequest(details.getTmdbId(), type), ToggleResponse.class)
                    .observe(this, new ResponseDispatcher(this, 5));
        });
        root.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}
