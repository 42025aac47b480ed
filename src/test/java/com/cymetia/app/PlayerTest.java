package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing from a server: the stand-in's media, subtitles, skip intro, next episode, the web player and the P2P server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private static final String EPISODE_1 = "T1 · Episódio 1: O novo posto";

    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private static AppDriver start() throws Exception {
        return SystemScreensTest.start(null, false);
    }

    /** Taps the way to a title or episode, then Assistir and the server. */
    private static void play(AppDriver app, String server, String... way) throws Exception {
        for (String step : way) {
            app.tap(step);
        }
        app.tap("Assistir");
        app.tap(server);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    @Test
    public void aMovieFromTheFileServerReachesItsDurationAndItsPositionMoves() throws Exception {
        AppDriver app = start();
        play(app, "Servidor 1", "Pé na Areia", "btn_play");
        ExoPlayerActivity player = (ExoPlayerActivity) app.current();
        long position = player.player.getCurrentPosition();
        app.waitIdle();
        assertEquals(48_000, player.player.getDuration());
        assertTrue(player.player.getCurrentPosition() > position);
        assertNull(app.find("Sem conexão"));
    }

    @Test
    public void subtitlesSwitchOffAndOnShowingTheirCuesAndSkipIntroJumpsPastTheIntro() throws Exception {
        AppDriver app = start();
        play(app, "Servidor Legendado", "text_name", "btn_view_episodes", EPISODE_1);
        app.tap("subtitle_selection_btn");
        app.tap("Desativada");
        assertEquals("", text(app, "text_sub_bottom"));
        app.tap("subtitle_selection_btn");
        app.tap("Português");
        assertTrue(text(app, "text_sub_bottom").contains("Episódio 1"));
        app.tap("btn_skip_intro");
        assertTrue(((ExoPlayerActivity) app.current()).player.getCurrentPosition() >= 15_000);
    }

    @Test
    public void theNextEpisodePlaysFromThePlaylistServerAndContinueWatchingShowsIt() throws Exception {
        AppDriver app = start();
        play(app, "Servidor 2", "text_name", "btn_view_episodes", EPISODE_1);
        app.tap("exo_next_btn");
        play(app, "Servidor 2");
        assertEquals("T1 · Episódio 2: Ruas sem lei", text(app, "file_subtitle_tv"));
        assertEquals(48_000, ((ExoPlayerActivity) app.current()).player.getDuration());
        app.back();
        app.back();
        app.back();
        assertEquals("T1 · Episódio 2: Ruas sem lei", ((TextView) app.require("rv_continue_watching").findViewById(R.id.text_subtitle)).getText());
    }

    @Test
    public void theEmbedServerOpensTheWebPlayerWithItsPage() throws Exception {
        AppDriver app = start();
        play(app, "Servidor Web", "Pé na Areia", "btn_play");
        WebView page = (WebView) app.require("web_view");
        assertEquals(AppTestSupport.backend.url + "media/embed/filmes/36.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theP2pServerPlaysItsSegmentsFromTheOrigin() throws Exception {
        AppDriver app = start();
        play(app, "Servidor P2P", "Pé na Areia", "btn_play");
        app.waitIdle();
        ExoPlayerActivity player = (ExoPlayerActivity) app.current();
        assertEquals(48_000, player.player.getDuration());
        assertTrue(player.player.getCurrentPosition() > 0);
    }
}
