/*
 * Holds only the context it is built with and offers the page no method to call.
 */
package app.quote.review.dialog;

import android.content.Context;

/**
 * Registered on the page under "QuoteAppInterface"; the page calls no member of it.
 */
public final class QuoteAppInterface {
    public final Context context;

    public QuoteAppInterface(Context context) {
        this.context = context;
    }
}
