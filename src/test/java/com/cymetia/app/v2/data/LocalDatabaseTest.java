package com.cymetia.app.v2.data;

import static com.cymetia.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.cymetia.app.SingletonComponentImpl;
import com.cymetia.app.AppTestSupport;
import com.cymetia.app.v2.data.db.BackgroundTask;
import com.cymetia.app.v2.data.db.PostDao;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.UserOrderModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.ui.viewmodels.OrderViewModel;
import com.cymetia.app.v2.ui.viewmodels.WatchingListViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The three Room databases (db_watching, db_posts, db_user_order) as the app's view models reach them. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private SingletonComponentImpl component;

    @Before
    public void setUp() throws Exception {
        component = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private static PostListModel post(long id, boolean recent, long time) {
        PostListModel post = new PostListModel();
        post.setId(id);
        post.setName("Título " + id);
        post.setRecents(recent);
        post.setRecentAt(new Date(time));
        return post;
    }

    private static List<Long> ids(List<?> items) {
        return items.stream().map(item -> item instanceof PostListModel ? ((PostListModel) item).getId()
                : ((WatchingListModel) item).getId()).collect(Collectors.toList());
    }

    @Test
    public void continueWatchingIsNewestFirstLimitedAndDeletable() throws Exception {
        WatchingListViewModel viewModel = component.watchingListViewModelProvider.get();
        for (long id = 1; id <= 3; id++) {
            // recentAt is id × 1000 ms: 1000, 2000 and 3000.
            WatchingListModel watching = WatchingListModel.toMovie(post(id, false, 0));
            watching.setRecentAt(new Date(id * 1000));
            viewModel.insert(watching);
        }
        // A limit of 2 keeps the two newest entries, ids 3 and 2.
        assertEquals(List.of(3L, 2L), ids(await((LiveData<List<?>>) viewModel.getRecentWatching(2))));

        // Inserting id 1 again replaces its row instead of adding one; the new time of 9000 puts
        // it first.
        WatchingListModel again = WatchingListModel.toMovie(post(1, false, 0));
        again.setRecentAt(new Date(9000));
        viewModel.insert(again);
        viewModel.deleteById(3);
        // A limit of 500 is above the row count, so every row comes back.
        List<?> rows = await((LiveData<List<?>>) viewModel.getRecentWatching(500));
        assertEquals(List.of(1L, 2L), ids(rows));
        // The stored entry still carries its post.
        assertEquals("Título 1", ((WatchingListModel) rows.get(0)).getPost().getName());
    }

    @Test
    public void historyHoldsTheRecentPostsNewestFirst() throws Exception {
        PostDao postDao = component.explorerViewModelProvider.get().repository.postDao;
        // Id 10 is inserted twice; the second insert (time 4000) replaces the first. Id 11 is not
        // recent, so the query leaves it out.
        postDao.insertionAdapter.insert(post(10, true, 1000));
        postDao.insertionAdapter.insert(post(11, false, 3000));
        postDao.insertionAdapter.insert(post(12, true, 2000));
        postDao.insertionAdapter.insert(post(10, true, 4000));
        // Takes one bound argument, the LIMIT, which is bound to 100.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbl_posts WHERE recents = 1 ORDER BY recentAt DESC LIMIT ?", 1);
        query.bindLong(1, 100);
        List<PostListModel> recents = (List<PostListModel>) new BackgroundTask(0, postDao, query).call();
        assertEquals(List.of(10L, 12L), ids(recents));
        assertEquals(new Date(4000), recents.get(0).getRecentAt());
    }

    @Test
    public void aSavedOrderIsAppliedToTheList() throws Exception {
        OrderViewModel viewModel = component.orderViewModelProvider.get();
        List<Long> served = ids(await(viewModel.loadOrderedList("1:latest", "latest")));
        List<UserOrderModel> order = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Saves the first three in reverse: position i holds served[2 − i]. For example,
            // served a, b, c, d gives c, b, a, then d.
            order.add(new UserOrderModel("1:latest", served.get(2 - i), i));
        }
        viewModel.repository.userOrderDao.insertAll(new ArrayList<>(order));
        List<Long> ordered = ids(await(viewModel.loadOrderedList("1:latest", "latest")));
        // Entries with no saved position stay in the list after the ordered ones.
        assertEquals(served.size(), ordered.size());
        assertEquals(List.of(served.get(2), served.get(1), served.get(0), served.get(3)), ordered.subList(0, 4));

        // Deleting the key brings back the served order.
        viewModel.repository.userOrderDao.deleteByKey("1:latest");
        assertEquals(served, ids(await(viewModel.loadOrderedList("1:latest", "latest"))));
    }
}
