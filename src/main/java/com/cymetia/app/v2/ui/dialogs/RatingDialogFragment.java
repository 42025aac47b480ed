package com.cymetia.app.v2.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

import com.cymetia.R;
import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.ui.viewmodels.ExplorerViewModel;
import com.cymetia.app.AfterAdCallback;

// The user's stars and comment for a title, sent to the server
public class RatingDialogFragment extends HiltBaseDialogFragment {
    /**
     * Must be set before Send is pressed, because the click handler reaches the API through its
     * repository.
     */
    public ExplorerViewModel viewModel;
    public AfterAdCallback listener;
    public MyRatingModel myRating;
    /**
     * Kept from createBinding so setupViews can look views up by id.
     */
    public View root;

    public RatingDialogFragment() {
        super(6);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        root = view;
        // ViewBinding has a single method, getRoot(), so a lambda returning the inflated view is
        // enough.
        return () -> view;
    }

    @Override
    public void setupViews() {
        // Bundle.getLong gives 0 when "key-post" is absent, so the rating would be sent for post
        // 0.
        long postId = requireArguments().getLong("key-post");
        MyRatingModel current = (MyRatingModel) requireArguments().getSerializable("key-my-rating");
        RatingBar ratingBar = root.findViewById(R.id.rating_bar);
        EditText comment = root.findViewById(R.id.edt_comment);
        // The argument is null for a first rating, and the fields then keep their layout defaults.
        if (current != null) {
            ratingBar.setRating(current.getRating());
            comment.setText(current.getComment());
        }
        root.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btn_send).setOnClickListener(v -> {
            // A new model on every send, so nothing from the argument's rating is carried over.
            myRating = new MyRatingModel();
            myRating.setRating(ratingBar.getRating());
            // Trimmed so a comment of only spaces is sent as an empty string.
            myRating.setComment(comment.getText().toString().trim());
            // Blocks repeat sends while the request runs. Nothing here enables it again.
            v.setEnabled(false);
            ApiRepository.fetch(viewModel.repository.api.sendRating(postId, myRating), RatingResponse.class)
                    .observe(this, new ResponseDispatcher(this, 4));
        });
    }
}
