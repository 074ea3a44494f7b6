// Stand-in for OkHttpClient: sends a request over the JDK's HttpURLConnection.
package g;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class x {
    /**
     * The builder is ignored; OkHttpClient takes its timeouts, interceptors and similar settings
     * from it.
     */
    public x(b_2 builder) {
    }

    /** POSTs the JSON body with the headers; returns the HTTP status and the response body. */
    public Object[] a(URI url, Map<String, String> headers, String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.toURL().openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        headers.forEach(connection::setRequestProperty);
        try (OutputStream output = connection.getOutputStream()) {
            output.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        InputStream input = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (input != null) {
            try (InputStream in = input) {
                in.transferTo(body);
            }
        }
        connection.disconnect();
        return new Object[]{status, body.toString(StandardCharsets.UTF_8)};
    }

    public static final class b_2 {
    }
}
