/*
 * Response model for authenticate holding a status code, a message and a nested TokenData, which
 * TokenSuccessHandler and AuthenticatedTokenMapper read.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public TokenData data;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TokenResponse) {
                TokenResponse tokenResponse = (TokenResponse) other;
                if (this.statusCode == tokenResponse.statusCode && Intrinsics.areEqual(this.message, tokenResponse.message) && Intrinsics.areEqual(this.data, tokenResponse.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same scheme as BaseResponse: (statusCode * 31 + hash(message)) * 31 + hash(data), with
        // nulls as 0; e.g. status 401 with a null message and data gives 401 * 961 = 385361.
        int i = this.statusCode * 31;
        String str = this.message;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        TokenData tokenData = this.data;
        if (tokenData != null) {
            i2 = tokenData.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TokenResponse(statusCode=");
        builder.append(this.statusCode);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
