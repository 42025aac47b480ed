package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Content requests and the VIP plans: the request details, buying a plan through its terms and PIX, a pending PIX. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private static AppDriver start() throws Exception {
        // No config flag and no link: the plain launch to the main screen.
        return SystemScreensTest.start(null, false);
    }

    /** Signs in on the account tab, as a person does, and opens the VIP card. */
    private static AppDriver vipPlansAs(String user) throws Exception {
        AppDriver app = start();
        app.tap("nav_account");
        app.type("username", user);
        app.type("password", user + "123");
        app.tap("btn_login");
        app.tap("btn_vip");
        return app;
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    @Test
    public void theRequestDetailsShowTheCountOnce() throws Exception {
        AppDriver app = start();
        app.tap("nav_requests");
        app.tap("O Segredo do Farol Norte");
        assertEquals("Um faroleiro guarda um mapa pirata.", text(app, "text_overview"));
        assertEquals("8 pedidos", text(app, "text_count"));
    }

    @Test
    public void buyingAPlanShowsTheTermsThenTheCpfFormThenAnUnpaidPixWithItsQrImage() throws Exception {
        AppDriver app = vipPlansAs("pedro");
        app.tap("viewBeneficios");
        assertNotNull(app.require("Li e concordo com os termos de uso."));
        app.tap("Continuar");
        // Without the terms box ticked, "Continuar" stays on the terms and the CPF form never
        // opens.
        assertNull(app.find("edt_cpf"));
        app.tap("check_term");
        app.tap("Continuar");
        app.type("edt_cpf", "123.456.789-09");
        app.type("edt_name", "Pedro Souza");
        app.tap("Gerar PIX");
        // The QR image appears only after the PIX answer, so the test waits for the view.
        ImageView qr = (ImageView) AppTestSupport.awaitView(app, "img_qr");
        assertEquals("Trimestral", text(app, "tv_plan_name"));
        // The QR bitmap is 256 pixels wide.
        assertEquals(256, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        app.tap("btn_check");
        // pedro's new PIX is unpaid, so the check only shows a toast.
        assertEquals("Pagamento ainda não confirmado. Tente novamente em alguns instantes.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPendingPaymentShowsItsPendingPix() throws Exception {
        AppDriver app = vipPlansAs("joao");
        app.tap("Ver pagamento");
        AppTestSupport.awaitView(app, "img_qr");
        // A pending payment opens its PIX directly, skipping the CPF form.
        assertNull(app.find("edt_cpf"));
        assertEquals("Mensal", text(app, "tv_plan_name"));
        // joao's pending payment is 5001, which appears in its copy code.
        assertTrue(text(app, "tv_code_copy").contains("CYM5001"));
    }
}
