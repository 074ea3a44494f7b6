/*
 * Tests the life of the downloaded web bundle. It covers the first download and unzip into the
 * files folder, the UpdateApp check against the server's jsVersion, and the offline and
 * failed-download fallbacks that show the retry card. It also checks that AppUtils.unzip refuses
 * entries outside the target folder. Download failures are forced by turning serverDist.zip into a
 * directory. The lifecycle test checks the page's interfaces, unloading on stop, reloading on
 * restart, and where console messages and downloads go.
 */
package com.alritro.quotecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.widget.Button;
import android.widget.TextView;

import app.about.AppUtils;
import app.review.ResourceIds;

import com.alritro.instaquote.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Update, download and loading of the web bundle. */
@RunWith(RobolectricTestRunner.class)
public class WebBundleTest extends AppTestSupport {
    /**
     * The file provider URL for files/index.html; the web view loads this rather than a file path.
     */
    private static final String INDEX_URL = "content://com.alritro.instaquote.fileprovider/files/index.html";

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean toasted(int message) {
        // Sees only the latest toast, so a later toast hides an earlier one from this check.
        return string(message).equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstLaunchDownloadsUnpacksAndLoadsTheBundle() throws Exception {
        MainActivity activity = launch().get();
        waitFor(() -> !prefs().getBoolean("firstrun", true));
        assertEquals(47, prefs().getInt("version", 0));
        // After the first launch the loader keeps its initialising message at 100 %, while the
        // wrapper is hidden and the web view shown.
        assertEquals(string(R.string.initialising_loader_message), text(activity, ResourceIds.progressMessage));
        assertEquals("100 %", text(activity, ResourceIds.progresspercentage));
        assertFalse(shown(activity.findViewById(ResourceIds.progressWrapper)));
        assertTrue(shown(webView(activity)));
        assertEquals(INDEX_URL, shadowOf(webView(activity)).getLastLoadedUrl());
        try (InputStream page = context.getContentResolver().openInputStream(Uri.parse(INDEX_URL))) {
            assertTrue(new String(page.readAllBytes()).contains("Stand-in web bundle"));
        }
        // js/app.js shows the zip was unpacked with its folders, not just index.html.
        assertTrue(new File(activity.getFilesDir(), "js/app.js").isFile());
    }

    @Test
    public void updateCheckReportsUpToDateThenUpdatedThenFailed() throws Exception {
        installBundle(47);
        MainActivity activity = launch().get();
        // With 47 installed and the server at 47, launching online toasts up to date. Raising the
        // server to 48 makes UpdateApp download, toast success and store 48.
        waitFor(() -> toasted(R.string.app_already_updated));
        server.jsVersion = 48;
        call(js(activity, "UpdatingAppInterface"), "UpdateApp");
        waitFor(() -> toasted(R.string.update_success_message));
        assertEquals(48, prefs().getInt("version", 0));
        assertEquals(string(R.string.updating_loader_message), text(activity, ResourceIds.progressMessage));
        server.jsVersion = 49;
        // An empty directory in place of serverDist.zip makes the next download fail, so the
        // update toasts failure and the version stays 48.
        new File(activity.getFilesDir(), "serverDist.zip").delete();
        new File(activity.getFilesDir(), "serverDist.zip").mkdir();
        call(js(activity, "UpdatingAppInterface"), "UpdateApp");
        waitFor(() -> toasted(R.string.update_fail_message));
        assertEquals(48, prefs().getInt("version", 0));
    }

    @Test
    public void failedFirstDownloadAsksToCheckResources() throws Exception {
        // The same directory set before any bundle exists makes the first download fail, so
        // firstrun stays true and the retry card shows.
        new File(context.getFilesDir(), "serverDist.zip").mkdirs();
        MainActivity activity = launch().get();
        waitFor(() -> toasted(R.string.loader_check_resources));
        assertTrue(prefs().getBoolean("firstrun", true));
        assertTrue(shown(activity.findViewById(ResourceIds.card)));
    }

    @Test
    public void offlineWithoutBundleOffersRetryThatUpdatesOnceOnline() throws Exception {
        setOnline(false);
        MainActivity activity = launch().get();
        View card = activity.findViewById(ResourceIds.card);
        assertTrue(shown(card));
        assertFalse(shown(webView(activity)));
        assertTrue(toasted(R.string.no_internet_message));
        ShadowToast.reset();
        Button retry = activity.findViewById(ResourceIds.retry);
        // Retry while offline only repeats the no-internet toast; once online it hides the card
        // and downloads until index.html loads.
        retry.performClick();
        assertTrue(toasted(R.string.no_internet_message));
        setOnline(true);
        retry.performClick();
        assertFalse(shown(card));
        waitFor(() -> INDEX_URL.equals(shadowOf(webView(activity)).getLastLoadedUrl()));
        assertTrue(new File(activity.getFilesDir(), "index.html").exists());
    }

    @Test
    public void offlineLaunchRefetchesOnlyBundlesUnderVersion46() throws Exception {
        // Offline, an installed version of 45 is not loaded and the card shows, while 46 loads
        // INDEX_URL.
        installBundle(45);
        setOnline(false);
        MainActivity old = launch().get();
        assertTrue(shown(old.findViewById(ResourceIds.card)));
        assertNull(shadowOf(webView(old)).getLastLoadedUrl());
        prefs().edit().putInt("version", 46).commit();
        MainActivity current = launch().get();
        assertFalse(shown(current.findViewById(ResourceIds.card)));
        assertEquals(INDEX_URL, shadowOf(webView(current)).getLastLoadedUrl());
    }

    @Test
    public void pageGetsEveryInterfaceAndFollowsTheLifecycle() throws Exception {
        installBundle(47);
        setOnline(false);
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        for (String name : new String[]{"AnalyticsWebInterface", "UploadQuoteInterface", "InTokenWebInterface",
                "QuoteAppInterface", "InAppReviewWebInterface", "sharingAppInterface", "voiceQuoteInterface",
                "PasaRedirectionInterface", "UpdatingAppInterface"}) {
            assertNotNull(name, js(activity, name));
        }
        ShadowWebView page = shadowOf(webView(activity));
        controller.pause().stop();
        // After stop the last loaded URL is empty, and restart loads INDEX_URL again.
        assertEquals("", page.getLastLoadedUrl());
        controller.restart();
        assertEquals(INDEX_URL, page.getLastLoadedUrl());
        webView(activity).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("page says hello", "index.html", 1, ConsoleMessage.MessageLevel.LOG));
        assertTrue(logged("WebView", "page says hello"));
        DownloadListener downloads = page.getDownloadListener();
        shadowOf(activity).clearNextStartedActivities();
        // A data: URL download starts nothing, while an https one starts an ACTION_VIEW intent for
        // its URL.
        downloads.onDownloadStart("data:text/plain,quote", "", "", "text/plain", 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        downloads.onDownloadStart("https://quickquote.example/quote.pdf", "", "", "application/pdf", 5);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://quickquote.example/quote.pdf"), view.getData());
    }

    @Test
    public void unzipRefusesEntriesOutsideTheTargetFolder() throws Exception {
        File zip = new File(context.getCacheDir(), "outside.zip");
        try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zip))) {
            output.putNextEntry(new ZipEntry("../outside.txt"));
            output.write('x');
            output.closeEntry();
        }
        // The entry ../outside.txt would land beside the files folder; unzip returns false and
        // nothing is written there.
        assertFalse(new AppUtils().unzip(context.getFilesDir().getPath() + "/", zip.getPath()));
        assertFalse(new File(context.getFilesDir().getParentFile(), "outside.txt").exists());
    }
}
