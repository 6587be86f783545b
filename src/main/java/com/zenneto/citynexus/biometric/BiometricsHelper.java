/*
 * Wraps the AndroidX BiometricPrompt so callers can unlock a keystore Cipher with a strong
 * biometric. Each authenticate method stores the caller's callbacks in shared fields, checks
 * availability, builds an encrypt or decrypt cipher and shows the prompt with that cipher in a
 * CryptoObject. The callback made in createPrompt then hands the authenticated cipher to
 * onAuthenticated, or reports a cancel to onNegativeButton. Because the callbacks live in fields,
 * a new authenticate call replaces the ones from any earlier call.
 */
package com.zenneto.citynexus.biometric;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.security.InvalidKeyException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import db.AppLogger;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class BiometricsHelper {
    public final AppCompatActivity activity;
    public BiometricPrompt prompt;
    public BiometricCipher cipher;
    /**
     * Set by each authenticate call and read by the prompt callback. Both stay null until the
     * first call, which the callback checks before invoking.
     */
    public Function0<Unit> onNegativeButton;
    public Function1<? super Cipher, Unit> onAuthenticated;

    public BiometricsHelper(AppCompatActivity activity) {
        this.activity = activity;
        this.prompt = this.createPrompt();
        this.cipher = BiometricCipher.FACTORY.create();
    }

    /**
     * Prompts to unlock an encrypt cipher, for enrolling a token. When biometrics are unavailable,
     * onError gets the message from checkAvailability and no prompt appears. A cipher setup
     * failure sends its message to onError without logging, or an empty string when the message is
     * null.
     */
    public final void authenticateForEncrypt(Function0<Unit> onClickedNegativeButton, Function1<? super String, Unit> onError, Function1<? super Cipher, Unit> onAuthenticated) {
        this.onNegativeButton = onClickedNegativeButton;
        this.onAuthenticated = onAuthenticated;
        Pair<Boolean, String> availability = this.checkAvailability();
        if (availability.getFirst()) {
            try {
                // Lets the compiler accept the InvalidKeyException catch below.
                if (false) {
                    throw (InvalidKeyException) null;
                }
                Cipher cipher = this.cipher.getEncryptCipher();
                this.prompt.authenticate(this.buildPromptInfo(true), new BiometricPrompt.CryptoObject(cipher));
            } catch (InvalidKeyException e) {
                onError.invoke(e.getMessage() == null ? "" : e.getMessage());
            } catch (Exception e) {
                String message = e.getMessage();
                onError.invoke(message == null ? "" : message);
            }

        } else {
            onError.invoke(availability.getSecond());
        }
    }

    /**
     * Prompts to unlock a decrypt cipher built with the IV saved by BiometricTokenStore, so a
     * token must have been stored beforehand. Failures follow the encrypt path but are also logged
     * through AppLogger.
     */
    public final void authenticateForDecrypt(Function0<Unit> onClickedNegativeButton, Function1<? super String, Unit> onError, Function1<? super Cipher, Unit> onAuthenticated) {
        this.onNegativeButton = onClickedNegativeButton;
        this.onAuthenticated = onAuthenticated;
        Pair<Boolean, String> availability = this.checkAvailability();
        if (availability.getFirst()) {
            try {
                Cipher cipher = this.cipher.getDecryptCipher(BiometricTokenStore.INSTANCE.getTokenIv());
                this.prompt.authenticate(this.buildPromptInfo(false), new BiometricPrompt.CryptoObject(cipher));
            } catch (InvalidKeyException e) {
                AppLogger.INSTANCE.error(e);
                onError.invoke(e.getMessage() == null ? "" : e.getMessage());
            } catch (Exception e) {
                AppLogger.INSTANCE.error(e);
                String message = e.getMessage();
                onError.invoke(message == null ? "" : message);
            }

        } else {
            onError.invoke(availability.getSecond());
        }
    }

    public final BiometricPrompt createPrompt() {
        // The main executor makes every callback run on the main thread, where UI work inside
        // onAuthenticated is allowed.
        Executor executor = ContextCompat.getMainExecutor(this.activity);
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Only a cancel by the user and a press of the negative button are forwarded. Any
                // other error reaches neither onError nor onNegativeButton.
                super.onAuthenticationError(errorCode, errString);
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    Function0 negativeCallback = BiometricsHelper.this.onNegativeButton;
                    if (negativeCallback != null) {
                        negativeCallback.invoke();
                    }
                }

            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // The cipher comes back from the CryptoObject passed to authenticate, now
                // unlocked. A result missing either the object or its cipher is dropped without
                // any callback.
                BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                if (cryptoObject != null) {
                    Cipher cipher = cryptoObject.getCipher();
                    if (cipher != null) {
                        Function1 callback = BiometricsHelper.this.onAuthenticated;
                        if (callback != null) {
                            callback.invoke(cipher);
                        }
                    }
                }

            }

            // Called on a rejected attempt while the prompt stays open. Nothing is forwarded, so
            // callers hear only of success, a cancel, or a setup failure through onError.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        };
        // Built once in the constructor with this activity as host, so one prompt instance serves
        // every later authenticate call.
        return new BiometricPrompt(this.activity, executor, callback);
    }

    public final BiometricPrompt.PromptInfo buildPromptInfo(boolean isEncryption) {
        // isEncryption picks enrollment wording or login wording. Negative button text is
        // mandatory because device-credential fallback is off, and pressing it ends in
        // ERROR_NEGATIVE_BUTTON.
        return (new BiometricPrompt.PromptInfo.Builder()).setTitle(isEncryption ? "Enable Biometric Login?" : "Biometric Login").setSubtitle(isEncryption ? "Authenticate yourself to enroll your credential" : "Login using your biometric credentials").setDescription("Use biometric to skip entering your password. You can turn this off anytime via settings in your account.").setConfirmationRequired(true).setNegativeButtonText("Cancel").build();
    }

    /**
     * Returns (usable, message). Only BIOMETRIC_SUCCESS is usable. No hardware, hardware
     * unavailable and none enrolled get specific messages; every other status gets the generic
     * one. The strong class is checked because prompts with a CryptoObject require it.
     */
    public final Pair<Boolean, String> checkAvailability() {
        BiometricManager manager = BiometricManager.from(this.activity);
        Pair<Boolean, String> result;
        // Querying BIOMETRIC_STRONG means a device with only weaker biometrics does not get
        // BIOMETRIC_SUCCESS here.
        switch (manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                AppLogger.INSTANCE.info("App can authenticate using biometrics.");
                result = TuplesKt.to(Boolean.TRUE, "App can authenticate using biometrics.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                AppLogger.INSTANCE.warn("Biometric features are currently unavailable.");
                result = TuplesKt.to(Boolean.FALSE, "Biometric features are currently unavailable.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                AppLogger.INSTANCE.warn("The user hasn't associated any biometric credentials with their account.");
                result = TuplesKt.to(Boolean.FALSE, "The user hasn't associated any biometric credentials with their account.");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                AppLogger.INSTANCE.warn("No biometric features available on this device.");
                result = TuplesKt.to(Boolean.FALSE, "No biometric features available on this device.");
                break;
            default:
                // Other statuses, such as a required security update, land here with no log line,
                // unlike the three named errors.
                result = TuplesKt.to(Boolean.FALSE, "Something went wrong about biometric.");
        }

        return result;
    }
}
