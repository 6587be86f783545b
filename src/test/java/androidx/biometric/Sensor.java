package androidx.biometric;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Test helper: the device's biometric sensor accepting the user for the prompt the activity shows, handing back
 * the prompt's crypto object unlocked as a real sensor does (Robolectric's prompt answers without it).
 */
public final class Sensor {
    private Sensor() {
    }

    public static void accept(FragmentActivity activity) {
        BiometricViewModel prompt = new ViewModelProvider(activity).get(BiometricViewModel.class);
        prompt.setAuthenticationResult(new BiometricPrompt.AuthenticationResult(prompt.getCryptoObject(), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC));
    }
}
