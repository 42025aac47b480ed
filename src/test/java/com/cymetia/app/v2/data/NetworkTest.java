package com.cymetia.app.v2.data;

import static com.cymetia.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.cymetia.app.SingletonComponentImpl;
import com.cymetia.app.AppTestSupport;
import com.cymetia.app.v2.data.models.MyRatingModel;
import com.cymetia.app.v2.data.models.PostDetailsModel;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.RatingListModel;
import com.cymetia.app.v2.data.models.RequestModel;
import com.cymetia.app.v2.data.models.WatchingListModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.requests.OldRegisterRequest;
import com.cymetia.app.v2.data.responses.ConfigResponse;
import com.cymetia.app.v2.data.responses.PostDetailsResponse;
import com.cymetia.app.v2.data.responses.PostListResponse;
import com.cymetia.app.v2.data.responses.RatingResponse;
import com.cymetia.app.v2.data.responses.RequestResponse;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.data.network.VipApi;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repositories' Retrofit calls, as the view models of the app's component make them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private SingletonComponentImpl component;

    @Before
    public void setUp() throws Exception {
        component = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private VipApi vipApi() {
        // The VIP API as the historic points view model's repository holds it.
        return component.historicPointsViewModelProvider.get().repository.api;
    }

    @Test
    public void configComesFromTheConfigHost() throws Exception {
        ConfigViewModel viewModel = component.configViewModelProvider.get();
        ConfigResponse config = await(ApiRepository.fetch(viewModel.repository.configApi.getConfig(), ConfigResponse.class));
        assertTrue(config.isSuccess());
        assertTrue(config.isAppAccessEnable());
        assertFalse(config.isAppForceUpdateEnable());
    }

    @Test
    public void loginChecksTheStoredPasswordAndRegistrationAddsAUser() throws Exception {
        // A wrong password gives an unsuccessful answer that still has a message.
        UserResponse wrong = await(ApiRepository.fetch(vipApi().login(new OldLoginRequest("maria", "errada")), UserResponse.class));
        assertFalse(wrong.isSuccess());
        assertFalse(wrong.getMessage().isEmpty());

        UserResponse maria = await(ApiRepository.fetch(vipApi().login(new OldLoginRequest("maria", "maria123")), UserResponse.class));
        assertTrue(maria.isSuccess());
        assertEquals("maria", maria.getUser().getUsername());
        assertTrue(maria.getUser().isVip());

        UserResponse created = await(ApiRepository.fetch(vipApi().register(
                new OldRegisterRequest("bia@exemplo.com", "bia", "bia12345")), UserResponse.class));
        assertTrue(created.isSuccess());
        // Registering the same email and name again is refused.
        UserResponse again = await(ApiRepository.fetch(vipApi().register(
                new OldRegisterRequest("bia@exemplo.com", "bia", "bia12345")), UserResponse.class));
        assertFalse(again.isSuccess());
        UserResponse bia = await(ApiRepository.fetch(vipApi().login(new OldLoginRequest("bia", "bia12345")), UserResponse.class));
        assertTrue(bia.isSuccess());
        // A newly registered user is not VIP, unlike maria.
        assertFalse(bia.getUser().isVip());
    }

    @Test
    public void searchFiltersAndPages() throws Exception {
        VipApi api = component.explorerViewModelProvider.get().repository.api;
        PostListResponse first = await(ApiRepository.fetch(api.getPosts("", "", "", 1), PostListResponse.class));
        PostListResponse second = await(ApiRepository.fetch(api.getPosts("", "", "", 2), PostListResponse.class));
        assertTrue(first.getPagination().getTotalPages() >= 2);
        // Page 2 starts with a different title than page 1.
        assertNotEquals(first.getItems().get(0).getId(), second.getItems().get(0).getId());

        PostListResponse animes = await(ApiRepository.fetch(api.getPosts("animes", "", "", 1), PostListResponse.class));
        assertFalse(animes.getItems().isEmpty());
        for (PostListModel post : animes.getItems()) {
            // Every result of a type filter has that type's slug.
            assertEquals("animes", post.getType().getSlug());
        }
        // "distrito" in lower case still finds "Distrito Norte".
        PostListResponse named = await(ApiRepository.fetch(api.getPosts("", "distrito", "", 1), PostListResponse.class));
        assertEquals(1, named.getItems().size());
        assertEquals("Distrito Norte", named.getItems().get(0).getName());
    }

    @Test
    public void aRatingIsStoredAndARequestCounted() throws Exception {
        // Only the login's effect is needed: the rating that follows is sent as lucas, and isMy
        // finds it.
        await(ApiRepository.fetch(vipApi().login(new OldLoginRequest("lucas", "lucas123")), UserResponse.class));
        VipApi api = component.explorerViewModelProvider.get().repository.api;
        MyRatingModel mine = new MyRatingModel();
        mine.setComment("Muito bom");
        mine.setRating(5f);
        RatingResponse sent = await(ApiRepository.fetch(api.sendRating(15, mine), RatingResponse.class));
        assertTrue(sent.isSuccess());
        RatingResponse list = await(ApiRepository.fetch(api.getRatings(15, 1), RatingResponse.class));
        RatingListModel stored = list.getRatings().getItems().stream().filter(RatingListModel::isMy).findFirst().get();
        assertEquals("Muito bom", stored.getComment());
        // Title 15 has 4 ratings once this one is stored.
        assertEquals(4, list.getRatings().getItems().size());

        VipApi requests = component.requestsViewModelProvider.get().repository.api;
        ToggleResponse requested = await(ApiRepository.fetch(requests.sendRequest("800009", "series"), ToggleResponse.class));
        assertTrue(requested.isSuccess());
        RequestResponse ranking = await(ApiRepository.fetch(requests.getRequests(1), RequestResponse.class));
        boolean counted = false;
        // The ranking is ordered by count, so the search goes through every page until the new
        // request is found.
        for (int page = 1; !counted && page <= ranking.getPagination().getTotalPages(); page++) {
            for (RequestModel request : await(ApiRepository.fetch(requests.getRequests(page), RequestResponse.class)).getItems()) {
                // A single request reads "1 pedido".
                counted |= "800009".equals(request.getTmdbId()) && "1 pedido".equals(request.getTotalRequests());
            }
        }
        assertTrue(counted);
    }

    @Test
    public void aTitlesDetailsAndItsWatchingEntryCanBeSerialized() throws Exception {
        VipApi api = component.explorerViewModelProvider.get().repository.api;
        PostDetailsModel details = await(ApiRepository.fetch(api.getPostDetails(15, "series"), PostDetailsResponse.class)).getItem();
        assertFalse(details.getRatings().getItems().isEmpty());
        assertFalse(details.getRecommendations().getItems().isEmpty());
        PostListModel post = await(ApiRepository.fetch(api.getPosts("", "distrito", "", 1), PostListResponse.class)).getItems().get(0);
        // Passes only if neither object throws on writeObject, i.e. every field it reaches can be
        // serialized.
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
            out.writeObject(details);
            out.writeObject(WatchingListModel.toMovie(post));
        }
    }

    @Test
    public void aFailedCallGivesAFailedResponseWithItsError() throws Exception {
        VipApi api = component.explorerViewModelProvider.get().repository.api;
        PostListResponse up = await(ApiRepository.fetch(api.getPosts("", "", "", 1), PostListResponse.class));
        assertTrue(up.isSuccess());
        // Stopped after a successful call, so the same call's failure is compared with its
        // success.
        AppTestSupport.backend.stop();
        PostListResponse down = await(ApiRepository.fetch(api.getPosts("", "", "", 1), PostListResponse.class));
        assertFalse(down.isSuccess());
        // The failure comes back as an unsuccessful response marked as a network failure, not as
        // an exception.
        assertTrue(down.getError().isNetworkFail());
        assertEquals("Falha ao conectar", down.getMessage());
    }
}
