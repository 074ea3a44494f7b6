// Stand-in for FCM's continuation that maps the registration to its token.
package b.b.c.q;

import android.os.Bundle;

public final class j_2 implements b.b.a.b.k.a_2<Bundle, String> {
    public static final j_2 a = new j_2();

    @Override
    public String a(b.b.a.b.k.h_2<Bundle> task) {
        return task.h().getString("token");
    }
}
