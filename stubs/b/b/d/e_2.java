// Stand-in for the Gson mapper: hands on to Gson, honouring b.b.d.c0.b_2 keys and sending r as itself.
package b.b.d;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSerializer;

public final class e_2 {
    public final Gson a = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(b.b.d.c0.b_2.class)
                    ? field.getAnnotation(b.b.d.c0.b_2.class).value() : field.getName())
            .registerTypeAdapter(r.class, (JsonSerializer<r>) (object, type, context) -> object.a)
            .create();
}
