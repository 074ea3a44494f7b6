/*
 * Shared base for the Robolectric tests. Before each test it reuses one StandInServer, resets that
 * server's settings, gives the device a fresh random ANDROID_ID and clears captured logs.
 * Subclasses seed prefs and files with installBundle, toggle connectivity with setOnline, launch
 * MainActivity and drive its page interfaces through js and call. They use waitFor to let
 * background work and the main looper catch up before asserting on logs and notifications.
 */
package com.alritro.quotecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.review.ResourceIds;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandInServer;

/** Starts the stand-in server once, gives the device an android_id, and helps tests wait for the app. */
public abstract class AppTestSupport {
    protected static StandInServer server;
    protected Context context;
    protected String deviceId;

    @Before
    public void setUpDevice() throws Exception {
        // Started only on the first test; the static field keeps it for every later test in the
        // same JVM.
        if (server == null) {
            server = StandInServer.start();
        }
        // Reset each time because some tests raise these values, and the server outlives each
        // test.
        server.jsVersion = 47;
        server.minAppVersion = "1.6.0";
        context = RuntimeEnvironment.getApplication();
        // A new UUID per test is a device id that no earlier test registered on the shared server;
        // TokenTest uses it as the key into server.users.
        deviceId = UUID.randomUUID().toString();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        ShadowLog.clear();
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences(context.getPackageName(), 0);
    }

    protected void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online installs a connected Wi-Fi NetworkInfo as the active network; offline sets it to
        // null.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 rounds of idling the main looper and sleeping 20 ms, about 20 s in all.
        // The final idle and check let a condition that turns true in the last round still pass.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    protected static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    protected static WebView webView(MainActivity activity) {
        return (WebView) activity.findViewById(ResourceIds.webview);
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** A bundle that an earlier launch downloaded: index.html, its version, and the first run done. */
    protected void installBundle(int version) throws Exception {
        // Writes a minimal index.html and marks both timestamps as now, so a launch sees a recent,
        // already-notified install.
        Files.write(new File(context.getFilesDir(), "index.html").toPath(), "<html>bundle</html>".getBytes());
        prefs().edit().putInt("version", version).putBoolean("firstrun", false)
                .putLong("lastonlinetime", System.currentTimeMillis())
                .putLong("lastnotifiedtime", System.currentTimeMillis()).commit();
    }

    protected static Object js(MainActivity activity, String name) {
        return shadowOf(webView(activity)).getJavascriptInterface(name);
    }

    /** Calls a page-facing method by name, as the page's JavaScript does. */
    protected static Object call(Object target, String method, Object... args) {
        // Matches only public methods that carry @JavascriptInterface, as the web view exposes
        // them to the page; the first one with the name wins, whatever its argument count.
        for (Method candidate : target.getClass().getMethods()) {
            if (candidate.getName().equals(method) && candidate.isAnnotationPresent(JavascriptInterface.class)) {
                try {
                    candidate.setAccessible(true);
                    return candidate.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the exception so the page method's own runtime exception reaches the
                    // test.
                    throw (RuntimeException) e.getCause();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("No page method " + method);
    }

    protected static boolean logged(String tag, String text) {
        return count(tag, text) > 0;
    }

    protected static long count(String tag, String text) {
        // Counts captured log lines for the tag whose message contains the text; setUpDevice
        // clears ShadowLog, so counts start at zero in each test.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
    }

    protected List<Notification> notifications() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    protected String string(int id) {
        return context.getString(id);
    }
}
