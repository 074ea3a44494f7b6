// Stand-in for Constraints: the network that the work needs; c_2.a_2 is its builder.
package a.t;

public final class c_2 {
    public final l b;

    public c_2(a_2 builder) {
        this.b = builder.c;
    }

    public static final class a_2 {
        public l c = l.NOT_REQUIRED;
    }
}
