package com.cymetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app as a person would: starts its launcher activity, follows the activities it starts and
 * finishes, finds views by id name or text, taps, types, goes back and waits for the app to settle.
 * Used by the start runner and the UI tests.
 */
public final class AppDriver {
    /**
     * The activity back stack, bottom first. The last entry is the activity on screen.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Running services by class name, in start order. A second start of the same class reuses its
     * controller, as a device sends it to the one running instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** Intents the app started that no activity of the app handles (links for the browser). */
    public final List<Intent> external = new ArrayList<>();
    /** The Google account (its id) that Google's sign-in screen answers with; none: the user backs out. */
    public String googleAccount;

    /** Starts the app's launcher activity (SplashActivity), as the launcher would. */
    public static AppDriver launch() throws Exception {
        return launch(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Same as launch(), but the launcher activity receives the given intent instead of a bare MAIN
     * one.
     */
    public static AppDriver launch(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the first activity is created, so a check made during startup already
        // sees the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // a phone online: its active network has internet (Robolectric's has no capabilities)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // the system starts the manifest's content providers before the app; Robolectric does not
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppDriver driver = new AppDriver();
        driver.open(Class.forName("com.cymetia.app.v2.ui.activities.SplashActivity").asSubclass(Activity.class), intent);
        // Lets the splash screen run its delayed work and start the next screen before the caller
        // looks.
        driver.waitIdle();
        return driver;
    }

    /** As a phone does: the top activity pauses, the new one starts, then the top one stops (and ends if finishing). */
    private void open(Class<? extends Activity> type, Intent intent) {
        // Null on the first open: there is nothing to pause or stop yet.
        ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null) {
            top.pause();
        }
        // setup() runs create, start, resume and makes the activity visible, so the new activity
        // is on screen before the old one stops.
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (top != null) {
            top.stop();
            // An activity that called finish() while starting the next one leaves the stack here
            // rather than waiting for follow().
            if (top.get().isFinishing()) {
                stack.remove(top);
                top.destroy();
            }
        }
    }

    /**
     * Null before a launch and after the last activity has finished.
     */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Launches the activities and services the app started and closes the ones it finished. */
    private boolean follow() throws ClassNotFoundException {
        boolean changed = false;
        Intent next;
        // Drains every activity start since the last call. Each intent comes back only once.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // An intent with no component is meant for another app (a link, a share sheet). It is
            // kept for the tests and nothing opens.
            if (next.getComponent() == null) {
                external.add(next);
                continue;
            }
            // Google's sign-in screen is not an activity of the app. Its result goes straight back
            // to the current activity.
            if (next.getComponent().getClassName().equals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity")) {
                GoogleSignInStandIn.answer(current(), next, googleAccount);
                continue;
            }
            // Setting changed tells waitIdle that the screen moved on, so it keeps waiting.
            open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            changed = true;
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            ServiceController<? extends Service> service = services.get(next.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next).create();
                services.put(next.getComponent().getClassName(), service);
            }
            // Every intent goes through onStartCommand, also for a service that is already
            // running, as on a device.
            service.withIntent(next).startCommand(0, 1);
            changed = true;
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            // A service that called stopSelf is destroyed and forgotten, so its next start creates
            // it anew.
            if (shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
                changed = true;
            }
        }
        // Walks from the top down, so removing index i does not shift the entries still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                controller.pause().stop().destroy();
                // After the removal, i == stack.size() means the top activity finished, so the one
                // now on top gets onRestart and onResume. A finishing activity lower down is
                // destroyed without touching the top.
                if (i == stack.size() && i > 0) {
                    stack.get(i - 1).restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Runs the main looper and lets background work (network, database) finish until nothing changes. The clock
     * moves up to three seconds meanwhile, so delayed work due by then runs, as for a person who waits.
     */
    public void waitIdle() throws Exception {
        // quietSince is the last time anything moved. The loop ends after 600 ms without change,
        // or after 15 s in all. It uses the wall clock because background threads run in real
        // time.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15_000;
        // The looper clock is advanced only up to 3 s past now. Later timers stay pending, so
        // repeating work cannot keep the loop busy forever.
        long clock = SystemClock.uptimeMillis() + 3_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 600) {
            // Work posted from background threads since the last pass counts as activity.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            if (SystemClock.uptimeMillis() < clock) {
                // A task due within the next 100 ms step counts as activity. A time of 0 is taken
                // as nothing scheduled.
                long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
                busy |= next > 0 && next <= SystemClock.uptimeMillis() + 100;
                // Each pass moves the clock 100 ms, so a 1 s delayed post runs after about ten
                // passes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            busy |= follow();
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            // A real sleep, so network and database threads get time to post their results.
            Thread.sleep(20);
        }
    }

