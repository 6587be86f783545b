/*
 * Callers feed each PointerEvent of one gesture to trackEvent, and the zoom and pan totals persist
 * across calls. After the slop is passed, every later call returns true without updating them.
 * Nothing resets the tracker, so each gesture needs a new one.
 */
package app.home.items;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;

import kotlin.jvm.internal.Intrinsics;

// Accumulates zoom and pan of a gesture until either one moves past the touch slop.
public final class ZoomPanTracker {
    public final float touchSlop;
    public long pan;
    public boolean slopExceeded;
    public float zoom = 1.0f;

    public ZoomPanTracker(float touchSlop) {
        this.touchSlop = touchSlop;
        this.pan = Offset.Companion.getZero_F1C5BW0();
    }

    public final boolean trackEvent(PointerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean exceeded = this.slopExceeded;
        if (exceeded) {
            return true;
        }
        this.zoom *= TransformGestureDetectorKt.calculateZoom(event);
        this.pan = Offset.plus_MK_Hz9U(this.pan, TransformGestureDetectorKt.calculatePan(event));
        // Turns the zoom into a distance by scaling its deviation from 1 by the centroid size.
        // Example: a zoom of 1.1 with a centroid size of 50 gives 5, which stays below a slop of
        // 8, as does a pan of (3, 4) with distance 5.
        float zoomDistance = Math.abs(1 - this.zoom) * TransformGestureDetectorKt.calculateCentroidSize(event, false);
        float panDistance = Offset.getDistance_impl(this.pan);
        boolean result = true;
        // Both tests are strict, so a distance exactly equal to touchSlop does not count as
        // passing it.
        if (!(zoomDistance > this.touchSlop) && !(panDistance > this.touchSlop)) {
            result = false;
        }
        this.slopExceeded = result;
        return result;
    }
}
