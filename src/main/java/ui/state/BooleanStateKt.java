package ui.state;

import androidx.compose.runtime.MutableState;

public final class BooleanStateKt {
	public static final void writeBoolean(MutableState<Boolean> state, boolean value) {
		state.setValue(value);
	}

	/**
	 * The stored value is unboxed, so a state holding null throws here.
	 */
	public static final boolean readBoolean(MutableState<Boolean> state) {
		return state.getValue();
	}

	// Accessors for callers that hold an untyped state.
	public static final boolean readRawBoolean(MutableState state) {
		return readBoolean(state);
	}

	public static final void writeRawBoolean(MutableState state, boolean value) {
		writeBoolean(state, value);
	}
}