    /** The windows on screen, bottom to top: activities and dialogs. */
    public List<View> windows() {
        List<View> views = new ArrayList<>();
        // The window manager's private list of root views, one per activity window or dialog, in
        // the order added. Hidden ones are dropped.
        for (View view : (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (view.isShown()) {
                views.add(view);
            }
        }
        return views;
    }

    private static String idName(View view) {
        // View.generateViewId hands out ids below 0x01000000, and those have no resource name.
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static CharSequence text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        // A view without text, such as an image button, is found by its content description.
        return view.getContentDescription();
    }

    private static void collect(View view, List<View> out) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (!view.isShown()) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A visible view of the topmost window that has one: by id name (name#n: the n-th), else by text (a clickable one first). */
    public View find(String target) {
        // "list#2" splits into "list" and "2". Only a number at the very end splits, so a text
        // holding '#' elsewhere stays whole.
        String[] id = target.split("#(?=\\d+$)");
        List<View> windows = windows();
        // The topmost window comes first, so a dialog wins over the activity beneath it. A lower
        // window is searched only if the upper one has no match at all.
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> views = new ArrayList<>();
            collect(windows.get(w), views);
            int seen = 0;
            for (View view : views) {
                // name#n counts matches in tree order, starting at 1. Without a number, the first
                // match is taken.
                if (id[0].equals(idName(view)) && ++seen == (id.length > 1 ? Integer.parseInt(id[1]) : 1)) {
                    return view;
                }
            }
            // Text is tried only when no view in this window has the target as its id name.
            View match = null;
            for (View view : views) {
                CharSequence text = text(view);
                // Only whole text matches. The first match is kept unless a later one is clickable
                // and it is not, so a button beats a label with the same text.
                if (text != null && target.contentEquals(text) && (match == null || view.isClickable() && !match.isClickable())) {
                    match = view;
                }
            }
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    public View require(String target) {
        View view = find(target);
        if (view == null) {
            throw new AssertionError("nothing on screen named " + target + "\n" + screen());
        }
        return view;
    }

    /** The actions of the app's notifications, by title. */
    private static Map<String, PendingIntent> notificationActions() {
        Map<String, PendingIntent> actions = new LinkedHashMap<>();
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                actions.put(action.title.toString(), action.actionIntent);
            }
        }
        return actions;
    }

    /**
     * Taps the view (or its nearest clickable parent; a row of a list is chosen as the list's item), else an action of
     * a notification by its title, and waits for the app to settle.
     */
    public void tap(String target) throws Exception {
        View view = find(target);
        // A notification action is reached only when no view on screen matches its title. The map
        // is rebuilt from the notifications shown now.
        if (view == null && notificationActions().containsKey(target)) {
            notificationActions().get(target).send();
            waitIdle();
            return;
        }
        // With neither a view nor an action, require throws with the screen dump.
        view = view == null ? require(target) : view;
        // Climbs to the view that handles clicks. It stops under an AdapterView, because rows take
        // item clicks instead.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            // performItemClick calls the list's OnItemClickListener, which the row's own
            // performClick would not.
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        waitIdle();
    }

    public void type(String target, String text) throws Exception {
        View view = require(target);
        // true submits the query, as the keyboard's search key does.
        if (view instanceof SearchView) {
            ((SearchView) view).setQuery(text, true);
        } else if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            throw new AssertionError(target + " takes no text");
        }
        waitIdle();
    }

