package app.duration;

import kotlin.time.DurationUnit;

import kotlin.time.DurationKt;

public final class DurationMath {

    // Returns a duration of (x + 1)^2 seconds
    public static final long computeSquaredDuration(int x) {
        double result = Math.pow(x + 1.0, 2);
        // Convert the result into a duration measured in seconds
        return DurationKt.toDuration(result, DurationUnit.SECONDS);
    }
}
