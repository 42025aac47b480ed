package com.cymetia.app;

import static com.cymetia.app.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.v2.ads.plataforms.screen.CountdownController;

import com.cymetia.R;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.ListActivity;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;
import com.cymetia.app.v2.ui.tools.KlPreferences;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cn.iwgang.countdownview.CountdownView;

/** The home tab: feed, what it opens, the pending PIX prompt, all latest episodes and their paging, shared links. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** The stand-in with the app message and popup off unless asked; signed in as the user (password user123) when given. */
    private static AppDriver start(boolean dialogs, String user) throws Exception {
        SingletonComponentImpl component = AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", dialogs);
        config.addProperty("app_home_popup_enable", dialogs);
        if (user != null) {
            // The repository is reached through this view model's provider only to get the API it
            // holds; the password is the user name plus "123".
            UserResponse login = await(ApiRepository.fetch(component.historicPointsViewModelProvider.get()
                    .repository.api.login(new OldLoginRequest(user, user + "123")), UserResponse.class));
            // Stored before launch, so the app opens already signed in.
            new AuthUserUtils(RuntimeEnvironment.getApplication()).setToken(login.getToken());
        }
        return AppDriver.launch();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    /** The titles of the episode rows the list on top shows. */
    private static List<String> rows(AppDriver app) {
        List<String> names = new ArrayList<>();
        ViewGroup list = app.current().findViewById(R.id.rv_episodes);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_post_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void homeShowsBannersLatestEpisodesSectionsContinueWatchingAndTheMessages() throws Exception {
        // With dialogs on, the message shows first and the popup second. Each back dismisses only
        // the dialog on top.
        AppDriver app = start(true, null);
        assertEquals("Bem-vindo ao Cymetia", text(app, "text_title"));
        app.back();
        assertEquals("Novidade", text(app, "text_title"));
        app.back();
        assertEquals("Distrito Norte", text(app, "text_name"));
        assertNotNull(app.require("dot#5"));
        assertNotNull(app.require("Últimos episódios"));
        assertEquals("Ronin Digital", text(app, "text_serie_name"));
        assertNotNull(app.require("Para toda a família"));
        // Continue watching stays hidden until something has been played.
        assertNull(app.find("view_continue_watching"));
        // Worked number: 1,800,000 ms watched of 3,600,000 ms is half, hence the progress of 50
        // checked below.
        new KlPreferences(app.current()).setPreferencesState(new KlPreferences.State(1_800_000, 3_600_000), "Pé na Areia");
        app.tap("Pé na Areia");
        app.tap("btn_play");
        // Two backs leave the player and then the details screen.
        app.back();
        app.back();
        assertNotNull(app.require("Continuar assistindo"));
        View row = app.require("rv_continue_watching");
        assertEquals("Pé na Areia", ((TextView) row.findViewById(R.id.text_title)).getText().toString());
        assertEquals(50, ((ProgressBar) row.findViewById(R.id.progress)).getProgress());
    }

    @Test
    public void bannersMessagesAndEpisodesOpenTheirTargets() throws Exception {
        AppDriver app = start(false, null);
        app.tap("text_name");
        assertEquals("Distrito Norte", ((DetailsActivity) app.current()).post.getName());
        app.back();
        app.tap("dot#3");
        app.tap("Seja VIP e assista sem anúncios");
        // The last entry in external is the most recent intent sent outside the app.
        assertEquals(Uri.parse("https://cymetia.example/vip"), app.external.get(app.external.size() - 1).getData());
        app.tap("Pedir");
        assertEquals(Uri.parse("https://cymetia.example/pedidos"), app.external.get(app.external.size() - 1).getData());
        app.tap("Episódio 6");
        assertNotNull(app.require("Escolha uma opção"));
        assertNotNull(app.require("Assistir"));
    }

    @Test
    public void aPendingPixShowsItsCountdownAndOpensThePlansInPendingMode() throws Exception {
        AppDriver app = start(false, "joao");
        assertEquals("Pagamento pendente", text(app, "text_title"));
        long left = ((CountdownView) app.require("countview")).getRemainTime();
        // The pending payment's countdown must lie in (20, 25] minutes, that is 1,200,000 < left ≤
        // 1,500,000 ms.
        assertTrue(left > 20 * 60_000 && left <= 25 * 60_000);
        app.tap("Ver pagamento");
        assertEquals(VipPlansActivity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getBooleanExtra("key-pending-payment", false));
        assertTrue(((TextView) AppTestSupport.awaitView(app, "tv_code_copy")).getText().toString().contains("CYM5001"));
    }

    @Test
    public void allLatestEpisodesAreFilteredByTypeFromPageOne() throws Exception {
        AppDriver app = start(false, null);
        app.tap("text_episodes_more");
        assertEquals(ListActivity.class, app.current().getClass());
        assertEquals("Últimos episódios", app.current().getTitle().toString());
        // Dismisses the dialog the list opens with before it can be paged.
        app.tap("OK");
        app.tap("Próxima");
        // Paging to page two first shows that choosing a filter starts again from page one, which
        // is why Back is disabled.
        app.tap("Filtrar");
        app.tap("Anime");
        assertEquals("Anime", ((ListActivity) app.current()).getSupportActionBar().getSubtitle().toString());
        assertFalse(app.require("text_back").isEnabled());
        assertEquals("Ronin Digital", rows(app).get(0));
        // Every row shown must be one of the two Anime titles.
        assertTrue(List.of("Ronin Digital", "Lâmina do Vento").containsAll(rows(app)));
    }

    @Test
    public void thePagingBarLoadsThePageAsked() throws Exception {
        AppDriver app = start(false, null);
        app.tap("text_episodes_more");
        app.tap("OK");
        assertFalse(app.require("text_back").isEnabled());
        app.tap("Próxima");
        assertEquals("Capitão Biscoito", rows(app).get(0));
        assertTrue(app.require("text_back").isEnabled());
        app.tap("Voltar");
        assertEquals("Ronin Digital", rows(app).get(0));
        assertFalse(app.require("text_back").isEnabled());
    }

    @Test
    public void aSharedLinkOpensItsTitleAndAnUnknownKeyShowsTheError() throws Exception {
        AppTestSupport.start();
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cymetia.example/l/Lw9aX1")));
        assertEquals("Planeta Silencioso", ((DetailsActivity) app.current()).post.getName());
        // An unknown share key must leave the user on MainActivity with the error toast, not open
        // a title.
        app.current().startActivity(new Intent(app.current(), MainActivity.class).putExtra("key-post-key", "nada99"));
        app.waitIdle();
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals("Link inválido ou expirado.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withTheBackendDownHomeShowsNotFoundAndRetryLoadsTheFeedWhoseEpisodesNeedValidAccess() throws Exception {
        AppTestSupport.start();
        // With access off, the feed's episodes must stay hidden; the last assert checks this.
        AppTestSupport.backend.data().getAsJsonObject("config").addProperty("app_access_enable", false);
        AppDriver app = AppDriver.launch();
        // The port is kept so the restarted backend answers at the address the app already uses.
        int port = AppTestSupport.backend.port;
        AppTestSupport.backend.stop();
        // Home is started again after the backend stops, so it loads with nothing to reach.
        app.current().startActivity(new Intent(app.current(), MainActivity.class));
        app.waitIdle();
        View notFound = app.current().findViewById(R.id.view_not_found);
        ViewPager2 banners = app.current().findViewById(R.id.banner_pager);
        assertTrue(notFound.isShown());
        // Nothing was loaded, so the pager never got an adapter.
        assertNull(banners.getAdapter());
        AppTestSupport.backend = Backend.start(port);
        app.tap("btn_retry");
        assertFalse(notFound.isShown());
        assertEquals(5, banners.getAdapter().getItemCount());
        assertFalse(app.current().findViewById(R.id.view_episodes).isShown());
    }

    @Test
    public void theHomeAdCountdownRunsOutWithNoAdFilledAndTheHomeGoesOn() throws Exception {
        AppDriver app = start(false, null);
        assertFalse(CountdownController.instance.finished);
        // 36 seconds of main-looper time lets the ad countdown run out with no ad filled. The next
        // tap then shows home still works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36));
        assertTrue(CountdownController.instance.finished);
        app.tap("Pé na Areia");
        assertEquals("Pé na Areia", ((DetailsActivity) app.current()).post.getName());
    }
}
