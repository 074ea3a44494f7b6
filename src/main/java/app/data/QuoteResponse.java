/*
 * Response model for submitQuote holding the status code and message read from JSON; equality,
 * hash and text form use both fields.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteResponse {
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("message")
    public String message;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuoteResponse) {
                QuoteResponse quoteResponse = (QuoteResponse) other;
                // A null message equals another null message through Intrinsics.areEqual.
                if (this.statusCode == quoteResponse.statusCode && Intrinsics.areEqual(this.message, quoteResponse.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is statusCode * 31 plus the message hash, so status 200 with a null message
        // gives 6200.
        int i = this.statusCode * 31;
        String str = this.message;
        return i + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("QuoteResponse(statusCode=");
        builder.append(this.statusCode);
        builder.append(", message=");
        return builder.append(this.message).append(")").toString();
    }
}
