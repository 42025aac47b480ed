package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cymetia.app.v2.data.repositories.PostRepository;
import com.cymetia.app.v2.data.responses.RatingResponse;

public class ExplorerViewModel extends ViewModel {
    /**
     * Shared between the ratings list and the details screen; needs a ViewModelProvider factory,
     * having no no-argument constructor.
     */
    public ExplorerViewModel(PostRepository repository) {
        this.repository = repository;
    }

    public final PostRepository repository;
    // the ratings after a change in the ratings list, shown again on the details screen
    public final MutableLiveData<RatingResponse> ratingResponse = new MutableLiveData<>();
}
