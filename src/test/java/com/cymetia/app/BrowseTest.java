package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.fragments.GenreTypeFragment;
import com.cymetia.app.v2.ui.fragments.PostListFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Genres, Explorer, search and the VIP mode lists: their filters, paging, and opening a title from them. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /**
     * pageSize is the number of titles per page in the backend's lists. A small value makes the
     * paging buttons appear.
     */
    private static AppDriver start(int pageSize) throws Exception {
        AppTestSupport.start();
        JsonObject data = AppTestSupport.backend.data();
        // The start message and home popup are off, so no dialog covers the screens the tests tap.
        data.getAsJsonObject("config").addProperty("app_message_enable", false);
        data.getAsJsonObject("config").addProperty("app_home_popup_enable", false);
        // Changed before the launch, so the app reads these values from its first request.
        data.getAsJsonObject("settings").addProperty("page_size", pageSize);
        return AppDriver.launch();
    }

    private static <T> T fragment(AppDriver app) {
        // The fragment shown in fragment_container. The caller picks the type, and the cast is
        // unchecked.
        return (T) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Whether the screen on top shows the text (the screens below it are not searched). */
    private static boolean shows(AppDriver app, String text) {
        View view = app.find(text);
        // find falls back to lower windows. Comparing roots keeps a text on the screen below from
        // counting.
        return view != null && view.getRootView() == app.current().getWindow().getDecorView();
    }

    private static String subtitle(AppDriver app) {
        // The subtitle names the type filter in force.
        return ((ListActivity) app.current()).getSupportActionBar().getSubtitle().toString();
    }

    private static void assertOpens(AppDriver app, String title) throws Exception {
        app.tap(title);
        assertEquals(DetailsActivity.class, app.current().getClass());
        assertEquals(title, app.current().getTitle().toString());
    }

    @Test
    public void aGenreOpensItsTitlesAndATitleOpensItsDetails() throws Exception {
        AppDriver app = start(12);
        app.tap("nav_genres");
        app.tap("Ação");
        assertEquals(ListActivity.class, app.current().getClass());
        assertEquals("Ação", app.current().getTitle().toString());
        assertEquals("Todos os tipos", subtitle(app));
        // OK dismisses the tip shown when the genre list first opens.
        app.tap("OK");
        assertOpens(app, "Rota de Fuga");
        // A review's text and its rating bar share one parent, the review row.
        View review = (View) app.require("Ação do começo ao fim.").getParent();
        assertEquals(4.5f, ((RatingBar) review.findViewById(R.id.rating_bar)).getRating(), 0f);
    }

    @Test
    public void aGenreOffersOnlyTheFiltersItsFlagsAllow() throws Exception {
        AppDriver app = start(12);
        app.tap("nav_genres");
        app.tap("Terror");
        GenreTypeFragment terror = fragment(app);
        // Terror's flags allow the type filter but not the rating filter, so no rating button
        // exists.
        assertNotNull(terror.filterButton);
        assertNull(terror.ratingButton);
    }

    @Test
    public void aGenreListPagesFiltersByTypeAndRatingAndShowsEachTipOnce() throws Exception {
        // A page of 3 makes Ação's titles span more than one page.
        AppDriver app = start(3);
        app.tap("nav_genres");
        app.tap("Ação");
        assertNotNull(app.require("Personalize sua experiência: toque no botão e escolha o tipo de filtro desejado para aprimorar o conteúdo do gênero."));
        app.tap("OK");
        assertTrue(shows(app, "Operação Tempestade"));
        app.tap("Próxima");
        assertTrue(shows(app, "Distrito Norte"));
        assertFalse(shows(app, "Operação Tempestade"));
        app.tap("Filtrar");
        app.tap("Filme");
        assertEquals("Filme", subtitle(app));
        assertTrue(shows(app, "Operação Tempestade"));
        assertFalse(shows(app, "Ronin Digital"));
        String ratingTip = "Explore o conteúdo tocando no botão para selecionar a classificação desejada ou escolha 'todas' para ver todas as classificações disponíveis.";
        // The rating tip appears once a type has been chosen.
        assertNotNull(app.require(ratingTip));
        app.tap("OK");
        GenreTypeFragment genre = fragment(app);
        // Clicked directly, since the button has no label to tap by.
        genre.ratingButton.performClick();
        app.waitIdle();
        app.tap("Não recomendado para menores de 14 anos");
        assertTrue(shows(app, "Corrida Final"));
        assertFalse(shows(app, "Operação Tempestade"));
        // The tip stays gone once a rating has been chosen.
        assertNull(app.find(ratingTip));
        app.tap("Filtrar");
        app.tap("Série");
        assertTrue(shows(app, "Nenhum título encontrado."));
        assertFalse(shows(app, "Corrida Final"));
        // With no results, the paging buttons are gone.
        assertFalse(shows(app, "Próxima"));
    }

    @Test
    public void aFilterOpenWhenTheScreenTurnsClosesAndOpensAgain() throws Exception {
        AppDriver app = start(12);
        app.tap("nav_genres");
        app.tap("Ação");
        app.tap("OK");
        app.tap("Filtrar");
        app.require("rv_options");
        // The turn closes the open filter, and it must open again on the new activity.
        app.recreate();
        assertNull(app.find("rv_options"));
        app.tap("Filtrar");
        app.tap("Filme");
        assertEquals("Filme", subtitle(app));
        app.tap("OK");
        GenreTypeFragment genre = fragment(app);
        genre.ratingButton.performClick();
        app.waitIdle();
        app.require("rv_options");
        app.recreate();
        assertNull(app.find("rv_options"));
    }

    @Test
    public void explorerFiltersByTypeYearAndRatingPagesAndOpensACollection() throws Exception {
        AppDriver app = start(12);
        app.tap("nav_explorer");
        assertTrue(shows(app, "Pé na Areia"));
        app.tap("Próxima");
        assertTrue(shows(app, "Turma do Quintal"));
        assertOpens(app, "Turma do Quintal");
        app.back();
        app.tap("Em alta");
        assertEquals("Em alta", app.current().getTitle().toString());
        assertTrue(shows(app, "Lâmina do Vento"));
        app.tap("OK");
        app.tap("Filtrar");
        app.tap("Filme");
        assertTrue(shows(app, "Rota de Fuga"));
        assertFalse(shows(app, "Lâmina do Vento"));
        // Leaves the Em alta list and returns to the explorer.
        app.back();
        app.tap("text_type");
        app.tap("Série");
        assertTrue(shows(app, "A Herdeira"));
        assertFalse(shows(app, "Pé na Areia"));
        app.tap("text_year");
        app.tap("2023");
        assertTrue(shows(app, "Distrito Norte"));
        assertFalse(shows(app, "A Herdeira"));
        app.tap("text_rating");
        app.tap("Não recomendado para menores de 14 anos");
        assertTrue(shows(app, "Nenhum título encontrado."));
    }

    @Test
    public void searchListsPagesAndFiltersTheResults() throws Exception {
        // A page of 4 spreads the results for "ra" over more than one page.
        AppDriver app = start(4);
        app.tap("action_search");
        app.type("action_search", "ra");
        assertEquals("Resultados", app.current().getTitle().toString());
        assertEquals("Todos os tipos", subtitle(app));
        app.tap("OK");
        assertTrue(shows(app, "Estrada Perdida"));
        app.tap("Próxima");
        assertTrue(shows(app, "Família Moraes"));
        app.tap("Filtrar");
        app.tap("Série");
        assertEquals("Série", subtitle(app));
        assertTrue(shows(app, "A Herdeira"));
        assertFalse(shows(app, "Estrada Perdida"));
        app.tap("OK");
        PostListFragment search = fragment(app);
        // On the search results, the rating filter hangs on tagButton.
        search.tagButton.performClick();
        app.waitIdle();
        app.tap("Não recomendado para menores de 14 anos");
        assertTrue(shows(app, "Hospital Central"));
        assertFalse(shows(app, "A Herdeira"));
        assertOpens(app, "Hospital Central");
    }

    @Test
    public void aSearchWithoutResultsShowsNotFound() throws Exception {
        AppDriver app = start(12);
        app.tap("action_search");
        app.type("action_search", "xyzzy");
        assertTrue(shows(app, "Nenhum título encontrado."));
        assertFalse(shows(app, "Próxima"));
        assertTrue(shows(app, "btn_retry"));
    }

    @Test
    public void aFailingBackendShowsNotFoundAndRetryLoadsTheSearch() throws Exception {
        AppDriver app = start(12);
        int port = AppTestSupport.backend.port;
        // Stopped after the launch, so only the search fails. The port is kept to bring the
        // backend back at the address the app uses.
        AppTestSupport.backend.stop();
        app.tap("action_search");
        app.type("action_search", "ra");
        assertTrue(shows(app, "Falha ao conectar"));
        AppTestSupport.backend = Backend.start(port);
        app.tap("btn_retry");
        assertTrue(shows(app, "Estrada Perdida"));
    }

    @Test
    public void aProfileSectionOpensItsPagedModeList() throws Exception {
        AppDriver app = start(12);
        app.tap("nav_genres");
        app.tap("Ação");
        app.tap("OK");
        app.tap("Corrida Final");
        app.tap("img_avatar");
        assertEquals("pedro", app.current().getTitle().toString());
        // text_more opens the whole profile section as a paged list.
        app.tap("text_more");
        assertEquals("Minha lista", app.current().getTitle().toString());
        assertTrue(shows(app, "Operação Tempestade"));
        app.tap("Próxima");
        assertTrue(shows(app, "Canal Kids"));
        assertFalse(shows(app, "Operação Tempestade"));
        assertOpens(app, "Canal Kids");
    }
}
