/*
 * Hosts a local web app in a WebView and keeps its downloaded bundle current. onCreate either
 * stops at a dialog or wires the retry button, sends the push token, picks between checkForUpdate
 * and loadWebView, posts reminder notifications and schedules periodic work. checkForUpdate runs
 * UpdateTask, which downloads and unzips a bundle into the files directory, records its version in
 * prefs and always ends by calling loadWebView. loadWebView attaches the JavaScript bridges and
 * opens index.html, or shows the retry card when that file is missing. State shared across these
 * steps is the prefs keys version, firstrun, token and the two time stamps, plus the pending
 * WebView callbacks that the result handlers complete.
 */
package com.alritro.quotecalculator;

import a.b.k.h_2;
import a.t.f_2;
import a.t.t;
import a.t.u;
import a.t.w.l;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.review.DismissDialogClickListener;
import app.review.ExitAppClickListener;
import app.review.ResourceIds;
import app.review.ReviewLauncher;
import app.about.AppInfo;
import app.about.AppUtils;
import app.about.NotificationHelper;
import app.data.ApiService;
import app.data.AppUpdater;
import app.data.AuthenticatedTokenMapper;
import app.data.BaseRequest;
import app.data.ErrorLogHandler;
import app.data.TokenRequest;
import app.data.TokenSaveHandler;
import app.data.UserObject;
import app.quote.review.dialog.AnalyticsWebInterface;
import app.quote.review.dialog.QuoteAppInterface;
import app.dialog.QuoteUploadInterface;
import app.dialog.TokenWebInterface;

import b.b.a.b.k.e0;
import b.b.c.q.j_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.alritro.instaquote.R;
import com.alritro.quotecalculator.workerManager.QuoteWorkerManager;

import io.reactivex.schedulers.Schedulers;

