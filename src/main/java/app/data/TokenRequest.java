/*
 * Request body sent to authenticate, carrying the OS name, device id, package name and version
 * under the annotated JSON names; TokenWebInterface.saveToken builds it from android_id, the
 * package name and a fixed version string.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRequest {
    @SerializedName("os")
    public final String os;
    @SerializedName("deviceId")
    public final String deviceId;
    @SerializedName("packageName")
    public final String packageName;
    @SerializedName("version")
    public final String version;

    public TokenRequest(String os, String deviceId, String packageName, String version) {
        this.os = os;
        this.deviceId = deviceId;
        this.packageName = packageName;
        this.version = version;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TokenRequest) {
                TokenRequest tokenRequest = (TokenRequest) other;
                // All four fields must match, and a null field equals only another null through
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.os, tokenRequest.os) && Intrinsics.areEqual(this.deviceId, tokenRequest.deviceId) && Intrinsics.areEqual(this.packageName, tokenRequest.packageName) && Intrinsics.areEqual(this.version, tokenRequest.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.os;
        int i = 0;
        // Folds os, deviceId, packageName and version in that order, multiplying by 31 between
        // fields and counting nulls as 0, so four null fields give 0; large values wrap around in
        // int arithmetic.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.deviceId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.packageName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.version;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("TokenRequest(os=");
        builder.append(this.os);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        // This label is written as "packagename", unlike the field name; only the text form is
        // affected, not the JSON key.
        builder.append(", packagename=");
        builder.append(this.packageName);
        builder.append(", version=");
        return builder.append(this.version).append(")").toString();
    }
}
