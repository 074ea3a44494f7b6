/*
 * Record nested in BaseResponse.data that maps the server keys "_id" and "__v" to recordId and
 * versionKey, alongside the notification flag and two timestamps kept as plain strings.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DataItem {
    @SerializedName("isActiveNotification")
    public boolean isActiveNotification;
    @SerializedName("_id")
    public String recordId;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;
    @SerializedName("__v")
    public int versionKey;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataItem) {
                DataItem dataItem = (DataItem) other;
                // All five fields must match; null strings equal other nulls through
                // Intrinsics.areEqual.
                if (this.isActiveNotification == dataItem.isActiveNotification && Intrinsics.areEqual(this.recordId, dataItem.recordId) && Intrinsics.areEqual(this.createdAt, dataItem.createdAt) && Intrinsics.areEqual(this.updatedAt, dataItem.updatedAt) && this.versionKey == dataItem.versionKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean active = this.isActiveNotification;
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next field and counting null strings as 0; e.g. flag true, all strings null and
        // versionKey 2 give 31 * 31 * 31 * 31 + 2 = 923523. Large values wrap around in int
        // arithmetic.
        int hashCode = (active ? 1 : 0) * 31;
        String str = this.recordId;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.createdAt;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.updatedAt;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.versionKey;
    }

    public String toString() {
        // The text form labels the class "Data" and uses the JSON key names _id and __v rather
        // than the field names.
        StringBuilder builder = new StringBuilder("Data(isActiveNotification=");
        builder.append(this.isActiveNotification);
        builder.append(", _id=");
        builder.append(this.recordId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", __v=");
        builder.append(this.versionKey);
        builder.append(")");
        return builder.toString();
    }
}
