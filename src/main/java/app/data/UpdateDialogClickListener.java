/*
 * Click handler for the update dialog. It logs an "update_dialog_click" analytics event carrying
 * the fixed version and OS name, then opens a fixed short link with a VIEW intent. If no activity
 * can take that link, it falls back to the store page for this package.
 */
package app.data;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final AppUpdater repository;

    public UpdateDialogClickListener(AppUpdater repository) {
        this.repository = repository;
    }

    @Override
    public final void onClick(View view) {
        String packageName = this.repository.context.getPackageName();
        Intrinsics.checkExpressionValueIsNotNull(packageName, "context.getPackageName()");
        Bundle bundle = new Bundle();
        bundle.putString("current_version", "1.6.0");
        bundle.putString("os_name", "Android");
        FirebaseAnalytics firebaseAnalytics = this.repository.analytics;
        // A null analytics field skips both the event and the navigation and throws through
        // Intrinsics.throwNpe.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("update_dialog_click", bundle);
            // If the fallback also finds no handler, its ActivityNotFoundException leaves onClick
            // uncaught.
            try {
                this.repository.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://links.example/quote-app")));
            } catch (ActivityNotFoundException unused) {
                // No handler for the short link: open the store listing instead
                this.repository.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
