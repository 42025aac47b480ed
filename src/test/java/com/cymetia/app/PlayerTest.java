package com.cymetia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cymetia.R;
import com.cymetia.app.v2.ui.activities.ExoPlayerActivity;
import com.cymetia.app.v2.ui.cast.ProxyService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * A server chosen for an option: playing (the stand-in's media, subtitles, skip intro, next episode, the web player, the
 * P2P server), casting to the TV with the notification's controls, and downloading through the local proxy.
 */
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

    /** Taps the way to a title or episode, its option and the server. */
    private static void tap(AppDriver app, String... steps) throws Exception {
        for (String step : steps) {
            app.tap(step);
        }
    }

    private static CharSequence notification(String field) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Only the first notification is read. Null means none is shown, and that is how a stopped
        // cast is checked.
        return shown.isEmpty() ? null : shown.get(0).extras.getCharSequence(field);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    @Test
    public void aMovieFromTheFileServerReachesItsDurationAndItsPositionMoves() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Assistir", "Assistir", "Servidor 1");
        ExoPlayerActivity player = (ExoPlayerActivity) app.current();
        // Read before waiting, so a later, larger position shows playback is moving.
        long position = player.player.getCurrentPosition();
        app.waitIdle();
        assertEquals(48_000, player.player.getDuration());
        assertTrue(player.player.getCurrentPosition() > position);
        assertNull(app.find("Sem conexão"));
        app.back();
        // Leaving the player must release it.
        assertTrue(player.player.isReleased());
    }

    @Test
    public void subtitlesSwitchOffAndOnShowingTheirCuesAndSkipIntroJumpsPastTheIntro() throws Exception {
        AppDriver app = start();
        tap(app, "text_name", "btn_view_episodes", EPISODE_1, "Assistir", "Servidor Legendado");
        app.tap("subtitle_selection_btn");
        app.tap("Desativada");
        // With subtitles off, the cue text is empty.
        assertEquals("", text(app, "text_sub_bottom"));
        app.tap("subtitle_selection_btn");
        app.tap("Português");
        assertTrue(text(app, "text_sub_bottom").contains("Episódio 1"));
        app.tap("btn_skip_intro");
        // Skip intro must land at or past 15,000 ms.
        assertTrue(((ExoPlayerActivity) app.current()).player.getCurrentPosition() >= 15_000);
    }

    @Test
    public void theSettingsComeBackWithTheRestoredPlayerAndAChoiceOfOptionsCloses() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Assistir", "Assistir", "Servidor 1", "settings_selection_btn");
        // Recreated with the settings open. The check box must then change the restored player,
        // not the one that was destroyed.
        app.recreate();
        ExoPlayerActivity player = (ExoPlayerActivity) app.current();
        boolean background = player.subtitleBackground;
        app.tap("check_background");
        assertEquals(!background, player.subtitleBackground);
        app.back();
        app.tap("speed_selection_btn");
        app.require(ExoPlayerActivity.speedLabels[0]);
        app.recreate();
        // A choice of options must not be shown again after recreation.
        assertNull(app.find(ExoPlayerActivity.speedLabels[0]));
    }

    @Test
    public void theNextEpisodePlaysFromThePlaylistServerAndContinueWatchingShowsIt() throws Exception {
        AppDriver app = start();
        tap(app, "text_name", "btn_view_episodes", EPISODE_1, "Assistir", "Servidor 2");
        app.tap("exo_next_btn");
        // The next episode asks again for an option and a server.
        tap(app, "Assistir", "Servidor 2");
        assertEquals("T1 · Episódio 2: Ruas sem lei", text(app, "file_subtitle_tv"));
        assertEquals(48_000, ((ExoPlayerActivity) app.current()).player.getDuration());
        app.back();
        app.back();
        // Three backs leave the player, the episode list and the details screen.
        app.back();
        assertEquals("T1 · Episódio 2: Ruas sem lei", ((TextView) app.require("rv_continue_watching").findViewById(R.id.text_subtitle)).getText());
    }

    @Test
    public void theEmbedServerOpensTheWebPlayerWithItsPage() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Assistir", "Assistir", "Servidor Web");
        WebView page = (WebView) app.require("web_view");
        assertEquals(AppTestSupport.backend.url + "media/embed/filmes/36.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theP2pServerPlaysItsSegmentsFromTheOrigin() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Assistir", "Assistir", "Servidor P2P");
        app.waitIdle();
        ExoPlayerActivity player = (ExoPlayerActivity) app.current();
        assertEquals(48_000, player.player.getDuration());
        assertTrue(player.player.getCurrentPosition() > 0);
    }

    @Test
    public void castingShowsTheTvPickerAndTheChosenTvPlaysItUnderTheNotificationsControls() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Transmitir", "Transmitir", "Servidor 1");
        app.tap("TV da Sala");
        assertEquals("Reproduzindo", text(app, "text_cast_status"));
        app.back();
        app.tap("Pausar");
        assertTrue(notification(Notification.EXTRA_TEXT).toString().startsWith("Pausado"));
        app.tap("Parar");
        assertNull(notification(Notification.EXTRA_TITLE));
        assertFalse(ProxyService.isCasting());
    }

    @Test
    public void anotherEpisodeSentToTheTvStartsFromItsBeginning() throws Exception {
        AppDriver app = start();
        tap(app, "text_name", "btn_view_episodes", "button_cast", "Transmitir", "Servidor 1", "TV da Sala");
        app.waitIdle();
        // Idled twice before the next episode is sent. The check below shows the new one does not
        // take over the first one's position.
        app.waitIdle();
        app.back();
        tap(app, "button_cast#2", "Transmitir", "Servidor 1");
        assertEquals("15102.mp4", text(app, "text_cast_title"));
        String[] position = text(app, "text_cast_position").split(":");
        // The position reads as m:ss, e.g. "0:07" is 7 seconds, which is under 10.
        assertTrue(Integer.parseInt(position[0]) * 60 + Integer.parseInt(position[1]) < 10);
    }

    @Test
    public void downloadingHandsTheFileToAnExternalAppFromTheLocalProxyAndDoesNotCast() throws Exception {
        AppDriver app = start();
        tap(app, "Pé na Areia", "Baixar", "Baixar", "Servidor 1");
        assertEquals("Mídia ativa em segundo plano", notification(Notification.EXTRA_TITLE));
        // No TV picker is shown, because downloading does not cast.
        assertNull(app.find("TV da Sala"));
        Intent external = app.external.get(app.external.size() - 1);
        try (InputStream proxied = new URL(external.getDataString()).openStream();
             InputStream origin = new URL(AppTestSupport.backend.url + "media/video/filmes/36.mp4").openStream()) {
            // The proxy must pass on exactly the origin's bytes.
            assertArrayEquals(origin.readAllBytes(), proxied.readAllBytes());
        }
        // a downloader that resumes asks for the file's last bytes
        HttpURLConnection tail = (HttpURLConnection) new URL(external.getDataString()).openConnection();
        // A suffix range: only the last 100 bytes are asked for.
        tail.setRequestProperty("Range", "bytes=-100");
        byte[] whole;
        // The whole file is fetched from the origin so the expected tail can be cut from it.
        try (InputStream origin = new URL(AppTestSupport.backend.url + "media/video/filmes/36.mp4").openStream()) {
            whole = origin.readAllBytes();
        }
        try (InputStream proxied = tail.getInputStream()) {
            // 206 is Partial Content. The body must be bytes length−100 up to length of the origin
            // file.
            assertEquals(206, tail.getResponseCode());
            assertArrayEquals(Arrays.copyOfRange(whole, whole.length - 100, whole.length), proxied.readAllBytes());
        }
    }
}
