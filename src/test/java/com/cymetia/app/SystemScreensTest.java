package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cymetia.app.v2.ui.activities.DebugActivity;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.cymetia.app.v2.ui.activities.GlobalMessageActivity;
import com.cymetia.app.v2.ui.activities.WebAppBridge;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The crash screen, the VIP restart reminder, the global message page and the forced update. */
@RunWith(RobolectricTestRunner.class)
public class SystemScreensTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    /** The stand-in with the home messages off and the config flag on; the app opened by a shared link when asked. */
    static AppDriver start(String configFlag, boolean fromLink) throws Exception {
        AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", false);
        config.addProperty("app_home_popup_enable", false);
        if (configFlag != null) {
            config.addProperty(configFlag, true);
        }
        // With fromLink, the app is opened by a VIEW intent for a shared link, as from a browser.
        return fromLink ? AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cymetia.example/l/df7Kq2"))) : AppDriver.launch();
    }

    /** An exception escapes the main looper and goes to the default handler, as on a device; the exit is caught here. */
    private static void crashOnMainThread(AppDriver app, String message) throws Exception {
        // The runnable throws on the main looper; idling the looper rethrows it here.
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new IllegalStateException(message);
        });
        Throwable crash = null;
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalStateException e) {
            crash = e;
        }
        // Turns System.exit into a SecurityException so the test JVM survives. checkPermission is
        // left empty so every other check passes, including removing this manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Calls the default handler directly, as the main thread would on an uncaught
            // exception.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);
        } catch (SecurityException exit) {
            // The handler exits with status 1.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // Removed in finally, so no later test has its exits blocked.
            System.setSecurityManager(null);
        }
        // The handler also kills its own process before the debug screen opens.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        app.waitIdle();
        assertEquals(DebugActivity.class, app.current().getClass());
    }

    @Test
    public void aCrashOpensTheDebugScreenWhoseToggleAsksTheBackend() throws Exception {
        // The Android id is set before the start, so the crash screen shows this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        AppDriver app = start(null, false);
        crashOnMainThread(app, "Falha de teste");
        assertTrue(((TextView) app.require("text_error")).getText().toString().contains("IllegalStateException: Falha de teste"));
        assertEquals("a1b2c3d4e5f60718", ((TextView) app.require("text_device")).getText().toString());
        app.tap("btn_debug");
        assertEquals("Modo de depuração ativado.", ShadowToast.getTextOfLatestToast());
        assertFalse(app.require("btn_debug").isEnabled());

        AppTestSupport.backend.data().getAsJsonObject("settings").addProperty("debug_key", "outra-chave");
        crashOnMainThread(app, "Outra falha");
        app.tap("btn_debug");
        assertEquals("Chave de depuração inválida.", ShadowToast.getTextOfLatestToast());
    }

    /** joao's pending PIX is paid; the plans screen learns it, and the "VIP activated" dialog he closes follows him until he restarts. */
    @Test
    public void thePendingVipRestartFollowsTheUserUntilTheRestart() throws Exception {
        AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", false);
        config.addProperty("app_home_popup_enable", false);
        AppDriver app = AppDriver.launch();
        app.tap("nav_account");
        app.type("username", "joao");
        app.type("password", "joao123");
        app.tap("btn_login");
        app.tap("btn_vip");
        assertNotNull(app.require("Pagamento pendente"));
        assertTrue(Backend.markPaid(5001));
        app.tap("Ver pagamento");
        assertNotNull(app.require("Bem-vindo ao VIP!"));
        // Closing the dialog does not end the pending restart; it comes back on the main screen.
        app.back();
        assertNull(app.find("Bem-vindo ao VIP!"));
        app.tap("Navigate up");
        Activity main = app.current();
        assertEquals(MainActivity.class, main.getClass());
        assertNotNull(app.require("Bem-vindo ao VIP!"));
        app.tap("Reiniciar");
        assertEquals(MainActivity.class, app.current().getClass());
        // "Reiniciar" brings up a new main activity rather than keeping the old one.
        assertNotSame(main, app.current());
        assertNull(app.find("Bem-vindo ao VIP!"));
    }

    @Test
    public void theGlobalMessageShowsItsPageThenGoesOnToTheMainScreenWithThePostKey() throws Exception {
        AppDriver app = start("app_global_message_enable", true);
        assertEquals(GlobalMessageActivity.class, app.current().getClass());
        assertNotNull(app.require("Aviso importante"));
        WebView page = (WebView) app.require("web_view");
        // The page loads the message URL and exposes the bridge to its script under the name
        // "Android".
        assertEquals("https://cymetia.example/aviso", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("Android") instanceof WebAppBridge);
        app.back();
        // Back from the message goes on to the linked title's details, then to the main screen.
        assertEquals(DetailsActivity.class, app.current().getClass());
        assertNotNull(app.require("Distrito Norte"));
        app.back();
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void theForcedUpdateDownloadsTheApkAfterTheStoragePermission() throws Exception {
        AppDriver app = start("app_force_update_enable", false);
        Activity page = app.current();
        assertNotNull(app.require("Atualização obrigatória"));
        app.back();
        // Back does not leave the forced update page.
        assertEquals(page, app.current());

        File apk = File.createTempFile("cymetia-update", ".apk");
        Files.write(apk.toPath(), new byte[]{'P', 'K', 3, 4});
        WebAppBridge bridge = (WebAppBridge) shadowOf((WebView) app.require("web_view")).getJavascriptInterface("Android");
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        bridge.downloadApk(apk.toURI().toString());
        // 1001 is the request code the page uses for the storage permission.
        assertEquals(1001, shadowOf(page).getLastRequestedPermission().requestCode);
        // A denial only shows a toast; nothing is downloaded.
        page.onRequestPermissionsResult(1001, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Aceite a permissão para poder fazer o download do arquivo.", ShadowToast.getTextOfLatestToast());

        // Asks again after the denial, then grants the permission.
        bridge.downloadApk(apk.toURI().toString());
        page.onRequestPermissionsResult(1001, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        ((FragmentActivity) page).getSupportFragmentManager().executePendingTransactions();
        assertNotNull(app.require("Baixando atualização… Ao terminar, instale o arquivo baixado."));
        Intent install = null;
        // The download finishes off the main thread. The loop idles the main looper every 20 ms
        // for up to 10 s until the install intent is started.
        for (long end = System.currentTimeMillis() + 10_000; install == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If no install intent came within 10 s, "install" is null and this line throws.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is offered through the com.cymetia.provider content authority.
        assertEquals("com.cymetia.provider", install.getData().getAuthority());
        // The progress dialog is dismissed once the install starts.
        assertNull(app.find("Baixando atualização… Ao terminar, instale o arquivo baixado."));
    }
}
