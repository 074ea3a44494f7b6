// Stand-in for OkHttp's HttpUrl: a parsed http(s) URL with its path segments, handing on to java.net.URI.
package g;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

public final class t {
    public final URI a;
    public final List<String> f;

    t(URI uri) {
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.a = uri.resolve(path);
        this.f = Arrays.asList(path.substring(1).split("/", -1));
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class a_2 {
        private URI uri;

        public a_2 e(t base, String text) {
            try {
                uri = base == null ? new URI(text) : base.a.resolve(text);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid URL: " + text, e);
            }
            // The scheme check is case-sensitive here; OkHttp also accepts HTTP or HTTPS in
            // capitals.
            if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme()) || uri.getHost() == null) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' with a host: " + text);
            }
            return this;
        }

        public t b() {
            return new t(uri);
        }
    }
}
