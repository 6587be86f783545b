/*
 * Reports whether the app seems to run on an emulator by matching the Build fingerprint, model,
 * brand, device and product strings against known emulator values.
 */
package app.error;

import android.os.Build;

public final class EmulatorDetector
{
    public static final boolean isEmulator()
    {
        boolean isEmulator =
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86");

        // Here the brand and the device must both start with generic.
        isEmulator = isEmulator
                || (Build.BRAND.startsWith("generic")
                    && Build.DEVICE.startsWith("generic"));

        isEmulator = isEmulator || "google_sdk".equals(Build.PRODUCT);

        return isEmulator;
    }

}
