/*
 * Exercises the JavaScript interfaces that MainActivity registers on its web view, and the web
 * view's chrome client. openPage first launches offline with version 47 installed. Interfaces are
 * fetched by their registered names and invoked through call, as the page would invoke them.
 * Results are read from started intents, log lines and the callbacks handed in. The file chooser
 * and microphone tests show that both wait for a permission result before acting.
 */
package com.alritro.quotecalculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.about.AppInfo;
import app.review.ResourceIds;
import app.review.ReviewLauncher;
import app.review.UrlLoadingWebViewClient;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** What the page calls, and the page's file chooser and microphone. */
@RunWith(RobolectricTestRunner.class)
public class PageInterfacesTest extends AppTestSupport {
    private MainActivity activity;

    @Before
    public void openPage() throws Exception {
        installBundle(47);
        setOnline(false);
        activity = launch().get();
        // Drops the intents the launch already started, so getNextStartedActivity sees only what
        // each test's own call started.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void shareSendsTheAppDescription() {
        call(js(activity, "sharingAppInterface"), "shareApp");
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(AppInfo.description, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pasaScreenShowsTheUrlKeepsLinksAndCloses() {
        call(js(activity, "PasaRedirectionInterface"), "goToPasa", "https://pasa.example/plan");
        // Builds PasaActivity from the intent the bridge started, so this also checks that
        // goToPasa passes the URL in the extra PasaActivity reads.
        PasaActivity pasa = Robolectric.buildActivity(PasaActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = pasa.findViewById(ResourceIds.pasawebview);
        assertEquals("https://pasa.example/plan", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient() instanceof UrlLoadingWebViewClient);
        // A link followed through the client loads in the same view, as the last loaded URL shows.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://pasa.example/next");
        assertEquals("https://pasa.example/next", shadowOf(page).getLastLoadedUrl());
        pasa.findViewById(ResourceIds.close_btn).performClick();
        assertTrue(pasa.isFinishing());
    }

    @Test
    public void voiceIsSupportedAboveSdk27() {
        assertEquals(true, call(js(activity, "voiceQuoteInterface"), "isSupported"));
    }

    @Test
    public void reviewFlowStartsOnlyOnceTheReviewInfoIsThere() throws Exception {
        // A launcher built by hand has no reviewInfo yet, so launchInAppReview starts nothing. The
        // registered launcher fetches reviewInfo in the background and only then starts the review
        // flow.
        ReviewLauncher early = new ReviewLauncher(activity);
        early.launchInAppReview();
        assertNull(shadowOf(activity).getNextStartedActivity());
        ReviewLauncher launcher = (ReviewLauncher) js(activity, "InAppReviewWebInterface");
        waitFor(() -> launcher.reviewInfo != null);
        call(launcher, "launchInAppReview");
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).create().get();
        assertTrue(wrapper.isFinishing());
        assertEquals(Uri.parse("market://details?id=com.alritro.instaquote"),
                shadowOf(activity.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void pageLogsAnalyticsEventsWithOrWithoutParameters() {
        Object analytics = js(activity, "AnalyticsWebInterface");
        call(analytics, "logEvent", "quote_viewed", "{\"plan\":\"term\"}");
        // The FA tag logs each event with its bundle: the JSON string becomes plan=term, while
        // text that is not JSON gives params: null.
        assertTrue(logged("FA", "quote_viewed, params: Bundle[{plan=term}]"));
        call(analytics, "logEvent", "quote_shared", "not json");
        assertTrue(logged("FA", "quote_shared, params: null"));
    }

    @Test
    public void fileChooserAsksForStorageThenHandsThePickToThePage() {
        List<Uri[]> picks = new ArrayList<>();
        ValueCallback<Uri[]> page = picks::add;
        WebChromeClient chrome = webView(activity).getWebChromeClient();
        // Returning true claims the callback. With storage not yet granted, no chooser starts
        // until onRequestPermissionsResult arrives with request code 1.
        assertTrue(chrome.onShowFileChooser(webView(activity), page, null));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, chooser.requestCode);
        Intent content = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", content.getType());
        Uri image = Uri.parse("content://media/images/7");
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[]{image}, picks.get(0));

        chrome.onShowFileChooser(webView(activity), page, null);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // A cancelled result under code 1 hands null to the page callback. A result under code 2
        // is ignored and adds no entry, so picks stays at two.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(picks.get(1));
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(2, picks.size());
    }

    @Test
    public void microphoneIsGrantedToThePageOnceRecordAudioIsHeld() {
        List<String> granted = new ArrayList<>();
        // An anonymous PermissionRequest for audio capture; grant records the first resource
        // granted.
        PermissionRequest request = new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse("content://com.alritro.instaquote.fileprovider/");
            }

            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE};
            }

            public void grant(String[] resources) {
                granted.add(resources[0]);
            }

            public void deny() {
            }
        };
        webView(activity).getWebChromeClient().onPermissionRequest(request);
        // Without RECORD_AUDIO held, the client asks for it with request code 25 and holds the
        // page's request. The result code 0, PERMISSION_GRANTED, then grants it. Once the
        // permission is held, a new request is granted at once.
        assertEquals(25, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(granted.isEmpty());
        activity.onRequestPermissionsResult(25, new String[]{"android.permission.RECORD_AUDIO"}, new int[]{0});
        assertEquals(1, granted.size());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        webView(activity).getWebChromeClient().onPermissionRequest(request);
        assertEquals(2, granted.size());
    }
}
