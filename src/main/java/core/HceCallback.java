package core;

/**
 * Receiver of the NFC-HCE controller's events (adapter.HceCallbackAdapter).
 */
public interface HceCallback {
}
