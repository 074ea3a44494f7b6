/*
 * Runs the app once like a real launch and prints what it shows. After the first download
 * finishes, it prints the visible view tree and the loaded page's HTML, read back through the
 * content resolver. It then prints the latest toast and every posted notification. It asserts
 * nothing and fails only if waitFor times out or a read throws.
 */
package com.alritro.quotecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches MainActivity as a phone would, against the stand-in server, and prints what
 * the screen shows. Run it with the README's start command; the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {
    @Test
    public void start() throws Exception {
        MainActivity activity = launch().get();
        // Both conditions are needed: version turns positive and firstrun false once the bundle is
        // in place, so the tree shows the page rather than the loader.
        waitFor(() -> prefs().getInt("version", 0) > 0 && !prefs().getBoolean("firstrun", true));
        System.out.println("=== Screen of " + activity.getLocalClassName());
        print(activity.getWindow().getDecorView(), "");
        String url = shadowOf(webView(activity)).getLastLoadedUrl();
        if (url != null) {
            try (InputStream page = activity.getContentResolver().openInputStream(Uri.parse(url))) {
                System.out.println("=== Page " + url + "\n" + new String(page.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        System.out.println("=== Last toast: " + ShadowToast.getTextOfLatestToast());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        shadowOf(notifications).getAllNotifications().forEach(notification -> System.out.println(
                "=== Notification: " + notification.extras.getCharSequence("android.text")));
    }

    private static void print(View view, String indent) {
        // Skips a hidden or gone view together with all its children, so only what is on screen is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id returns View.NO_ID, -1, so only positive ids are looked up by
        // resource name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String page = view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadedUrl() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + page);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
