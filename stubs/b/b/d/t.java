// Stand-in for Gson's JsonParser: a JSON object comes back as r, any other JSON as Gson's element.
package b.b.d;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class t {
    public Object b(String json) {
        JsonElement element = JsonParser.parseString(json);
        return element.isJsonObject() ? new r(element.getAsJsonObject()) : element;
    }
}
