/*
 * Uploads one saved quote in the background: it reads a JSON string from the job input under
 * QuoteData, parses it and passes the object to AppUpdater.uploadQuote.
 */
package com.alritro.quotecalculator.workerManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
         // A missing key or a non-String value leaves quoteJson null, which is then handled as
         // empty input.
         if (quoteValue instanceof String) {
            quoteJson = (String)quoteValue;
         } else {
            quoteJson = null;
         }

         JsonObject quoteData;
         if (TextUtils.isEmpty(quoteJson)) {
            quoteData = new JsonObject();
         } else {
            try {
               // The cast also fails when the text is valid JSON but not an object, and that case
               // also falls back to an empty object, which is still uploaded.
               quoteData = (JsonObject)(new JsonParser()).parse(quoteJson);
            } catch (Exception parseError) {
               Log.w("UploadQuoteInterface", "Failed to parse JSON, returning empty Bundle.", parseError);
               quoteData = new JsonObject();
            }
         }

         Context context = this.d;
         (new AppUpdater(context)).uploadQuote(quoteData);
      } catch (Exception error) {
         Log.d("upload", String.valueOf(error.getMessage()));
         ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
         return retry;
      }

      ListenableWorker.Result success = new ListenableWorker.Result.Success();
      return success;
   }
}
