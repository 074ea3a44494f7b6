/*
 * Covers registering the messaging token with StandInServer, the token the page saves and reads
 * through InTokenWebInterface, and the update dialog. The server's user record, keyed by the
 * ANDROID_ID, and the NetworkCall and Main log lines show what was sent. The last test drives
 * AppUpdater directly through TokenSuccessHandler and TokenErrorHandler.
 */
package com.alritro.quotecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.data.AppUpdater;
import app.data.TokenErrorHandler;
import app.data.TokenResponse;
import app.data.TokenSuccessHandler;

import com.alritro.instaquote.R;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Push-token registration, the page's token, and the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class TokenTest extends AppTestSupport {
    @Test
    public void launchRegistersANewMessagingTokenOnlyOnce() throws Exception {
        installBundle(47);
        launch();
        // Waits for a non-empty token in prefs. It then checks that the server stored the same
        // value as userObject.fcmToken, and that the record's _id and __v reached the NetworkCall
        // log.
        waitFor(() -> !prefs().getString("token", "").isEmpty());
        JsonObject user = server.users.get(deviceId);
        assertEquals(prefs().getString("token", ""), user.getAsJsonObject("userObject").get("fcmToken").getAsString());
        assertTrue(logged("NetworkCall", "_id=" + user.get("_id").getAsString()));
        assertTrue(logged("NetworkCall", "__v=0)"));
        launch();
        // The second launch loads the stored token again, two oldToken lines in all, yet
        // sendToken2 is logged only once, so an unchanged token is not sent again.
        waitFor(() -> count("Main", "oldToken loaded") == 2);
        assertEquals(1, count("NetworkCall", "sendToken2"));
    }

    @Test
    public void pageSavesItsTokenAndReadsItBack() throws Exception {
        installBundle(47);
        setOnline(false);
        Object tokens = js(launch().get(), "InTokenWebInterface");
        assertEquals("", call(tokens, "getToken"));
        call(tokens, "saveToken");
        // getToken is empty before saveToken and reaches 36 characters after it; with
        // minAppVersion at 1.6.0 from setUpDevice, no dialog follows.
        waitFor(() -> ((String) call(tokens, "getToken")).length() == 36);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void outdatedAppGetsTheUpdateDialogWhoseButtonOpensTheLinkOrTheStore() throws Exception {
        // Raising minAppVersion to 9.0.0 makes saveToken end in the update dialog, logged to FA as
        // update_dialog.
        server.minAppVersion = "9.0.0";
        installBundle(47);
        setOnline(false);
        MainActivity activity = launch().get();
        call(js(activity, "InTokenWebInterface"), "saveToken");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(logged("FA", "update_dialog,"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(R.id.update_btn).performClick();
        assertTrue(logged("FA", "update_dialog_click"));
        // With no store app resolvable, the button opens the link. Once an ACTION_VIEW resolver
        // for the store URL is registered and checkActivities is on, the same button opens the
        // store URL instead.
        assertEquals(Uri.parse("https://links.example/quote-app"), shadowOf(activity).getNextStartedActivity().getData());

        Uri store = Uri.parse("https://play.google.com/store/apps/details?id=com.alritro.instaquote");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "StoreActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), storeApp);
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.update_btn).performClick();
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void onlyA401OpensTheUpdateDialog() throws Exception {
        installBundle(47);
        setOnline(false);
        AppUpdater updater = new AppUpdater(launch().get());
        TokenResponse failed = new TokenResponse();
        // A 500 status, an IOException and a j.h_2 built with 400 all leave the dialog closed, and
        // the IOException message is logged under Token. Only statusCode 401 shows the dialog.
        failed.statusCode = 500;
        new TokenSuccessHandler<>(updater).accept(failed);
        new TokenErrorHandler<>(updater).accept(new IOException("connection reset"));
        new TokenErrorHandler<>(updater).accept(new j.h_2(400, "{}"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(logged("Token", "connection reset"));
        failed.statusCode = 401;
        new TokenSuccessHandler<>(updater).accept(failed);
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
