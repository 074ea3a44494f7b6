/*
 * Shows a reminder when the previous run is more than two weeks old, then downloads a newer script
 * version if the version JSON reports one. The last-run time and the installed version both
 * persist in SharedPreferences named after the package.
 */
package com.alritro.quotecalculator.workerManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.about.AppUtils;
import app.about.NotificationHelper;

import com.alritro.instaquote.R;

import org.json.JSONObject;

public final class QuoteWorkerManager extends Worker {
   public QuoteWorkerManager(Context context, WorkerParameters parameters) {
      super(context, parameters);
   }

   @Override
   public ListenableWorker.Result doWork() {
      try {
         AppUtils appUtils = new AppUtils();
         SharedPreferences sharedPreferences = this.d.getSharedPreferences(this.d.getPackageName(), Context.MODE_PRIVATE);
         NotificationHelper notificationHelper = new NotificationHelper();
         // This defaults to 0 on the first run, so the gap is always over the limit and the
         // reminder shows.
         long lastNotifiedTime = sharedPreferences.getLong("lastnotifiedtime", 0L);
         // Reminds the user when more than two weeks have passed since the last run.
         if (System.currentTimeMillis() - lastNotifiedTime > 1209600000L) {
            Context notificationContext = this.d;
            String title = this.d.getString(R.string.title_notification);
            String message = this.d.getString(R.string.fortnight_notification_message);
            notificationHelper.showNotification(notificationContext, title, message, null);
         }

         // This is written on every run, before the version check, so a later failure that returns
         // Retry does not repeat the reminder.
         sharedPreferences.edit().putLong("lastnotifiedtime", System.currentTimeMillis()).commit();
         Context versionContext = this.d;
         JSONObject versionJson = appUtils.loadVersionJson(versionContext);
         // A missing key throws JSONException, which ends the run with Retry.
         int latestVersion = versionJson.getInt("lastestJsVersion");
         String jsUrl = versionJson.getString("jsUrl");
         if (latestVersion > sharedPreferences.getInt("version", 0)) {
            Context downloadContext = this.d;
            if (appUtils.downloadServer(downloadContext, jsUrl, latestVersion) == 1) {
               // The version is saved only when downloadServer returns 1; otherwise the job still
               // reports success and the next run tries again.
               sharedPreferences.edit().putInt("version", latestVersion).commit();
            }
         }
      } catch (Exception error) {
         Log.d("download", String.valueOf(error.getMessage()));
         ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
         return retry;
      }

      Log.d("version", "success");
      ListenableWorker.Result success = new ListenableWorker.Result.Success();
      return success;
   }
}
