// Stand-in for Gson's JsonObject: a parsed JSON object, sent as itself by b.b.d.e_2.
package b.b.d;

import com.google.gson.JsonObject;

public final class r {
    public final JsonObject a;

    public r() {
        this(new JsonObject());
    }

    r(JsonObject object) {
        this.a = object;
    }
}
