// Stand-in for Retrofit: holds the client, base URL, converters and adapters; b(Method) loads a service method.
package j;

import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.function.UnaryOperator;

public final class q {
    public final g.x a;
    public final g.t c;
    public final List<?> d;
    public final List<?> e;
    public final boolean f;
    private final Map<Method, String> paths = new ConcurrentHashMap<>();

    /**
     * callbackExecutor is dropped and validateEagerly is only stored; with it set, Retrofit checks
     * every service method in create().
     */
    public q(g.x client, g.t baseUrl, List<?> converterFactories, List<?> callAdapterFactories,
             Executor callbackExecutor, boolean validateEagerly) {
        this.a = client;
        this.c = baseUrl;
        this.d = converterFactories;
        this.e = callAdapterFactories;
        this.f = validateEagerly;
    }

    /** Loads a service method: its POST path, checking that each parameter is a body or a header. */
    public String b(Method method) {
        return paths.computeIfAbsent(method, key -> {
            j.v.l post = key.getAnnotation(j.v.l.class);
            if (post == null) {
                throw new IllegalArgumentException("HTTP method annotation is required: " + key);
            }
            for (Annotation[] annotations : key.getParameterAnnotations()) {
                if (annotations.length == 0) {
                    throw new IllegalArgumentException("No annotation found on a parameter of " + key);
                }
            }
            return post.value();
        });
    }

    Gson gson() {
        for (Object factory : d) {
            if (factory instanceof j.u.a.a_2) {
                return ((j.u.a.a_2) factory).a;
            }
        }
        throw new IllegalArgumentException("Could not locate a JSON converter");
    }

    @SuppressWarnings("unchecked")
    Object adapt(Object call) {
        // Always the first adapter; Retrofit uses the first factory able to adapt the return type.
        return ((UnaryOperator<Object>) e.get(0)).apply(call);
    }
}
