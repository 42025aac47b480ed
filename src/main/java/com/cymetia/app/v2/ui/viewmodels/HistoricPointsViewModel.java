package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cymetia.app.v2.data.repositories.ProfileRepository;

public class HistoricPointsViewModel extends ViewModel {
    /**
     * Needs a ViewModelProvider factory, having no no-argument constructor.
     */
    public HistoricPointsViewModel(ProfileRepository repository) {
        this.repository = repository;
    }

    public final ProfileRepository repository;
    // true when the user's data changed and the account page must reload it
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
    // true asks the details screen to re-check the user's state (fetchToggle)
    public final MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();
    public final MutableLiveData<Integer> points = new MutableLiveData<>();

    /**
     * setValue must run on the main thread; from a worker thread postValue is needed.
     */
    public final void updateState(boolean changed) {
        state.setValue(changed);
    }
}
