package com.cymetia.app.v2.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.repositories.OrderRepository;
import com.cymetia.app.v2.data.responses.PostListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends ViewModel {
    public OrderViewModel(OrderRepository repository) {
        this.repository = repository;
    }

    public final OrderRepository repository;
    // bumped each time a saved order changes
    public int orderVersion;

    // Every page (up to 15) of the list of mode, in the order saved under key
    public final LiveData<List<PostListModel>> loadOrderedList(String key, String mode) {
        MutableLiveData<List<PostListModel>> data = new MutableLiveData<>();
        // The blocking execute() calls run off the main thread; the result comes back through
        // postValue.
        new Thread(() -> {
            List<PostListModel> items = new ArrayList<>();
            int page = 1;
            int pages = 1;
            try {
                do {
                    PostListResponse response = repository.api.search(mode, "", "", page).execute().body();
                    // A failed or empty response ends the loop; the pages read so far are still
                    // ordered and posted.
                    if (response == null || !response.isSuccess()) {
                        break;
                    }
                    items.addAll(response.getItems());
                    // Read from every response; no pagination means a single page.
                    pages = response.getPagination() == null ? 1 : response.getPagination().getTotalPages();
                } while (++page <= Math.min(pages, 15));
            } catch (IOException ignored) {
            }
            // A network error also lands here with the items gathered so far; no error is ever
            // posted.
            data.postValue(repository.applySavedOrder(key, items));
        }).start();
        return data;
    }
}
