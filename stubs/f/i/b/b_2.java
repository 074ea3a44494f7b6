// Stand-in for the Kotlin runtime's intrinsics (null-safe equals and null checks).
package f.i.b;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void d() {
        throw new NullPointerException();
    }

    public static void e(String parameter) {
        throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
    }
}
