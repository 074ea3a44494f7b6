/*
 * Sends a quote to the server through two chained requests, and shows a blocking update dialog.
 * uploadQuote first authenticates with the device and app identifiers. TokenMapper then passes the
 * returned token to submitQuote as a Bearer header. The outcome is only logged, and errors go to
 * TokenErrorLogger. showUpdateDialog needs the updater's context to be a MainActivity.
 */
package app.data

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import com.google.gson.JsonObject
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.alritro.instaquote.R
import com.alritro.quotecalculator.MainActivity
import java.lang.ref.WeakReference

class AppUpdater(@JvmField val context: Context) {

    @JvmField val apiClient = ApiFactory()
    @JvmField val tag = "NetworkCall"
    @JvmField val prefs:SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    @JvmField var token = ""
    @JvmField val analytics = FirebaseAnalytics.getInstance(context)
    fun uploadQuote(data: JsonObject) {

        val apiService = apiClient.createApiService()
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val config = TokenRequest("Android", deviceId, context.packageName, "1.6.0")
        Log.e(tag, "sendToken2: $deviceId")
        // apiService is asserted non-null, so a null from createApiService throws before any
        // request is made.
        apiService!!.authenticate(config)
            .flatMap(TokenMapper(apiService, data))
            .subscribeOn(Schedulers.io())
            .observeOn(d.a.i.a.a_2.a())
            .subscribe({ result ->
                Log.i(tag, "sendToken: $result")
                // Only a 200 status adds a second log line; nothing is returned to the caller
                // either way.
                if (result.statusCode == 200) {
                    Log.i(tag, result.toString())
                }
            }, TokenErrorLogger)
    }

    companion object {

        @JvmStatic
        fun showUpdateDialog(updater: AppUpdater) {
            // The cast throws if the context is not a MainActivity. The dialog is skipped when the
            // activity is gone or finishing.
            val weakContext: WeakReference<MainActivity> = WeakReference(updater.context as MainActivity)
            weakContext.let {
                if (it.get() != null && !it.get()!!.isFinishing) {
                    val dialogView: Dialog = Dialog(updater.context)
                    dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back presses and taps outside the dialog do not dismiss it.
                    dialogView.setCancelable(false)
                    dialogView.setContentView(R.layout.update_app_item)
                    val updateBtn: Button = dialogView.findViewById<View>(R.id.update_btn) as Button
                    updateBtn.setOnClickListener(UpdateDialogClickListener(updater))
                    dialogView.show()
                    var bundle = Bundle()
                    bundle.putString("current_version", "1.6.0")
                    bundle.putString("os_name", "Android")
                    // The analytics event is logged only when the dialog is actually shown.
                    updater.analytics.logEvent("update_dialog", bundle)
                }
            }
        }
    }

    private object TokenErrorLogger : Consumer<Throwable> {

        override fun accept(t: Throwable?) {
            Log.i("Token", "sendToken: $t")
        }

    }

    private class TokenMapper(private val apiService: ApiService, private val data: JsonObject) : Function<TokenResponse, Single<QuoteResponse>> {

        /**
         * Runs only after authenticate succeeds. Its Single replaces the token response
         * downstream, so subscribers receive the QuoteResponse.
         */
        override fun apply(response: TokenResponse): Single<QuoteResponse> {
            return apiService.submitQuote(data, "Bearer " + response.data.token)
        }
    }

}
