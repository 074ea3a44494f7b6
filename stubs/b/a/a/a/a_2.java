// Stand-in for the Kotlin compiler's string-building helpers.
package b.a.a.a;

public final class a_2 {
    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }

    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