    /** The back key: closes the top dialog if one is showing, else goes to the activity's back handling. */
    public void back() throws Exception {
        // Of the dialogs shown, the last one still showing is taken as the top one.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (current() != null) {
            current().onBackPressed();
        }
        waitIdle();
    }

    /** The screen turns, or the system brings the app back: the top activity is made again from its saved state. */
    public void recreate() throws Exception {
        // ActivityController.recreate puts the new instance in the same controller, so the stack
        // entry stays current.
        stack.get(stack.size() - 1).recreate();
        waitIdle();
    }

    /** Long-presses a row of a list, drags it just past the middle of another row of that list and lets go. */
    public void drag(String from, String to) throws Exception {
        View source = require(from), target = require(to);
        // Climbs from the found view to its row, the direct child of the RecyclerView.
        while (!(source.getParent() instanceof RecyclerView)) {
            source = (View) source.getParent();
        }
        // The target is climbed to a row of the same list as the source.
        while (target.getParent() != source.getParent()) {
            target = (View) target.getParent();
        }
        RecyclerView list = (RecyclerView) source.getParent();
        // Coordinates are in the list's own space, as dispatchTouchEvent on the list expects.
        float x = source.getLeft() + source.getWidth() / 2f, y = source.getTop() + source.getHeight() / 2f;
        float dx = target.getLeft() + target.getWidth() / 2f - x, dy = target.getTop() + target.getHeight() / 2f - y;
        // a finger ends a little past the target's middle, so the list takes it as passed
        dx += Math.signum(dx) * target.getWidth() / 4f;
        dy += Math.signum(dy) * target.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the finger still past the long-press timeout, so the long press fires before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Ten moves 50 ms apart, each a tenth of the way, so the row passes the target gradually.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Gives the drop time to finish before waiting for the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitIdle();
    }

    /** One line per visible view: id name, class, text, checked/enabled. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View window : windows()) {
            out.append("== ").append(window.getClass().getSimpleName()).append('\n');
            List<View> views = new ArrayList<>();
            collect(window, views);
            for (View view : views) {
                CharSequence text = text(view);
                String id = idName(view);
                // A view with neither id name nor text is skipped, unless its checked state is
                // worth showing.
                if (id.isEmpty() && (text == null || text.length() == 0) && !(view instanceof Checkable)) {
                    continue;
                }
                out.append(id.isEmpty() ? "-" : id).append("  ").append(view.getClass().getSimpleName());
                if (text != null && text.length() > 0) {
                    out.append("  \"").append(text.toString().replace('\n', ' ')).append('"');
                }
                if (view instanceof Checkable) {
                    out.append(((Checkable) view).isChecked() ? "  [checked]" : "  [unchecked]");
                }
                if (!view.isEnabled()) {
                    out.append("  [disabled]");
                }
                out.append('\n');
            }
        }
        for (Notification notification : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            // A missing title or text prints as "null".
            out.append("== Notification\n").append("title  \"").append(notification.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\"\n")
                    .append("text  \"").append(notification.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
            for (Notification.Action action : notification.actions == null ? new Notification.Action[0] : notification.actions) {
                out.append("action  \"").append(action.title).append("\"\n");
            }
        }
        return out.toString();
    }

    /** Draws the top window to a PNG file (needs native graphics). */
    public void shot(String file) throws IOException {
        List<View> windows = windows();
        // The last window is the top one.
        View root = windows.get(windows.size() - 1);
        // At least 1×1, because createBitmap rejects a zero size, as a window not yet laid out
        // has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
