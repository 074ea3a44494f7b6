/*
 * Builds the ApiService implementation from a fixed base URL. It parses the URL and requires the
 * last entry of its f list to be empty. It then gathers converter and call-adapter factories and
 * passes them, with a new x client and the executor from j.m.a, to a j.q instance. After checking
 * that ApiService is a plain interface with no super-interfaces, it returns a dynamic proxy whose
 * handler is a j.p built from that j.q. Each failed check throws IllegalArgumentException with its
 * own message, and nothing is cached, so every call builds a fresh set of objects.
 */
package app.data;

import com.google.gson.Gson;

import g.t;
import g.x;

import j.s;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ApiFactory {
    public final ApiService createApiService() {
        String androidBaseUrl = "https://api.quotes.example";
        j.m platform = j.m.a;
        ArrayList converterFactories = new ArrayList();
        ArrayList adapterFactories = new ArrayList();
        converterFactories.add(new j.a_2());
        s.b(androidBaseUrl, "baseUrl == null");
        // Stays null when parsing throws, which leads past every branch to the "Illegal URL"
        // exception at the end.
        t baseUrl = null;
        try {
            t.a_2 urlBuilder = new t.a_2();
            urlBuilder.e(null, androidBaseUrl);
            baseUrl = urlBuilder.b();
        } catch (IllegalArgumentException e) {
            // an unparseable URL leaves baseUrl null
        }
        if (baseUrl != null) {
            s.b(baseUrl, "baseUrl == null");
            List<String> list = baseUrl.f;
            // Passes only when the final entry of baseUrl.f is the empty string; otherwise the
            // "must end in /" exception below is thrown with the parsed URL in its message.
            if ("".equals(list.get(list.size() - 1))) {
                Gson gson = new Gson();
                j.u.a.a_2 converterFactory = new j.u.a.a_2(gson);
                s.b(converterFactory, "factory == null");
                converterFactories.add(converterFactory);
                j.t.a.h_2 callAdapterFactory = new j.t.a.h_2(null, false);
                s.b(callAdapterFactory, "factory == null");
                adapterFactories.add(callAdapterFactory);
                x.b_2 builder = new x.b_2();
                x client = new x(builder);
                Executor callbackExecutor = platform.b();
                // The lists handed to j.q are new copies, and the adapter from
                // platform.a(callbackExecutor) is appended after the one added above, so it comes
                // last.
                ArrayList callAdapterFactories = new ArrayList(adapterFactories);
                callAdapterFactories.add(platform.a(callbackExecutor));
                ArrayList converterFactories2 = new ArrayList(converterFactories);
                Class<ApiService> apiService = ApiService.class;
                j.q retrofit = new j.q(client, baseUrl, converterFactories2, callAdapterFactories, callbackExecutor, false);
                if (apiService.isInterface()) {
                    if (apiService.getInterfaces().length <= 0) {
                        // When retrofit.f is set, each declared method that platform2.d does not
                        // accept is passed to retrofit.b before the proxy is made, instead of on
                        // first use.
                        boolean validateEagerly = retrofit.f;
                        if (validateEagerly) {
                            j.m platform2 = j.m.a;
                            for (Method method : apiService.getDeclaredMethods()) {
                                if (!platform2.d(method)) {
                                    retrofit.b(method);
                                }
                            }
                        }
                        // Every call on the returned object goes through the j.p handler, which
                        // holds both the j.q instance and the interface class.
                        return (ApiService) Proxy.newProxyInstance(apiService.getClassLoader(), new Class[]{apiService}, new j.p(retrofit, apiService));
                    }
                    throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
                }
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        throw new IllegalArgumentException("Illegal URL: " + androidBaseUrl);
    }
}
