/*
 * Holds an immutable pair of a nullable message and a nullable registration flag. Equality,
 * hashing and the readable string are all built from both fields. The no-argument constructor
 * gives an instance whose fields are both null.
 */
package app.facial;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacialResultData {

    public final String message;
    public final Boolean registered;

    public FacialResultData(String message, Boolean isRegistered) {
        this.message = message;
        this.registered = isRegistered;
    }

    /**
     * Bit 1 of mask replaces message with null and bit 2 replaces isRegistered with null. With
     * mask 3 both arguments are ignored.
     */
    public FacialResultData(String message, Boolean isRegistered, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : isRegistered);
    }

    public FacialResultData() {
        this(null, null, 3, null);
    }

    public final String getMessage() {
        return this.message;
    }

    public final Boolean getRegistered() {
        return this.registered;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FacialResultData)) {
            return false;
        }
        FacialResultData itemData = (FacialResultData) other;
        if (!Intrinsics.areEqual(this.message, itemData.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registered, itemData.registered)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        String message = this.message;
        int i = 0;
        // Combines as 31 * hash(message) + hash(registered), with null counting as 0. For example,
        // a null message with registered TRUE gives 0 + 1231 = 1231.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        Boolean registered = this.registered;
        if (registered != null) {
            i = registered.hashCode();
        }
        return hashCode + i;
    }


    @Override
    public String toString() {
        return "FacialResultData(message=" + this.message + ", isRegistered=" + this.registered + ")";
    }
}
