/*
 * Checks what MainActivity does at launch. It covers the storage permission request, the welcome
 * and fortnight notifications, and the delayed background version check. It also covers the two
 * non-cancelable dialogs, one for a rooted device and one for a long offline spell. Each test
 * seeds prefs and connectivity, launches, then asserts on shadows of notifications, dialogs and
 * the web view.
 */
package com.alritro.quotecalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.DialogInterface;

import com.alritro.instaquote.R;

import java.time.Duration;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** The launch, the root warning and the offline warning. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {
    private static void pressOk(AlertDialog dialog) {
        // Idles the main looper after the click so the work it posts, such as finishing the
        // activity, runs before the assertions.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchShowsTheScreenWelcomesAndSchedulesQuoteworker() throws Exception {
        MainActivity activity = launch().get();
        assertTrue(shown(webView(activity)));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"}, asked.requestedPermissions);
        // Launching online stamps lastonlinetime within a second of now; the offline warning is
        // later measured from this time.
        assertEquals(System.currentTimeMillis(), prefs().getLong("lastonlinetime", 0), 1000);
        Notification welcome = notifications().get(0);
        assertEquals(string(R.string.title_notification), welcome.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(string(R.string.welcome_message), welcome.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification_icon, welcome.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome.contentIntent).getSavedIntent().getComponent().getClassName());
        waitFor(() -> !prefs().getBoolean("firstrun", true));
        // Advancing the main looper 14 minutes must not yet log the version success, but one more
        // minute must. This places the background check between 14 and 15 minutes after launch.
        ShadowLooper.idleMainLooper(14, java.util.concurrent.TimeUnit.MINUTES);
        // Gives any work that the 14-minute advance started time to log before asserting that it
        // did not.
        Thread.sleep(200);
        assertFalse(logged("version", "success"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MINUTES);
        waitFor(() -> logged("version", "success"));
    }

    @Test
    public void launchAfterAFortnightRemindsTheUser() throws Exception {
        installBundle(47);
        setOnline(false);
        // Fifteen days since the last notification, one more than a fortnight, so this launch
        // sends the reminder and resets lastnotifiedtime to now.
        prefs().edit().putLong("lastnotifiedtime", System.currentTimeMillis() - Duration.ofDays(15).toMillis()).commit();
        launch();
        assertEquals(string(R.string.fortnight_notification_message),
                notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(System.currentTimeMillis(), prefs().getLong("lastnotifiedtime", 0), 1000);
    }

    @Test
    public void rootedDeviceGetsTheWarningThatClosesTheApp() throws Exception {
        installBundle(47);
        setOnline(false);
        MainActivity page = launch().get();
        // The tags change only after launch, so the first activity starts normally and the rooted
        // check fires when the page asks for its token.
        ShadowBuild.setTags("release-keys,test-keys");
        // getToken runs on its own thread, as page calls do, and returns an empty string; waitFor
        // then idles the main looper so the dialog it posts appears.
        FutureTask<Object> bridge = new FutureTask<>(() -> call(js(page, "InTokenWebInterface"), "getToken"));
        new Thread(bridge).start();
        assertEquals("", bridge.get());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog fromPage = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.rooted_message), shadowOf(fromPage).getMessage().toString());
        pressOk(fromPage);
        assertTrue(page.isFinishing());

        // This launch sees the rooted tags at start, so it shows a new non-cancelable warning and
        // never loads a page.
        MainActivity rooted = launch().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing() && warning != fromPage);
        assertFalse(shadowOf(warning).isCancelable());
        assertNull(shadowOf(webView(rooted)).getLastLoadedUrl());
        pressOk(warning);
        assertTrue(rooted.isFinishing());
    }

    @Test
    public void offlineLaunchAfterThreeDaysAsksToGoOnline() throws Exception {
        installBundle(47);
        setOnline(false);
        // Two days offline brings no dialog, while four days brings the online_message warning, so
        // the limit lies between two and four days.
        prefs().edit().putLong("lastonlinetime", System.currentTimeMillis() - Duration.ofDays(2).toMillis()).commit();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        prefs().edit().putLong("lastonlinetime", System.currentTimeMillis() - Duration.ofDays(4).toMillis()).commit();
        launch();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.online_message), shadowOf(warning).getMessage().toString());
        assertFalse(shadowOf(warning).isCancelable());
        pressOk(warning);
        assertFalse(warning.isShowing());
    }
}
