/*
 * Nested part of BaseRequest holding the fcmToken, OS name and device id under the annotated JSON
 * names; equality, hash and text form depend on all three fields.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserObject {
    @SerializedName("fcmToken")
    public final String fcmToken;
    @SerializedName("os")
    public final String os;
    @SerializedName("deviceId")
    public final String deviceId;

    public UserObject(String fcmToken, String os, String deviceId) {
        this.fcmToken = fcmToken;
        this.os = os;
        this.deviceId = deviceId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserObject) {
                UserObject userObject = (UserObject) other;
                // Null fields compare equal to null through Intrinsics.areEqual, so two objects
                // built with the same nulls are equal.
                if (Intrinsics.areEqual(this.fcmToken, userObject.fcmToken) && Intrinsics.areEqual(this.os, userObject.os) && Intrinsics.areEqual(this.deviceId, userObject.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.fcmToken;
        int i = 0;
        // The hash is (hash(fcmToken) * 31 + hash(os)) * 31 + hash(deviceId), with 0 for nulls;
        // e.g. with only deviceId set, the zero terms vanish and the result is just its hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.os;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.deviceId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserObject(fcmToken=");
        builder.append(this.fcmToken);
        builder.append(", os=");
        builder.append(this.os);
        builder.append(", deviceId=");
        return builder.append(this.deviceId).append(")").toString();
    }
}
