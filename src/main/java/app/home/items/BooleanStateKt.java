/*
 * Helpers that read and write a Compose MutableState holding a Boolean, unboxing on read and
 * boxing on write.
 */
package app.home.items;

import androidx.compose.runtime.MutableState;

public final class BooleanStateKt {
    public static final boolean readFlag(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void writeFlag(MutableState<Boolean> mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * The raw-typed variants just forward to the typed ones, so the state must still hold a
     * non-null Boolean.
     */
    public static final boolean readFlagRaw(MutableState mutableState) {
        return readFlag(mutableState);
    }

    public static final void writeFlagRaw(MutableState mutableState, boolean value) {
        writeFlag(mutableState, value);
    }
}
