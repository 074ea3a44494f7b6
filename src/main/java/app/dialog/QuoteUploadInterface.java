/*
 * Script-bridge entry point for quote uploads. With a network available, it parses the JSON text
 * through AppUtils and passes the result straight to AppUpdater.uploadQuote. Otherwise it builds
 * an a.t.m request for QuoteOfflineUploadWorkerManager whose input map holds the raw text and
 * whose constraint is set from l.CONNECTED, and hands it to a.t.w.l.b(context).a. Both helpers are
 * created once per instance in the constructor and reused on every call.
 */
package app.dialog;

import a.t.l;
import a.t.m;
import a.t.u;
import a.t.w.s.o;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.about.AppUtils;
import app.data.AppUpdater;

import com.alritro.quotecalculator.workerManager.QuoteOfflineUploadWorkerManager;

import java.util.HashMap;

public class QuoteUploadInterface {
    public Context context;
    public AppUtils quoteHelper;
    public AppUpdater tokenRepository;

    public QuoteUploadInterface(Context context) {
        this.context = context;
        this.tokenRepository = new AppUpdater(this.context);
        this.quoteHelper = new AppUtils();
    }

    @JavascriptInterface
    public void uploadQuote(String quotationJsonString) {
        Log.d("UploadQuoteInterface", "logEvent:: " + quotationJsonString);
        // Only the online branch parses the text; the offline branch passes the string on as
        // received.
        if (this.quoteHelper.isNetworkAvailable(this.context)) {
            this.tokenRepository.uploadQuote(this.quoteHelper.parseQuote(quotationJsonString));
            return;
        }
        // Offline: queue the quote for upload once a network connection is available
        a.t.c_2.a_2 constraintsBuilder = new a.t.c_2.a_2();
        constraintsBuilder.c = l.CONNECTED;
        a.t.c_2 constraints = new a.t.c_2(constraintsBuilder);
        HashMap hashMap = new HashMap();
        // The raw JSON text is stored unparsed under the "QuoteData" key of the input map.
        hashMap.put("QuoteData", quotationJsonString);
        a.t.e_2 inputData = new a.t.e_2(hashMap);
        a.t.e_2.h(inputData);
        u.a_2 requestBuilder = new m.a_2(QuoteOfflineUploadWorkerManager.class);
        // The input data and constraints are set on the builder's c object before a() builds the
        // request, so both are carried by it.
        o workSpec = requestBuilder.c;
        workSpec.e = inputData;
        workSpec.j = constraints;
        m workRequest = (m) requestBuilder.a();
        a.t.w.l.b(this.context).a(workRequest);
    }
}
