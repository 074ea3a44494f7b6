/*
 * Inner payload of TokenResponse carrying the token string; two instances are equal when their
 * tokens match, including when both are null.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenData {
    @SerializedName("token")
    public String token;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TokenData) {
                if (Intrinsics.areEqual(this.token, ((TokenData) other).token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.token;
        // A null token hashes to 0, so equal objects, null or not, always share a hash.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TokenData(token=");
        return builder.append(this.token).append(")").toString();
    }
}
