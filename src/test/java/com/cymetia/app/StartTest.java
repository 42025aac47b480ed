package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: splash, the main screen with its five tabs, the splash error dialog, a saved login rejected or alerted, the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /**
     * Both home messages are off, so the launch lands on the main screen with no dialog over it.
     */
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
        // Stopped before the launch, so the splash's first request fails and it shows its error
        // dialog.
        AppTestSupport.backend.stop();
        AppDriver app = AppDriver.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        assertNotNull(app.require("Reiniciar"));
        assertNotNull(app.require("Ver Dicas"));
        // the title is drawn dark on the dialog's light background
        TextView title = (TextView) app.require("Sem conexão");
        // Luminance runs from 0 to 1; below 0.5 counts as dark and above 0.5 as light.
        assertTrue(Color.luminance(title.getCurrentTextColor()) < 0.5f);
        assertTrue(Color.luminance(((ColorDrawable) ((View) title.getParent()).getBackground()).getColor()) > 0.5f);
    }

    @Test
    public void aSavedLoginTheBackendRejectsGoesOnToTheMainScreenSignedOut() throws Exception {
        new AuthUserUtils(RuntimeEnvironment.getApplication()).setToken("expirado");
        AppDriver app = startWithoutHomeMessages();
        assertEquals("Sua sessão expirou. Faça login novamente.", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, app.current().getClass());
        assertFalse(new AuthUserUtils(RuntimeEnvironment.getApplication()).isLogged());
    }

    /** A saved login with the login alert on: closing the alert goes on to the main screen, as its OK does. */
    @Test
    public void closingTheSplashLoginAlertGoesOnToTheMainScreen() throws Exception {
        SingletonComponentImpl component = AppTestSupport.start();
        UserResponse login = AppTestSupport.await(ApiRepository.fetch(component.historicPointsViewModelProvider.get()
                .repository.api.login(new OldLoginRequest("joao", "joao123")), UserResponse.class));
        new AuthUserUtils(RuntimeEnvironment.getApplication()).setToken(login.getToken());
        // Turned on after the start and before the launch.
        AppTestSupport.backend.data().getAsJsonObject("settings").addProperty("alert_login_enable", true);
        AppDriver app = AppDriver.launch();
        assertNotNull(app.require("Sua conta foi acessada em um novo aparelho."));
        app.tap("btn_close");
        assertEquals(MainActivity.class, app.current().getClass());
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
        // After "Sair" the activity is either gone or finishing.
        assertTrue(app.current() == null || app.current().isFinishing());
    }
}
