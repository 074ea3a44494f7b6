package com.alritro.quotecalculator.workerManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b.b.d.r;
import b.b.d.t;
import app.data.AppUpdater;

public final class QuoteOfflineUploadWorkerManager extends Worker {
   public QuoteOfflineUploadWorkerManager(Context context, WorkerParameters parameters) {
      super(context, parameters);
   }

   @Override
   public ListenableWorker.Result doWork() {
      try {
         Data inputData = this.e.b;
         Object quoteValue = inputData.a_6.get("QuoteData");
         String quoteJson;
         if (quoteValue instanceof String) {
            quoteJson = (String)quoteValue;
         } else {
            quoteJson = null;
         }

         r quoteData;
         if (TextUtils.isEmpty(quoteJson)) {
            quoteData = new r();
         } else {
            try {
               quoteData = (r)(new t()).b(quoteJson);
            } catch (Exception parseError) {
               Log.w("UploadQuoteInterface", "Failed to parse JSON, returning empty Bundle.", parseError);
               quoteData = new r();
            }
         }

         Context context = this.d;
         (new AppUpdater(context)).sendToken(quoteData);
      } catch (Exception error) {
         Log.d("upload", String.valueOf(error.getMessage()));
         ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
         return retry;
      }

      ListenableWorker.Result success = new ListenableWorker.Result.Success();
      return success;
   }
}
