package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.cymetia.app.v2.data.repositories.CommentRepository;

public class CommentViewModel extends ViewModel {
    /**
     * Holds the repository for screens to call; needs a ViewModelProvider factory, having no
     * no-argument constructor.
     */
    public CommentViewModel(CommentRepository repository) {
        this.repository = repository;
    }

    public final CommentRepository repository;
}
