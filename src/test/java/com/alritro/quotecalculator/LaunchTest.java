package com.alritro.quotecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {
    @Test
    public void firstLaunchShowsTheDownloadedPage() throws Exception {
        MainActivity activity = launch().get();
        waitFor(() -> prefs().getInt("version", 0) == 47);
        WebView webView = webView(activity);
        assertTrue(new File(activity.getFilesDir(), "index.html").exists());
        assertEquals("content://com.alritro.instaquote.fileprovider/files/index.html", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
