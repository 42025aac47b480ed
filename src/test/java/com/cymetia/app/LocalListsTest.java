package com.cymetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymetia.R;
import com.cymetia.app.v2.data.db.PostDatabase;
import com.cymetia.app.v2.data.db.WatchingDatabase;
import com.cymetia.app.v2.ui.activities.DetailsActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lists kept on the device: continue watching, history, a personal list's order, clean local data. */
@RunWith(RobolectricTestRunner.class)
public class LocalListsTest {
    @After
    public void tearDown() {
        AppTestSupport.stop();
    }

    private AppDriver start() throws Exception {
        AppTestSupport.start();
        JsonObject config = AppTestSupport.backend.data().getAsJsonObject("config");
        config.addProperty("app_message_enable", false);
        config.addProperty("app_home_popup_enable", false);
        return AppDriver.launch();
    }

    /** The texts of the views named id on the top window, in order. */
    private static List<String> texts(AppDriver app, String id) {
        List<String> out = new ArrayList<>();
        List<View> windows = app.windows();
        // The last window is the top one, so a dialog's rows are read ahead of the screen under
        // it.
        collect(windows.get(windows.size() - 1), app.current().getResources().getIdentifier(id, "id", "com.cymetia"), out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id) {
            // Any view with this id is taken to be a TextView.
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Only shown children are walked. Hidden or gone rows add no text, so the list matches
            // what is on screen.
            if (((ViewGroup) view).getChildAt(i).isShown()) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Opens the titles' details and chooses play, as a person starting to watch them. */
    private static void play(AppDriver app, String... titles) throws Exception {
        for (String title : titles) {
            app.tap(title);
            app.tap("btn_play");
            app.back();
            // The two backs leave the player and then the details screen, back to home.
            app.back();
        }
    }

    private static int rows(String table) {
        // tbl_watching lives in WatchingDatabase and every other table in PostDatabase. In
        // tbl_posts only rows with recents = 1, the history, are counted.
        try (Cursor cursor = (table.equals("tbl_watching") ? WatchingDatabase.INSTANCE.getOpenHelper() : PostDatabase.INSTANCE.getOpenHelper())
                .getReadableDatabase().query("SELECT * FROM " + table + (table.equals("tbl_posts") ? " WHERE recents = 1" : ""))) {
            return cursor.getCount();
        }
    }

    @Test
    public void continueWatchingListsThePlayedTitlesNewestFirstOpensAndRemovesThem() throws Exception {
        AppDriver app = start();
        play(app, "Pé na Areia", "Zumbis no Shopping");
        app.tap("Ver todos");
        assertEquals(List.of("Zumbis no Shopping", "Pé na Areia"), texts(app, "text_title"));
        app.tap("Pé na Areia");
        assertEquals("Pé na Areia", ((DetailsActivity) app.current()).post.getName());
        app.back();
        // Removes the newest row, Zumbis no Shopping, which leaves the older title.
        app.tap("btn_remove");
        assertEquals(List.of("Pé na Areia"), texts(app, "text_title"));
        app.tap("btn_remove");
        assertEquals("Nenhum título em continuar assistindo", ((TextView) app.require("text_not_found")).getText().toString());
        // An empty list is not an error, so no retry button shows.
        assertNull(app.find("Tentar novamente"));
        assertEquals(0, rows("tbl_watching"));
    }

    @Test
    public void historyListsTheOpenedTitlesNewestFirstRemovesAndOpensThem() throws Exception {
        AppDriver app = start();
        for (String title : new String[]{"Pé na Areia", "Família Moraes", "Zumbis no Shopping"}) {
            app.tap(title);
            app.back();
        }
        app.tap("action_historic");
        assertEquals(List.of("Zumbis no Shopping", "Família Moraes", "Pé na Areia"), texts(app, "text_name"));
        app.tap("btn_remove");
        assertEquals(List.of("Família Moraes", "Pé na Areia"), texts(app, "text_name"));
        app.tap("Pé na Areia");
        assertEquals("Pé na Areia", ((DetailsActivity) app.current()).post.getName());
        app.back();
        app.tap("action_historic");
        // Opening a title again moves it back to the top of the history.
        assertEquals(List.of("Pé na Areia", "Família Moraes"), texts(app, "text_name"));
    }

    @Test
    public void aPersonalListIsReorderedByMoveAndSwapAndShownInThatOrder() throws Exception {
        AppDriver app = start();
        app.tap("nav_account");
        app.type("username", "lucas");
        app.type("password", "lucas123");
        app.tap("btn_login");
        app.tap("text_more");
        app.tap("OK");
        List<String> page = texts(app, "text_name");
        app.tap("Reordenar");
        app.require("Toque e segure um título e arraste-o para a nova posição. A ordem fica salva neste aparelho.");
        app.tap("Entendi");
        List<String> order = texts(app, "text_name");
        // The reorder screen may show fewer titles than the page, but those it shows keep the
        // page's order.
        assertEquals(page.subList(0, order.size()), order);
        app.drag(order.get(0), order.get(2));
        // Move mode: the first title lands in third place and the ones between shift up, e.g. [A,
        // B, C] becomes [B, C, A].
        order.add(2, order.remove(0));
        assertEquals(order, texts(app, "text_name"));
        app.tap("Modo de arrastar");
        app.tap("Trocar");
        assertEquals("Modo de arrastar: Trocar", ShadowToast.getTextOfLatestToast());
        app.drag(order.get(0), order.get(2));
        // Swap mode: only the first and third titles change places, e.g. [A, B, C] becomes [C, B,
        // A].
        order.set(2, order.set(0, order.get(2)));
        assertEquals(order, texts(app, "text_name"));
        app.back();
        app.tap("OK");
        assertEquals(order, texts(app, "text_name").subList(0, order.size()));
        app.tap("Reordenar");
        // The drag hint shows only the first time the reorder screen opens.
        assertNull(app.find("Entendi"));
        assertEquals(order, texts(app, "text_name"));
        app.back();
        app.back();
        List<String> section = new ArrayList<>();
        // Two parents up from the header is the section, so only that section's titles are read;
        // it shows the first three of the saved order.
        collect((View) app.require("Minha lista").getParent().getParent(), R.id.text_name, section);
        assertEquals(order.subList(0, 3), section);
    }

    @Test
    public void cleanLocalDataAsksFirstThenEmptiesTheHistoryAndContinueWatching() throws Exception {
        AppDriver app = start();
        play(app, "Pé na Areia");
        app.tap("action_historic");
        app.tap("action_filter");
        app.require("Deseja apagar todos os títulos vistos recentemente?");
        // Closing the confirmation deletes nothing.
        app.tap("btn_close");
        assertEquals(List.of("Pé na Areia"), texts(app, "text_name"));
        app.tap("action_filter");
        app.tap("Apagar");
        assertEquals("Nenhum título visto recentemente", ((TextView) app.require("text_not_found")).getText().toString());
        assertEquals(List.of(), texts(app, "text_name"));
        assertEquals(0, rows("tbl_posts"));
        app.back();
        app.tap("Ver todos");
        app.tap("action_filter");
        app.require("Deseja apagar toda a lista de continuar assistindo?");
        app.tap("Apagar");
        assertEquals("Nenhum título em continuar assistindo", ((TextView) app.require("text_not_found")).getText().toString());
        assertEquals(List.of(), texts(app, "text_title"));
        assertEquals(0, rows("tbl_watching"));
    }
}
