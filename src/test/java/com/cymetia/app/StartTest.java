package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: splash, the main screen with its five tabs, the splash error dialog, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private static AppDriver startWithoutHomeMessages() throws Exception {
        AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", false);
        config.addProperty("app_home_popup_enable", false);
        return AppDriver.launch();
    }

    @Test
    public void splashReachesTheMainScreenAndItsFiveTabs() throws Exception {
        AppDriver app = startWithoutHomeMessages();
        assertEquals(MainActivity.class, app.current().getClass());
        assertNotNull(app.require("Adicionados recentemente"));
        app.tap("nav_genres");
        assertNotNull(app.require("Ficção científica"));
        app.tap("nav_explorer");
        assertNotNull(app.require("Coleções"));
        app.tap("nav_requests");
        assertNotNull(app.require("Horizonte Perdido"));
        app.tap("nav_account");
        assertNotNull(app.require("btn_login"));
        app.tap("nav_home");
        assertNotNull(app.require("Últimos episódios"));
    }

    @Test
    public void splashShowsTheErrorDialogWhenTheBackendIsDown() throws Exception {
        AppTestSupport.start();
        AppTestSupport.backend.stop();
        AppDriver app = AppDriver.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.require("Reiniciar"));
        assertNotNull(app.require("Ver Dicas"));
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() throws Exception {
        AppDriver app = startWithoutHomeMessages();
        app.back();
        assertNotNull(app.require("Deseja sair do aplicativo?"));
        app.tap("Cancelar");
        assertEquals(MainActivity.class, app.current().getClass());
        app.back();
        app.tap("Sair");
        assertTrue(app.current() == null || app.current().isFinishing());
    }
}
