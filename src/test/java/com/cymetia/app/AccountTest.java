package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.cymetia.app.v2.ui.activities.UserDetailsActivity;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account tab: registration, the login form, logout, Google sign-in, the ranking's profiles. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Stops the shared test app after each test so state does not carry into the next.
     */
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** The stand-in with the home messages off and the config flag on when given; the app on the account tab. */
    private static AppDriver start(String configFlag) throws Exception {
        AppDriver app = SystemScreensTest.start(configFlag, false);
        app.tap("nav_account");
        return app;
    }

    /**
     * Starts signed out, then logs in through the form with a seeded test account.
     */
    private static AppDriver loggedIn() throws Exception {
        AppDriver app = start(null);
        app.type("username", "joao");
        app.type("password", "joao123");
        app.tap("btn_login");
        return app;
    }

    @Test
    public void aNewUserRegistersAndLandsOnTheirAccountPage() throws Exception {
        // The exact toast text is asserted, so rewording it in the app breaks this test.
        AppDriver app = start(null);
        app.tap("Não tem conta? Cadastre-se");
        app.type("username", "novato");
        app.type("email", "novato@mail.example");
        app.type("password", "segredo1");
        app.tap("btn_register");
        assertEquals("Conta criada com sucesso! Bem-vindo, novato!", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.require("novato"));
        assertNotNull(app.require("btn_logout"));
    }

    @Test
    public void alreadyHavingAnAccountOpensTheLoginForm() throws Exception {
        AppDriver app = start(null);
        app.tap("Não tem conta? Cadastre-se");
        // Switching to register and back must hide the register button.
        app.tap("Já tem conta? Faça Login");
        assertNotNull(app.require("btn_login"));
        assertNull(app.find("btn_register"));
    }

    /** joao leaves: the app starts again signed out, and the backend answers it as a guest (no pending PIX, no favourites). */
    @Test
    public void logoutLeavesTheAccountSignedOut() throws Exception {
        AppDriver app = loggedIn();
        app.tap("btn_logout");
        // Checks the stored session, not only the screen.
        assertFalse(new AuthUserUtils(RuntimeEnvironment.getApplication()).isLogged());
        assertNotNull(app.require("Pé na Areia"));
        assertNull(app.find("Pagamento pendente"));
        app.tap("Pé na Areia");
        app.tap("action_favorite");
        // Favouriting as a guest must be refused with a login prompt.
        assertEquals("Faça login para salvar títulos.", ShadowToast.getTextOfLatestToast());
        app.back();
        app.tap("nav_account");
        assertNotNull(app.require("btn_login"));
    }

    /** Backing out of Google's sign-in closes its loading dialog; signing in as lucas's Google account shows his page. */
    @Test
    public void googleSignInShowsTheAccountOfThatGoogleAccount() throws Exception {
        AppDriver app = start("app_google_login_enable");
        app.tap("Entrar com Google");
        // No account is set yet, so the first sign-in comes back cancelled with status 12501 and
        // its loading dialog must close.
        assertEquals("Google Error: 12501: ", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With an account set, the second attempt succeeds.
        app.googleAccount = "g-lucas-001";
        app.tap("Entrar com Google");
        assertNotNull(app.require("lucas"));
        assertNotNull(app.require("btn_logout"));
    }

    @Test
    public void aRankedUserOpensTheirProfile() throws Exception {
        AppDriver app = loggedIn();
        app.tap("btn_ranking");
        app.tap("pedro");
        // Tapping a ranked name opens UserDetailsActivity titled with that username.
        assertEquals(UserDetailsActivity.class, app.current().getClass());
        assertEquals("pedro", app.current().getTitle().toString());
    }
}
