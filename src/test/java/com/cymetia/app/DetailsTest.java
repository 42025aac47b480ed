package com.cymetia.app;

import static com.cymetia.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetia.R;
import com.cymetia.app.v2.data.db.PostDatabase;
import com.cymetia.app.v2.data.models.PostListModel;
import com.cymetia.app.v2.data.models.TypeModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.EpisodesActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The title details: synopsis and chips, seasons and episodes, share, favourite and my list, ratings. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Set by start(). signIn uses it to reach the app's own API object.
     */
    private SingletonComponentImpl component;

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private AppDriver start() throws Exception {
        component = AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", false);
        config.addProperty("app_home_popup_enable", false);
        return AppDriver.launch();
    }

    /** Signs in at the backend as the app's login does and keeps the token, as a signed-in user has it. */
    private void signIn(String user, String password) throws Exception {
        // Calls the login endpoint through the API held by a view model's repository, skipping the
        // login screen. await runs the looper until the answer arrives.
        UserResponse login = await(ApiRepository.fetch(component.historicPointsViewModelProvider.get()
                .repository.api.login(new OldLoginRequest(user, password)), UserResponse.class));
        // Stored where the app reads its token, so later requests go out signed in.
        new AuthUserUtils(RuntimeEnvironment.getApplication()).setToken(login.getToken());
    }

    /**
     * Changes to the returned object reach the backend's later answers.
     */
    private static JsonObject post(long id) {
        for (JsonElement post : AppTestSupport.backend.data().getAsJsonArray("posts")) {
            if (post.getAsJsonObject().get("id").getAsLong() == id) return post.getAsJsonObject();
        }
        throw new AssertionError("no post " + id);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    private static int icon(MenuItem item) {
        // Icons are compared by the drawable resource they were made from.
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheTitleItsChipsRatingsAndRecommendationsAndKeepItInTheHistory() throws Exception {
        AppDriver app = start();
        // Added after the launch but before the title opens, so the details answer carries the
        // alert.
        post(17).add("alert", JsonParser.parseString("{\"title\":\"Atenção\",\"message\":\"Episódios novos às sextas.\",\"action_title\":\"Continuar\"}"));
        app.tap("Família Moraes");
        assertNotNull(app.require("Episódios novos às sextas."));
        app.tap("Continuar");
        assertNull(app.find("Episódios novos às sextas."));
        assertEquals("O dia a dia barulhento de uma família grande em uma casa pequena.", text(app, "text_sinopse"));
        for (String chip : new String[]{"DUB", "2021", "Comédia", "Família", "18.000 visualizações"}) {
            assertNotNull(app.require(chip));
        }
        // Looked up inside card_details, because the id alone could match another view.
        assertEquals("10", ((TextView) app.require("card_details").findViewById(R.id.text_rating)).getText().toString());
        assertNotNull(app.require("Avaliações"));
        assertNotNull(app.require("Recomendados"));
        // Opening the details stores the title as recent in the local database.
        try (Cursor history = PostDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query("SELECT name FROM tbl_posts WHERE recents = 1")) {
            assertTrue(history.moveToFirst());
            assertEquals("Família Moraes", history.getString(0));
        }
        app.tap("Os Guardiões do Vale");
        assertEquals("Os Guardiões do Vale", ((DetailsActivity) app.current()).post.getName());
        app.back();
        app.tap("Comédia");
        assertEquals(ListActivity.class, app.current().getClass());
        assertEquals("Comédia", app.current().getTitle().toString());
        app.back();
        app.back();
        // Clicked directly, since text_more is not unique on the screen.
        app.require("related").findViewById(R.id.text_more).performClick();
        app.waitIdle();
        assertEquals("Recomendados", app.current().getTitle().toString());
    }

    @Test
    public void theSeasonPickerChoosesWhichEpisodesOpen() throws Exception {
        AppDriver app = start();
        app.tap("Família Moraes");
        app.tap("btn_seasons");
        app.tap("Temporada 2");
        assertEquals("Temporada 2", text(app, "btn_seasons"));
        app.tap("btn_view_episodes");
        assertEquals(EpisodesActivity.class, app.current().getClass());
        assertEquals("Temporada 2", text(app, "text_title"));
        assertNotNull(app.require("T2 · Episódio 1"));
        // An episode's synopsis stays hidden until its row is expanded.
        assertNull(app.find("Episódio 1 de Temporada 2 de Família Moraes."));
        app.tap("button_expand");
        assertNotNull(app.require("Episódio 1 de Temporada 2 de Família Moraes."));
        app.tap("button_checked");
        assertEquals(R.drawable.ic_baseline_visibility_on, shadowOf(((ImageView) app.require("button_checked")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aSeasonPagesToItsLastEpisode() throws Exception {
        AppDriver app = start();
        app.tap("nav_explorer");
        app.tap("Laços de Areia");
        app.tap("btn_view_episodes");
        // Back is disabled on the first page.
        assertFalse(app.require("text_back").isEnabled());
        app.tap("Próxima");
        ((RecyclerView) app.require("rv_episodes")).scrollToPosition(7);
        app.waitIdle();
        assertNotNull(app.require("Episódio 20"));
        // Next is disabled on the last page.
        assertFalse(app.require("text_next").isEnabled());
    }

    @Test
    public void shareAsksTheBackendForALinkAndHandsItToTheShareSheet() throws Exception {
        AppDriver app = start();
        app.tap("Família Moraes");
        app.tap("btn_post_share");
        // The share sheet is an implicit ACTION_CHOOSER, so the driver keeps it in external
        // instead of opening it.
        Intent chooser = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The end of the link comes from the backend, so only the start is checked.
        assertTrue(text, text.startsWith("Assista Família Moraes no Cymetia: https://cymetia.example/l/"));
    }

    @Test
    public void favouriteAndMyListFollowTheBackendAndAskAGuestToSignIn() throws Exception {
        AppDriver app = start();
        app.tap("Família Moraes");
        DetailsActivity details = (DetailsActivity) app.current();
        app.tap("action_favorite");
        // A guest gets a toast, and the icon stays empty.
        assertEquals("Faça login para salvar títulos.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_favorite_border_24, icon(details.favoriteItem));
        signIn("joao", "joao123");
        app.tap("action_favorite");
        assertEquals("Família Moraes adicionado aos favoritos.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_favorite_24, icon(details.favoriteItem));
        app.tap("action_my_list");
        assertEquals(R.drawable.baseline_playlist_add_check_24, icon(details.myListItem));
        app.tap("action_my_list");
        assertEquals("Família Moraes removido da Minha lista.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.baseline_playlist_add_24, icon(details.myListItem));
    }

    @Test
    public void ratingATitleIsStoredAndShownAndTheRatingsListIsPaged() throws Exception {
        // Signed in before the launch, so the app starts with the token already set.
        component = AppTestSupport.start();
        signIn("lucas", "lucas123");
        AppTestSupport.backend.data().getAsJsonObject("config").addProperty("app_home_popup_enable", false);
        AppTestSupport.backend.data().getAsJsonObject("config").addProperty("app_message_enable", false);
        // With two ratings per page, the new rating makes four, which fill two pages.
        AppTestSupport.backend.data().getAsJsonObject("settings").addProperty("page_size", 2);
        AppDriver app = AppDriver.launch();
        app.tap("Distrito Norte");
        app.tap("btn_ratings");
        ((RatingBar) app.require("rating_bar")).setRating(4.5f);
        app.type("edt_comment", "Tensa do começo ao fim.");
        app.tap("btn_send");
        // The form with its send button goes away once the rating is stored.
        assertNull(app.find("btn_send"));
        assertNotNull(app.require("Tensa do começo ao fim."));
        // The title carries more after the count, so only its start is compared.
        assertTrue(((TextView) app.require("view_rating").findViewById(R.id.text_title)).getText().toString().startsWith("Avaliações (4)"));
        assertEquals(4.5f, ((DetailsActivity) app.current()).myRating.getRating(), 0f);
        app.tap("btn_ratings");
        // Reopening the form shows the stored rating.
        assertEquals(4.5f, ((RatingBar) app.require("rating_bar")).getRating(), 0f);
        app.back();
        app.require("view_rating").findViewById(R.id.text_more).performClick();
        app.waitIdle();
        assertEquals(ListActivity.class, app.current().getClass());
        // The oldest review sits on the second page.
        assertNull(app.find("Começa devagar, mas melhora."));
        app.tap("Próxima");
        assertNotNull(app.require("Começa devagar, mas melhora."));
        assertFalse(app.require("text_next").isEnabled());
    }

    @Test
    public void aTitleTheBackendDoesNotHaveShowsTheNotFoundView() throws Exception {
        AppDriver app = start();
        PostListModel gone = new PostListModel();
        gone.setId(999);
        gone.setName("Título removido");
        gone.setType(new TypeModel());
        gone.getType().setSlug("filmes");
        // Opens a post the backend lacks, id 999, with the extra another screen would pass.
        app.current().startActivity(new Intent(app.current(), DetailsActivity.class).putExtra("key-post", gone));
        app.waitIdle();
        assertEquals("Título não encontrado.", text(app, "text_not_found"));
        assertNotNull(app.require("btn_retry"));
    }
}
