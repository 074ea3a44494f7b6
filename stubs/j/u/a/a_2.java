// Stand-in for Retrofit's GsonConverterFactory: bodies and results go through this mapper.
package j.u.a;

import com.google.gson.Gson;

public final class a_2 {
    public final Gson a;

    public a_2(Gson gson) {
        this.a = gson;
    }
}
