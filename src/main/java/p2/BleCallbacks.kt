package p2

/** The registration screen's answers from [BleManager]; each is called on the main thread. */
interface BleInitCallback {
    /** The credential SDK started ([success]); [registered] when this phone is already registered. */
    fun onInit(success: Boolean, registered: Boolean)
}

interface SmsSendCallback {
    /** The SMS with the registration code was sent (or not). */
    fun onSmsSendBack(success: Boolean)
}

interface ConfirmRegisterCallback {
    /** The code confirmed the registration ([success]); [key] the access key the phone asked for. */
    fun onConfirmRegisterBack(success: Boolean, key: String?)
}

interface BleSyncCallback {
    /** The phone's keys and access rights were synchronised with the credential server (or not). */
    fun onSynchronize(success: Boolean)
}

interface BleStatusListener {
    /** The phone was unregistered and its keys removed (or not). */
    fun onLogout(success: Boolean)
}