import kotlin.NotImplementedError;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class MainActivity extends h_2 {
    /**
     * Request code that openFileChooser passes to startActivityForResult. Its value is 1, the same
     * code checkStoragePermission uses, but activity results and permission results arrive through
     * separate callbacks, so the two do not clash.
     */
    public final int REQUEST_FILE_CHOOSER;
    /**
     * Set to 25 for RECORD_AUDIO, so onRequestPermissionsResult can tell it apart from the storage
     * request code 1.
     */
    public final int REQUEST_AUDIO_PERMISSION;

    /**
     * Single-URI chooser callback, completed only by the older-release branch of onActivityResult.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending WebView chooser callback set by onShowFileChooser. It must receive a value, even
     * null, before the WebView will accept another chooser, so onActivityResult nulls it after
     * delivering.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Latest WebView permission request, kept so that an audio grant arriving later in
     * onRequestPermissionsResult can still be applied to it.
     */
    public PermissionRequest permissionRequest;
    /**
     * Assigned in onCreate, so getPrefs returns null until then; UpdateTask and the token listener
     * rely on onCreate having run first.
     */
    public SharedPreferences prefs;
    public String pendingResource;

    /**
     * Records whether a storage permission request came from the file chooser, so a later grant
     * opens the chooser only in that case.
     */
    public boolean openChooserAfterPermission;
    public final String TAG;

    public final t workManager;

    public final AppUtils utils;

    /**
     * Lazily created map from view id to view, used only by findView.
     */
    public HashMap viewCache;
    /**
     * Created in onCreate; the token listener reads its API client, context and tag to send a new
     * token.
     */
    public AppUpdater appUpdater;

    /**
     * Every branch except the blocking dialog ends in checkForUpdate or loadWebView, so page
     * content is always shown through one of those two paths.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences;

        // Must come before any findView call, since the view cache stores whatever findViewById
        // returns.
        setContentView(R.layout.activity_main);
        // Rooted device: show a non-cancelable message instead of the app.
        if((new b.d.a.b_2(this)).c()) {
            String message = this.getString(R.string.rooted_message);

            a.b.k.g_2.a_2 builder = new a.b.k.g_2.a_2(this, R.style.MyDialogTheme);

            builder.a_6.h = (message);
            builder.a_6.k = (false);

            final ExitAppClickListener exitListener = new ExitAppClickListener(this);
            builder.a_6.i = ("OK");
            builder.a_6.j = (exitListener);

            // In this branch nothing else in onCreate runs: no retry button, no update and no page
            // load.
            final Dialog dialog = builder.a();
            dialog.show();
        } else {
            ((Button)this.findView(ResourceIds.retry)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    if(MainActivity.this.utils.isNetworkAvailable(MainActivity.this)) {
                        MainActivity.this.checkForUpdate();
                    } else {
                        AppUtils appUtils = MainActivity.this.utils;
                        MainActivity activity = MainActivity.this;
                        String message = MainActivity.this.getString(R.string.no_internet_message);
                        appUtils.showToast(activity, message);
                    }

                }
            });
            // Asks for storage access up front with openChooser false, so granting it here never
            // opens the file chooser.
            this.checkStoragePermission(false);
            NotificationHelper notification = new NotificationHelper();
            this.appUpdater = new AppUpdater(this);
            // Preferences file named after the package, holding every key this class reads and
            // writes.
            sharedPreferences = this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
            this.prefs = sharedPreferences;
            if(this.utils.isNetworkAvailable(this)) {
                sharedPreferences = this.prefs;
                // commit writes synchronously, so the offline check on a later launch sees this
                // time stamp.
                sharedPreferences.edit().putLong("lastonlinetime", System.currentTimeMillis()).commit();
            } else {
                sharedPreferences = this.prefs;

                long lastOnlineTime = sharedPreferences.getLong("lastonlinetime", 0L);
                // Three days is 259,200,000 ms. With no stored time the default 0 makes the
                // difference enormous, so a device that has never launched online also gets the
                // dialog.
                if(System.currentTimeMillis() - lastOnlineTime > 1000L * 60L * 60L * 24L * 3L) {
                    a.b.k.g_2.a_2 onlineBuilder = new a.b.k.g_2.a_2(this, R.style.MyDialogTheme);
                    String onlineMessage = this.getString(R.string.online_message);
                    onlineBuilder.a_6.h = (onlineMessage);
                    onlineBuilder.a_6.k = (false);

                    // After this dialog the launch continues normally with whatever bundle is
                    // already stored.
                    final DismissDialogClickListener listener = DismissDialogClickListener.INSTANCE;
                    onlineBuilder.a_6.i = ("OK");
                    onlineBuilder.a_6.j = (listener);
                    Dialog onlineDialog = onlineBuilder.a();
                    onlineDialog.show();
                }
            }

            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance(b.b.c.c_2.b());
            }
            b.b.a.b.k.h_2 tokenTask = instance.c.g().d(j_2.a);
            b.b.a.b.k.c_2 tokenListener = new b.b.a.b.k.c_2<String>() {
            public final void a(b.b.a.b.k.h_2<String> task) {
                String oldToken;
                // A failed token task only logs a warning; nothing here retries it.
                if(!task.j()) {
                    Log.w(MainActivity.this.TAG, "Fetching FCM registration token failed", task.g());
                } else {
                    String token = task.h();
                    Log.e(MainActivity.this.TAG, "newToken received");
                    oldToken = MainActivity.this.getPrefs().getString("token", "");
                    Log.e(MainActivity.this.TAG, "oldToken loaded");
                    // Only a non-empty token that differs from the stored one is sent, so
                    // relaunches with an unchanged token make no network calls.
                    if(token != null && !"".equals(token) && !token.equals(oldToken)) {
                        AppUpdater updater = MainActivity.this.appUpdater;

                        ApiService apiService = updater.apiClient.createApiService();
                        String deviceId = Settings.Secure.getString(updater.context.getContentResolver(), "android_id");
                        String packageName = updater.context.getPackageName();
                        TokenRequest requestBody = new TokenRequest("Android", deviceId, packageName, "1.6.0");
                        UserObject parameters = new UserObject(token, "Android", deviceId);
                        BaseRequest request = new BaseRequest(parameters, true);
                        Log.e(updater.tag, "sendToken2: " + deviceId);
                        Log.i(updater.tag, "sendToken: " + request.toString());

                        // The authenticate call runs first and AuthenticatedTokenMapper chains the
                        // token request after it on the io scheduler. TokenSaveHandler receives
                        // the new token for the success case, and ErrorLogHandler takes any error.
                        apiService.authenticate(requestBody).flatMap(new AuthenticatedTokenMapper(apiService, request))
                                .subscribeOn(Schedulers.io()).observeOn(d.a.i.a.a_2.a())
                                .subscribe(new TokenSaveHandler(updater, token), ErrorLogHandler.INSTANCE);
                    }
                }
            }
            };
            ((e0) tokenTask).l(b.b.a.b.k.j_2.a, tokenListener);
            File filesDir = this.getFilesDir();
            String path = filesDir.getPath();
            // Whether index.html exists decides below if a download is needed before anything can
            // be shown.
            File indexFile = new File(path + "/index.html");
            sharedPreferences = this.prefs;

            boolean firstRun = sharedPreferences.getBoolean("firstrun", true);
            Context appContext;
            // The first run always starts an update and posts the welcome notification. Setting
            // lastnotifiedtime here stops the fortnight check below from firing in the same
            // launch.
            if(firstRun) {
                this.checkForUpdate();
                appContext = this.getApplicationContext();
                String title = this.getString(R.string.title_notification);
                String welcomeMessage = this.getString(R.string.welcome_message);
                notification.showNotification(appContext, title, welcomeMessage, null);
                sharedPreferences = this.prefs;

                sharedPreferences.edit().putLong("lastnotifiedtime", System.currentTimeMillis()).commit();
            } else {
                sharedPreferences = this.prefs;

                int version = sharedPreferences.getInt("version", 0);
                // A stored version below 46, including the default 0 when none is stored, forces
                // an update even when index.html exists.
                if(46 > version) {
                    this.checkForUpdate();
                    Log.d("main", "onCreate: 46");
                } else if(!indexFile.exists()) {
                    this.checkForUpdate();
                } else if(this.utils.isNetworkAvailable(this)) {
                    this.runOnUiThread(new Runnable() {
                        public final void run() {
                            MainActivity.this.checkForUpdate();
                        }
                    });
                } else {
                    this.loadWebView();
                }
            }

            sharedPreferences = this.prefs;

            long lastNotifiedTime = sharedPreferences.getLong("lastnotifiedtime", 0L);
            // Fourteen days is 1,209,600,000 ms. The stamp is reset after each reminder, so
            // another one follows only after a further fourteen days.
            if(System.currentTimeMillis() - lastNotifiedTime > 1000L * 60L * 60L * 24L * 14L) {
                appContext = this.getApplicationContext();

                String title = this.getString(R.string.title_notification);
                String fortnightMessage = this.getString(R.string.fortnight_notification_message);
                notification.showNotification(appContext, title, fortnightMessage, null);
                sharedPreferences = this.prefs;

                sharedPreferences.edit().putLong("lastnotifiedtime", System.currentTimeMillis()).commit();
            }

            // Periodic quote work every 12 hours, only on a connected network, first run after 15 minutes.
            u.a_2 requestBuilder = new a.t.o.a_2(QuoteWorkerManager.class, 12L, TimeUnit.HOURS);
            a.t.c_2.a_2 constraintsBuilder = new a.t.c_2.a_2();
            constraintsBuilder.c = a.t.l.CONNECTED;
            a.t.c_2 constraints = new a.t.c_2(constraintsBuilder);
            a.t.w.s.o workSpec = requestBuilder.c;
            workSpec.j = constraints;
            // 15 minutes is 900,000 ms, stored on the work spec before the request is built.
            workSpec.g = TimeUnit.MINUTES.toMillis(15L);
            // Rejects a delay that, added to the current time, would pass Long.MAX_VALUE.
            if(Long.MAX_VALUE - System.currentTimeMillis() <= requestBuilder.c.g) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            } else {
                u workRequest = requestBuilder.a();
                a.t.o periodicRequest = (a.t.o) workRequest;
                l workManagerImpl = (l) this.workManager;
                f_2 policy = f_2.KEEP;
                // Always enqueued under the same unique name Quoteworker, so every launch refers
                // to one named piece of periodic work.
                new a.t.w.g_2(workManagerImpl, "Quoteworker", policy, Collections.singletonList(periodicRequest), null).a();
            }
        }
    }

    /**
     * Completes the two permission flows this activity starts. Code 25 grants audio capture to the
     * stored WebView request, and code 1 opens the file chooser if the storage request came from
     * it.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == this.REQUEST_AUDIO_PERMISSION) {
            // An empty result array counts as not granted; only a grant of the first entry is
            // acted on.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionRequest request = this.permissionRequest;
                request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
            }
        } else if(requestCode == 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v("Permission: ", permissions[0] + "was " + grantResults[0]);
                if(this.openChooserAfterPermission) {
                    this.openFileChooser();
                }
            }
        }

    }

    /**
     * Hands the chooser result back to the WebView. On Lollipop and later a successful pick
     * becomes a one-element array built from the intent's data string; a cancel, another request
     * code or missing data delivers null instead.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            if(resultCode == RESULT_OK && requestCode == this.REQUEST_FILE_CHOOSER) {
                // With no callback pending, the result did not come from a WebView chooser and is
                // dropped.
                if(this.uploadMessageArray == null) {
                    return;
                }

                if(data != null) {
                    String dataString = data.getDataString();
                    if(dataString != null) {
                        Uri[] uris = new Uri[1];
                        Uri uri = Uri.parse(dataString);
                        uris[0] = uri;
                        results = uris;
                    }
                }
            }

            ValueCallback<Uri[]> valueCallback = this.uploadMessageArray;
            if(valueCallback == null) {
                return;
            }

            valueCallback.onReceiveValue(results);
            // Clearing the field after delivery lets the next onShowFileChooser start fresh.
            this.uploadMessageArray = null;
        } else if(requestCode == this.REQUEST_FILE_CHOOSER) {
            if(this.uploadMessage == null) {
                return;
            }

            Uri result = null;
            if(data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }

            ValueCallback<Uri> valueCallback = this.uploadMessage;
            valueCallback.onReceiveValue(result);
            this.uploadMessage = null;
        }

    }

    /**
     * Rebuilds the chrome client, bridges and settings and reloads the page, which onStop emptied.
     */
    public void onRestart() {
        super.onRestart();
        this.loadWebView();
    }

    /**
     * Loads an empty URL while stopped; onRestart brings the page back through loadWebView.
     */
    public void onStop() {
        super.onStop();
        if(this.findView(ResourceIds.webview) != null) {
            ((WebView)this.findView(ResourceIds.webview)).loadUrl("");
        }

    }

    /**
     * Looks up views through viewCache. A null result is stored as well, but get then returns null
     * again, so a missing view is searched for on every call.
     */
    public View findView(int resourceId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resourceId);
        if(view == null) {
            view = this.findViewById(resourceId);
            this.viewCache.put(resourceId, view);
        }

        return view;
    }

    /**
     * Online, it hides the retry card and runs UpdateTask on the serial executor, so repeated taps
     * queue tasks that run one after another. Offline, it shows a toast, hides the WebView and
     * slides the retry card in.
     */
    public final void checkForUpdate() {
        if(this.utils.isNetworkAvailable(this)) {
            ConstraintLayout card = (ConstraintLayout)this.findView(ResourceIds.card);
            card.setVisibility(View.GONE);
            new UpdateTask().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        } else {
            AppUtils appUtils = this.utils;
            String message = this.getString(R.string.no_internet_message);
            appUtils.showToast(this, message);
            ConstraintLayout card = (ConstraintLayout)this.findView(ResourceIds.card);
            card.setVisibility(View.VISIBLE);
            WebView webView = (WebView)this.findView(ResourceIds.webview);
            webView.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_up);
            ((ConstraintLayout)this.findView(ResourceIds.card)).startAnimation(animation);
        }

    }

    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * Returns true when both storage permissions are held or the API level is below 23, where no
     * runtime check is made. Otherwise it stores openChooser, passes both permissions with code 1
     * to a.f.e.a_2.m and returns false; the outcome arrives in onRequestPermissionsResult.
     */
    public final boolean checkStoragePermission(boolean openChooser) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || this.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
            Log.v(this.getLocalClassName(), "Permission is revoked");
            this.openChooserAfterPermission = openChooser;
            a.f.e.a_2.m(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}
                    , 1);
            return false;
        }

        Log.v(this.getLocalClassName(), "Permission is granted");
        return true;
    }

    public final void openFileChooser() {
        // Openable images only, wrapped in a chooser titled Image Chooser and started with
        // REQUEST_FILE_CHOOSER so that onActivityResult can match it.
        Intent docIntent = new Intent("android.intent.action.GET_CONTENT");
        docIntent.addCategory("android.intent.category.OPENABLE");
        docIntent.setType("image/*");
        Intent intent = new Intent("android.intent.action.CHOOSER");
        intent.putExtra("android.intent.extra.INTENT", docIntent);
        intent.putExtra("android.intent.extra.TITLE", "Image Chooser");
        this.startActivityForResult(intent, this.REQUEST_FILE_CHOOSER);
    }

    /**
     * Shows or hides the loading overlay. While it is shown, FLAG_NOT_TOUCHABLE stops the window
     * from taking touches until the hide branch clears it, so every show needs a matching hide. An
     * empty message or percentage leaves that text unchanged; for example, (true, msg, "") shows
     * the percentage view with its previous text.
     */
    public final void setProgressVisible(boolean visible, String message, String percentage) {
        ConstraintLayout progressWrapper;
        if(visible) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            progressWrapper = (ConstraintLayout)this.findView(ResourceIds.progressWrapper);
            progressWrapper.setVisibility(View.VISIBLE);
            ProgressBar progressBar = (ProgressBar)this.findView(ResourceIds.progressBar);
            progressBar.setVisibility(View.VISIBLE);
            progressBar = (ProgressBar)this.findView(ResourceIds.progressBartop);
            progressBar.setVisibility(View.VISIBLE);
            TextView textView = (TextView)this.findView(ResourceIds.progresspercentage);
            textView.setVisibility(View.VISIBLE);
            if(!"".equals(message)) {
                textView = (TextView)this.findView(ResourceIds.progressMessage);
                textView.setVisibility(View.VISIBLE);
                textView = (TextView)this.findView(ResourceIds.progressMessage);
                textView.setText(message);
            }

            if(!"".equals(percentage)) {
                textView = (TextView)this.findView(ResourceIds.progresspercentage);
                textView.setText(percentage);
            }
        } else {
            ProgressBar progressBar = (ProgressBar)this.findView(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
            TextView textView = (TextView)this.findView(ResourceIds.progressMessage);
            textView.setVisibility(View.GONE);
            progressBar = (ProgressBar)this.findView(ResourceIds.progressBartop);
            progressBar.setVisibility(View.GONE);
            textView = (TextView)this.findView(ResourceIds.progresspercentage);
            textView.setVisibility(View.GONE);
            progressWrapper = (ConstraintLayout)this.findView(ResourceIds.progressWrapper);
            progressWrapper.setVisibility(View.GONE);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    /**
     * Sets up the WebView and loads the bundle. It runs on every restart and after each
     * UpdateTask, so all of this setup is repeated each time.
     */
    public final void loadWebView() {
        WebView webView = (WebView)this.findView(ResourceIds.webview);
        webView.setWebChromeClient(new WebChromeClient() {
            // Sends page console output to logcat; returning true marks the message as handled.
            public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
                Log.d("WebView", consoleMessage.message());
                return true;
            }

            // Only AUDIO_CAPTURE is acted on. On API 23 and above it is granted at once if
            // RECORD_AUDIO is held; otherwise the system permission is requested, and the grant
            // finishes in onRequestPermissionsResult.
            public void onPermissionRequest(final PermissionRequest request) {
                MainActivity.this.permissionRequest = request;
                if(request != null) {
                    String[] resources = request.getResources();
                    if(resources != null) {
                        for(String resource : resources) {
                            if("android.webkit.resource.AUDIO_CAPTURE".equals(resource)) {
                                MainActivity activity = MainActivity.this;
                                activity.pendingResource = resource;
                                int requestCode = activity.REQUEST_AUDIO_PERMISSION;
                                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                    throw new NotImplementedError("An operation is not implemented: " + "VERSION.SDK_INT < M");
                                }

                                if(activity.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                                    PermissionRequest pendingRequest = activity.permissionRequest;
                                    pendingRequest.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
                                } else {
                                    activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, requestCode);
                                }
                            }
                        }
                    }
                }

            }

            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                ValueCallback<Uri[]> previousCallback = MainActivity.this.uploadMessageArray;
                if(previousCallback != null) {
                    // Cancels a chooser that is still pending, since a WebView callback must
                    // receive a value before a new chooser can be used.
                    previousCallback.onReceiveValue(null);
                }

                MainActivity.this.uploadMessageArray = filePathCallback;
                // Without storage access the chooser waits: checkStoragePermission(true) sets
                // openChooserAfterPermission, so a later grant opens it. Returning true tells the
                // WebView that the app now owns the callback.
                if(MainActivity.this.checkStoragePermission(true)) {
                    MainActivity.this.openFileChooser();
                }

                return true;
            }
         });
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new AnalyticsWebInterface(this), "AnalyticsWebInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new QuoteUploadInterface(this),
                "UploadQuoteInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new TokenWebInterface(this),
                "InTokenWebInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new QuoteAppInterface(this),
                "QuoteAppInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new ReviewLauncher(this),
                "InAppReviewWebInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(
                new Object() {
                @JavascriptInterface
                public final void shareApp() {
                    // Shares the AppInfo.description text through a plain-text send intent.
                    String share_Link =  AppInfo.description;
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    sendIntent.putExtra("android.intent.extra.TEXT", share_Link);
                    sendIntent.setType("text/plain");
                    MainActivity.this.startActivity(sendIntent);
                }
               }
                , "sharingAppInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(new VoiceSupportInterface(), "voiceQuoteInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(
                new Object() {
                @JavascriptInterface
                public final void goToPasa(String url) {
                    // Opens PasaActivity with the url passed by the page in the URL extra.
                    Intent intent = new Intent(MainActivity.this, PasaActivity.class);
                    intent.putExtra("URL", url);
                    MainActivity.this.startActivity(intent);
                }
                }
                , "PasaRedirectionInterface");
        ((WebView)this.findView(ResourceIds.webview)).addJavascriptInterface(
                new Object() {
                        @JavascriptInterface
                        public final void UpdateApp() {
                            // JavaScript bridge calls arrive on a background thread, so the update
                            // is posted to the UI thread, where checkForUpdate touches views.
                            MainActivity.this.runOnUiThread(
                                    new Runnable(){
                                        @Override
                                        public final void run() {
                                        MainActivity.this.checkForUpdate();
                                    }
                                });
                            }
                   }
                , "UpdatingAppInterface");
        WebView settingsWebView = (WebView)this.findView(ResourceIds.webview);
        WebSettings settings = settingsWebView.getSettings();

        // The page scripts and the bridges above need JavaScript enabled.
        settings.setJavaScriptEnabled(true);
        WebView cacheWebView = (WebView)this.findView(ResourceIds.webview);

        cacheWebView.getSettings().setAppCacheEnabled(true);

        ((WebView)this.findView(ResourceIds.webview)).setDownloadListener( new DownloadListener() {
            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // data: URLs are ignored; any other download URL is handed to an external VIEW
                // intent.
                if(!url.startsWith("data:")) {
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    MainActivity.this.startActivity(i);
                }

            }
        });
        File filesDir = this.getFilesDir();
        String path = filesDir.getPath();
        // index.html is served through a content URI from the provider whose authority is the
        // package name plus .fileprovider.
        Uri indexUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", new File(path + "/index.html"));
        File file = new File(path + "/index.html");
        // With a bundle present, it hides the overlay, resets the bar to 0 and shows the page.
        // Without one, it shows the retry card, as checkForUpdate does when offline.
        if(file.exists()) {
            WebView contentWebView = (WebView)this.findView(ResourceIds.webview);
            contentWebView.setVisibility(View.VISIBLE);
            this.setProgressVisible(false, "", "");
            ((ProgressBar)this.findView(ResourceIds.progressBar)).setProgress(0);
            ((WebView)this.findView(ResourceIds.webview)).loadUrl(indexUri.toString());
        } else {
            ConstraintLayout card = (ConstraintLayout)this.findView(ResourceIds.card);
            card.setVisibility(View.VISIBLE);
            WebView hiddenWebView = (WebView)this.findView(ResourceIds.webview);
            hiddenWebView.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.slide_up);
            ((ConstraintLayout)this.findView(ResourceIds.card)).startAnimation(animation);
        }

    }

    /**
     * Sets the work manager from l.b(this) and fixes the request codes 1 and 25 before any
     * lifecycle call.
     */
    public MainActivity() {
        t workManagerInstance = l.b(this);
        this.workManager = workManagerInstance;
        this.REQUEST_FILE_CHOOSER = 1;
        this.REQUEST_AUDIO_PERMISSION = 25;
        this.TAG = "Main";
        this.utils = new AppUtils();
    }

    /**
     * Downloads and installs the web bundle off the UI thread. doInBackground returns 0 on failure
     * or any exception, 1 when a newer bundle was downloaded and unzipped, and 2 when the stored
     * version is already the latest. Progress values 0 to 100 are percentages, and 101 marks the
     * start of a download.
     */
    public final class UpdateTask extends AsyncTask<Void, Integer, Integer> {
        public void onPreExecute() {
            super.onPreExecute();
            String message;
            // A first run or a stored version below 46 counts as setting up resources rather than
            // checking for an update; the same test picks the texts in onProgressUpdate and
            // onPostExecute.
            if(46 > MainActivity.this.getPrefs().getInt("version", 0) || MainActivity.this.getPrefs().getBoolean("firstrun", true)) {
                message = MainActivity.this.getString(R.string.loader_check_resources);
            } else {
                message = MainActivity.this.getString(R.string.loader_check_update);
            }

            MainActivity.this.setProgressVisible(true, message, "");
        }

        public void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
            // 101 can never be a percentage, so it only swaps the message text.
            if(values[0] != null && values[0].intValue() == 101) {
                if(46 > MainActivity.this.getPrefs().getInt("version", 0) || MainActivity.this.getPrefs().getBoolean("firstrun", true)) {
                    TextView messageView = (TextView)MainActivity.this.findView(ResourceIds.progressMessage);
                    messageView.setText(MainActivity.this.getString(R.string.initialising_loader_message));
                } else {
                    TextView messageView = (TextView)MainActivity.this.findView(ResourceIds.progressMessage);
                    messageView.setText(MainActivity.this.getString(R.string.updating_loader_message));
                }
            } else {
                ProgressBar progressBar = (ProgressBar)MainActivity.this.findView(ResourceIds.progressBar);
                // For example, a published 50 sets the bar to 50 and the text to "50 %".
                progressBar.setProgress(values[0].intValue(), true);
                TextView percentageView = (TextView)MainActivity.this.findView(ResourceIds.progresspercentage);
                percentageView.setText(values[0] + " %");
            }

        }

        public Integer doInBackground(Void[] params) {
            int status = 0;

            try {
                AppUtils appUtils = MainActivity.this.utils;
                JSONObject jsonObject = appUtils.loadVersionJson(MainActivity.this);
                // The key names must match the JSON from loadVersionJson exactly as spelled,
                // including lastestJsVersion.
                int latestVersion = jsonObject.getInt("lastestJsVersion");
                String jsUrl = jsonObject.getString("jsUrl");
                // Downloads only when the remote version exceeds the stored one; an equal or lower
                // version gives status 2.
                if(latestVersion > MainActivity.this.getPrefs().getInt("version", 0)) {
                    Log.d("Version", String.valueOf(latestVersion));
                    this.publishProgress(101);
                    URL url = new URL(jsUrl);
                    File filesDir = MainActivity.this.getFilesDir();
                    String path = filesDir.getPath();
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // Unknown lengths come back as -1, and then no percentages are published.
                    int contentLength = connection.getContentLength();
                    BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                    FileOutputStream output = new FileOutputStream(path + "/serverDist.zip");
                    try {
                        byte[] buffer = new byte[1024];
                        int data = -1;
                        long total = 0L;

                        while((data = input.read(buffer)) != -1) {
                            total += data;
                            output.write(buffer, 0, data);
                            if(contentLength > 0) {
                                // total is a long, so total * 100 cannot overflow; for example,
                                // 1024 bytes of 2048 gives 50.
                                int res = (int)(total * 100 / contentLength);
                                this.publishProgress(res);
                            }
                        }

                        output.flush();
                    } finally {
                        // Both streams close even if a read or write fails; the exception then
                        // reaches the outer catch and gives status 0.
                        output.close();
                        input.close();
                    }
                    boolean done = MainActivity.this.utils.unzip(path + "/", path + "/serverDist.zip");
                    if(done) {
                        // The version is stored only after a successful unzip, so a failed install
                        // is retried on the next check.
                        MainActivity.this.getPrefs().edit().putInt("version", latestVersion).commit();
                        status = 1;
                    } else {
                        status = 0;
                    }
                } else {
                    status = 2;
                }
            } catch (Exception e) {
                Log.d("download", e.toString());
            }

            return status;
        }

        /**
         * Runs on the UI thread. Whatever the status, it hides the overlay and ends with
         * loadWebView.
         */
        public void onPostExecute(Integer result) {
            try {
                int status = result.intValue();
                super.onPostExecute(status);
                Log.d("Execute", String.valueOf(status));
                MainActivity.this.setProgressVisible(false, "", "");
                WebView webView = (WebView)MainActivity.this.findView(ResourceIds.webview);
                webView.setVisibility(View.VISIBLE);
                AppUtils appUtils;
                String message;
                MainActivity activity;
                if(status != 0) {
                    if(status == 1) {
                        // Updating an existing install shows a success toast; a first install or
                        // one below version 46 writes 46 instead.
                        if(46 <= MainActivity.this.getPrefs().getInt("version", 0) && !MainActivity.this.getPrefs().getBoolean("firstrun", true)) {
                            activity = MainActivity.this;
                            appUtils = activity.utils;
                            message = activity.getString(R.string.update_success_message);
                            appUtils.showToast(activity, message);
                        } else {
                            MainActivity.this.getPrefs().edit().putInt("version", 46).commit();
                        }

                        MainActivity owner = MainActivity.this;
                        AppUtils fileUtils = owner.utils;
                        File filesDir = owner.getFilesDir();
                        String path = filesDir.getPath();
                        File versionFile = new File(path + "myfile.txt");
                        Log.d("Is file", String.valueOf(versionFile.exists()));
                        JSONObject object;
                        if(versionFile.exists()) {
                            String text = fileUtils.readFileText(path + "myfile.txt");
                            object = new JSONObject(text);
                        } else {
                            object = new JSONObject();
                        }

                        int version = object.getInt("lastestJsVersion");
                        // firstrun is cleared only on the success path, so a failed first run
                        // keeps showing the setup texts.
                        MainActivity.this.getPrefs().edit().putBoolean("firstrun", false).commit();
                        MainActivity.this.getPrefs().edit().putInt("version", version).commit();
                    } else if(status == 2) {
                        activity = MainActivity.this;
                        appUtils = activity.utils;
                        message = activity.getString(R.string.app_already_updated);
                        appUtils.showToast(activity, message);
                    }
                } else {
                    // An existing install reports that the update failed, while a fresh one shows
                    // the check-resources text.
                    if(46 <= MainActivity.this.getPrefs().getInt("version", 0) && !MainActivity.this.getPrefs().getBoolean("firstrun", true)) {
                        activity = MainActivity.this;
                        appUtils = activity.utils;
                        message = activity.getString(R.string.update_fail_message);
                    } else {
                        activity = MainActivity.this;
                        appUtils = activity.utils;
                        message = activity.getString(R.string.loader_check_resources);
                    }

                    appUtils.showToast(activity, message);
                }

                MainActivity.this.setProgressVisible(false, "", "");
                ((ProgressBar)MainActivity.this.findView(ResourceIds.progressBar)).setProgress(0);
                WebView shownWebView = (WebView)MainActivity.this.findView(ResourceIds.webview);
                shownWebView.setVisibility(View.VISIBLE);
                MainActivity.this.loadWebView();
            } catch (Throwable thrown) {
                // Rethrown unchecked because onPostExecute cannot declare JSONException.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable unchecked, so checked ones such as JSONException propagate unchanged.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
