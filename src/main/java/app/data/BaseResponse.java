/*
 * Response model for updateUser, filled from JSON by the annotated names; TokenSaveHandler reads
 * statusCode from it to decide whether to store the token.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResponse {
    @SerializedName("statusCode")
    public int statusCode;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public DataItem data;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) other;
                if (this.statusCode == baseResponse.statusCode && Intrinsics.areEqual(this.message, baseResponse.message) && Intrinsics.areEqual(this.data, baseResponse.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as (statusCode * 31 + hash(message)) * 31 + hash(data), with null
        // fields counting as 0; e.g. statusCode 200 with a null message and data gives 200 * 31 *
        // 31 = 192200.
        int i = this.statusCode * 31;
        String str = this.message;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        DataItem dataItem = this.data;
        if (dataItem != null) {
            i2 = dataItem.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BaseResponse(statusCode=");
        builder.append(this.statusCode);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
