// Stand-in for the Kotlin runtime's NotImplementedError.
package f;

public final class c_2 extends Error {
    public c_2(String message) {
        super(message);
    }
}
