package com.cymetia.app;

import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The start (README): starts the backend stand-in, launches the app's launcher activity under
 * Robolectric and reads commands from standard input so a person can use the app. Run by build/start.sh
 * through JUnitCore (not a test: surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void run() throws Exception {
        // Uses the backend.port property, or 0 when it is unset.
        Backend backend = Backend.start(Integer.getInteger("backend.port", 0));
        System.setProperty("cymetia.hosts", backend.url);
        System.out.println("backend stand-in: " + backend.url);
        String link = System.getProperty("start.link", "");
        AppDriver app = link.isEmpty() ? AppDriver.launch() : AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        System.out.println("commands: screen | tap <id-name|text> | type <id-name> <text> | back | wait | google <account-id> | shot <file.png> | quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        int shown = 0, toasts = 0;
        System.out.print("> ");
        System.out.flush();
        while ((line = in.readLine()) != null) {
            // A limit of 3 keeps everything after the id of a "type" command as one word, spaces
            // included.
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "screen" -> System.out.print(app.screen());
                    // Takes the rest of the line, so text with spaces can be tapped. A bare "tap"
                    // throws in substring and is printed as an error.
                    case "tap" -> app.tap(line.trim().substring(4).trim());
                    case "type" -> app.type(words[1], words.length > 2 ? words[2] : "");
                    case "back" -> app.back();
                    case "wait" -> app.waitIdle();
                    case "google" -> app.googleAccount = words[1];
                    case "shot" -> app.shot(words[1]);
                    case "quit" -> {
                        backend.stop();
                        return;
                    }
                    case "" -> { }
                    default -> System.out.println("unknown command: " + words[0]);
                }
            } catch (Exception | AssertionError e) {
                System.out.println("error: " + e.getMessage());
            }
            // Compares against the count already reported, so each new toast is printed once.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            // "shown" counts the outside intents already printed. A chooser prints its shared
            // text; any other intent prints its data.
            while (shown < app.external.size()) {
                Intent out = app.external.get(shown++), shared = out.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("opens outside the app: " + (shared != null ? shared.getStringExtra(Intent.EXTRA_TEXT) : out.getData()));
            }
            System.out.print("> ");
            System.out.flush();
        }
        // End of input stops the backend just as "quit" does.
        backend.stop();
    }
}
