/*
 * ViewModel that only keeps the EpisodeRepository passed to its constructor in a public final
 * field for callers to read.
 */
package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import com.cymetia.app.v2.data.repositories.EpisodeRepository;

public class RepositoryViewModel extends ViewModel {
    public RepositoryViewModel(EpisodeRepository repository) {
        this.repository = repository;
    }

    public final EpisodeRepository repository;
}
