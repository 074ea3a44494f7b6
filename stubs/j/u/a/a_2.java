// Stand-in for Retrofit's GsonConverterFactory: bodies and results go through this mapper.
package j.u.a;

public final class a_2 {
    public final b.b.d.e_2 a;

    public a_2(b.b.d.e_2 gson) {
        this.a = gson;
    }
}
