/*
 * Robolectric tests of quote upload, offline queueing, the 10 KB limit on queued quotes, the
 * periodic worker's delay, interval and retry, and push messages. Tests switch the network with
 * setOnline, then check what reached the test server, the log, the preferences and the
 * notifications. Work runs on a background thread after delays posted to the main looper, so tests
 * advance the looper and poll with waitFor instead of asserting at once.
 */
package com.alritro.quotecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alritro.instaquote.R;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Quote upload now and later, the periodic work, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest extends AppTestSupport {
    /**
     * Counts stored quotes whose text contains the given string; tests pass their deviceId so that
     * only their own quotes are counted.
     */
    private long quotesWith(String text) {
        return server.quotes.stream().filter(quote -> quote.toString().contains(text)).count();
    }

    @Test
    public void onlineQuoteIsSubmittedAtOnce() throws Exception {
        installBundle(47);
        MainActivity activity = launch().get();
        waitFor(() -> js(activity, "UploadQuoteInterface") != null);
        call(js(activity, "UploadQuoteInterface"), "uploadQuote", "{\"premium\":1200,\"device\":\"" + deviceId + "\"}");
        waitFor(() -> quotesWith(deviceId) == 1 && logged("NetworkCall", "Quote stored as number"));
    }

    @Test
    public void offlineQuotesWaitForTheNetworkAndEachIsSent() throws Exception {
        installBundle(47);
        setOnline(false);
        Object upload = js(launch().get(), "UploadQuoteInterface");
        int before = server.quotes.size();
        call(upload, "uploadQuote", "{\"premium\":900,\"device\":\"" + deviceId + "\"}");
        // Text that is not JSON is still queued; it arrives as an empty quote, as the last check
        // expects.
        call(upload, "uploadQuote", "not json");
        // Lets any work already released run before checking that nothing was sent while offline.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(before, server.quotes.size());
        setOnline(true);
        // Waiting work is released by this connectivity broadcast.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> server.quotes.size() == before + 2);
        assertEquals(1, quotesWith(deviceId));
        assertEquals(1, server.quotes.stream().filter(quote -> quote.size() == 0).count());
    }

    @Test
    public void offlineQuoteOverTenKilobytesIsRefused() throws Exception {
        installBundle(47);
        setOnline(false);
        Object upload = js(launch().get(), "UploadQuoteInterface");
        // About 11 KB of notes, over the 10,240-byte limit on serialized work input, so the call
        // throws instead of queueing.
        String large = "{\"notes\":\"" + "x".repeat(11 * 1024) + "\"}";
        assertThrows(IllegalStateException.class, () -> call(upload, "uploadQuote", large));
    }

    @Test
    public void quoteworkerRunsOnceAfterFifteenMinutesThenEveryTwelveHours() throws Exception {
        installBundle(47);
        setOnline(false);
        // Two launches while offline; the single success counted below shows that the second does
        // not schedule another run.
        launch();
        launch();
        setOnline(true);
        server.jsVersion = 48;
        // Last notified 15 days ago, so this run is expected to post the fortnight notification.
        prefs().edit().putLong("lastnotifiedtime", System.currentTimeMillis() - Duration.ofDays(15).toMillis()).commit();
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        waitFor(() -> prefs().getInt("version", 0) == 48);
        assertEquals(string(R.string.fortnight_notification_message),
                notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(1, count("version", "success"));
        // The 12-hour interval brings a second run, which posts no second notification.
        ShadowLooper.idleMainLooper(12, TimeUnit.HOURS);
        waitFor(() -> count("version", "success") == 2);
        assertEquals(1, notifications().size());
    }

    @Test
    public void failingQuoteworkerRetriesLater() throws Exception {
        installBundle(47);
        setOnline(false);
        // A directory at this path makes the worker's download fail, so it returns Retry; deleting
        // it lets the retry succeed.
        File blocker = new File(context.getFilesDir().getPath() + "myfile.txt");
        blocker.mkdir();
        launch();
        setOnline(true);
        ShadowLooper.idleMainLooper(15, TimeUnit.MINUTES);
        waitFor(() -> logged("download", "myfile.txt"));
        blocker.delete();
        // Thirty seconds is the work manager's fixed retry back-off.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitFor(() -> logged("version", "success"));
    }

    @Test
    public void pushMessageWithANotificationIsShownAndItsDataLogged() throws Exception {
        // gcm.n.e set to 1 marks a notification message; campaign is a data entry expected in the
        // log.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "New plans are live").putExtra("campaign", "spring");
        Robolectric.buildService(AppFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertEquals("New plans are live", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, count("MyFirebaseMsgService", "campaign=spring"));
        // Neither a data-only message nor one with a title but no body may add a notification.
        Robolectric.buildService(AppFirebaseMessagingService.class, new Intent().putExtra("campaign", "quiet"))
                .create().startCommand(0, 2);
        Robolectric.buildService(AppFirebaseMessagingService.class, new Intent().putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "No body")).create().startCommand(0, 3);
        assertEquals(1, notifications().size());
    }
}
