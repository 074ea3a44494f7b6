// Stand-in for Retrofit's Utils: the null check.
package j;

public final class s {
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
