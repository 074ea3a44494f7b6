// Stand-in for Retrofit's built-in converters; they convert only HTTP library types, which ApiService does not use.
package j;

public final class a_2 {
}
