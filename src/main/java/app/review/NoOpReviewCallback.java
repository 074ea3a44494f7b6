/*
 * Callback whose method has an empty body, so any finished Void task handed to it is ignored.
 */
package app.review;

import b.b.a.c.a.g.r;

public final class NoOpReviewCallback<ResultT> implements b.b.a.c.a.g.a_2<Void> {

    public static final NoOpReviewCallback INSTANCE = new NoOpReviewCallback<>();

    @Override
    public final void a(r<Void> reviewTask) {
    }
}
