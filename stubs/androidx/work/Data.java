// Stand-in for WorkManager's Data: the work's input values.
package androidx.work;

import java.util.Map;

public class Data {
    public final Map<String, Object> a_6;

    public Data(Map<String, Object> values) {
        this.a_6 = values;
    }
}
