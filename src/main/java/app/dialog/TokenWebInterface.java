/*
 * Script-bridge object exposing two calls that share one AppUpdater created in the constructor.
 * getToken returns the token held there; when b.d.a.b_2.c() is true for this context, it also
 * posts a non-cancelable dialog showing the rooted message, whose "OK" button runs
 * CloseAppListener. saveToken builds a TokenRequest and calls authenticate on the io scheduler.
 * TokenSuccessHandler and TokenErrorHandler then either write the new token into that same
 * AppUpdater or show the update dialog. Because saveToken returns before the reply arrives,
 * getToken returns whatever token is present at the time it is called.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AlertController;

import app.data.ApiService;
import app.data.AppUpdater;
import app.data.TokenErrorHandler;
import app.data.TokenRequest;
import app.data.TokenSuccessHandler;

import com.alritro.instaquote.R;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class TokenWebInterface {
    public final Context context;
    public final AppUpdater tokenRepository;

    public TokenWebInterface(Context context) {
        this.context = context;
        Context ctx = this.context;
        ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);
        this.tokenRepository = new AppUpdater(context);
    }

    @JavascriptInterface
    public final String getToken() {
        // The token is read before the check, so the dialog neither delays nor changes the
        // returned value.
        String token = this.tokenRepository.token;
        // Warn the user when the device looks rooted
        if (new b.d.a.b_2(this.context).c()) {
            String string = this.context.getString(R.string.rooted_message);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.rooted_message)");
            // Script-bridge calls come on a background thread; the dialog is built and shown on the main one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public final void run() {
                    a.b.k.g_2.a_2 builder = new a.b.k.g_2.a_2(TokenWebInterface.this.context, R.style.MyDialogTheme);
                    AlertController.b_2 params = builder.a_6;
                    params.h = string;
                    params.k = false;
                    CloseAppListener closeAppListener = new CloseAppListener(TokenWebInterface.this);
                    params.i = "OK";
                    params.j = closeAppListener;
                    Dialog dialog = builder.a();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
                    dialog.show();
                }
            });
        }
        Log.e("InTokenWebInterface", "getToken called");
        return token;
    }

    @JavascriptInterface
    public final void saveToken() {
        AppUpdater repository = this.tokenRepository;
        // createApiService is called on every saveToken, so a new service object is built each
        // time.
        ApiService apiService = repository.apiClient.createApiService();
        // android_id comes from Settings.Secure, and a null value fails the Kotlin check below
        // before any request is made.
        String deviceId = Settings.Secure.getString(repository.context.getContentResolver(), "android_id");
        Intrinsics.checkExpressionValueIsNotNull(deviceId, "devicId");
        String packageName = repository.context.getPackageName();
        Intrinsics.checkExpressionValueIsNotNull(packageName, "context.packageName");
        TokenRequest request = new TokenRequest("Android", deviceId, packageName, "1.6.0");
        if (apiService == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The request runs on the io scheduler and results are delivered on the scheduler returned
        // by d.a.i.a.a_2.a(); both handlers get the same AppUpdater whose token getToken reads.
        apiService.authenticate(request).subscribeOn(Schedulers.io()).observeOn(d.a.i.a.a_2.a()).subscribe(new TokenSuccessHandler<>(repository), new TokenErrorHandler<>(repository));
    }
}
