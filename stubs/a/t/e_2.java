// Stand-in for Data's builder form: androidx.work.Data made from a map; h serializes it and refuses over 10 KB.
package a.t;

import androidx.work.Data;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public final class e_2 extends Data {
    private static final int MAX_DATA_BYTES = 10 * 1024;

    public e_2(Map<String, ?> values) {
        super(new HashMap<>(values));
    }

    public static byte[] h(e_2 data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
            // Writes the whole map as one object, not WorkManager's own encoding, so sizes near
            // the limit can differ.
            output.writeObject(data.a_6);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }
}
