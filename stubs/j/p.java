// Stand-in for Retrofit's service proxy: a call POSTs the JSON body with its headers when subscribed;
// a 2xx body is parsed into the declared result type, any other status fails with j.h_2.
package j;

import com.google.gson.Gson;
import io.reactivex.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

public final class p implements InvocationHandler {
    private final q retrofit;

    public p(q retrofit, Class<?> service) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Default interface methods are not special-cased; Retrofit invokes them directly instead
        // of sending a request.
        URI url = retrofit.c.a.resolve(retrofit.b(method));
        Gson gson = retrofit.gson();
        Map<String, String> headers = new LinkedHashMap<>();
        String body = "{}";
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof j.v.h_2 && args[i] != null) {
                    headers.put(((j.v.h_2) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof j.v.a_2) {
                    // A null body is sent as JSON null; Retrofit throws for a null @Body value.
                    body = gson.toJson(args[i]);
                }
            }
        }
        Type result = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        String json = body;
        return retrofit.adapt(Single.fromCallable(() -> {
            Object[] response = retrofit.a.a(url, headers, json);
            int status = (Integer) response[0];
            if (status < 200 || status > 299) {
                throw new h_2(status, (String) response[1]);
            }
            return gson.fromJson((String) response[1], result);
        }));
    }
}
