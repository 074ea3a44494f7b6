/*
 * Request body for the user update, pairing a UserObject with the notification flag under the
 * annotated JSON names; equality, hash and text form all depend on both fields.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BaseRequest {

    @SerializedName("userObject")
    public final UserObject userObject;
    @SerializedName("isActiveNotification")
    public final boolean isActiveNotification;

    public BaseRequest(UserObject userObject, boolean isActiveNotification) {
        this.userObject = userObject;
        this.isActiveNotification = isActiveNotification;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BaseRequest) {
                BaseRequest baseRequest = (BaseRequest) other;
                // Intrinsics.areEqual lets a null userObject equal another null one, so two
                // requests with null users and the same flag are equal.
                if (Intrinsics.areEqual(this.userObject, baseRequest.userObject) && this.isActiveNotification == baseRequest.isActiveNotification) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        UserObject user = this.userObject;
        // Example: a null userObject with the flag true gives 0 * 31 + 1 = 1; with the flag false
        // it gives 0.
        int i = (user != null ? user.hashCode() : 0) * 31;
        boolean active = this.isActiveNotification;
        return i + (active ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BaseRequest(userObject=");
        builder.append(this.userObject);
        builder.append(", isActiveNotification=");
        builder.append(this.isActiveNotification);
        builder.append(")");
        return builder.toString();
    }
}
