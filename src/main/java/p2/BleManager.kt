package p2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.sollavia.sdk.core.cache.PreferenceService
import com.sollavia.sdk.core.local.logsdb.LogDbHelper
import com.sollavia.sdk.core.local.logsdb.dao.LogErrorDao
import com.sollavia.sdk.core.local.logsdb.dao.LogInfoDao
import com.sollavia.sdk.core.repository.LogsRepositoryImpl
import com.sollavia.sdk.core.repository.datasource.LogsLocalDataSource
import com.sollavia.sdk.domain.AnticloneStatus
import com.sollavia.sdk.domain.ConfirmMethod
import com.sollavia.sdk.domain.Configuration
import com.sollavia.sdk.domain.assets.base.KeyType
import com.sollavia.sdk.domain.response.AddKeyResponse
import com.sollavia.sdk.domain.response.BackendSynchronizationResponse
import com.sollavia.sdk.domain.response.RegisterResponse
import com.sollavia.sdk.domain.response.StartResponse
import com.sollavia.sdk.feature.TelmerexManagerImpl
import com.sollavia.sdk.feature.access.manager.TelmerexAccessImpl
import com.sollavia.sdk.feature.backend.manager.TelmerexBackendImpl
import com.sollavia.sdk.feature.parser.TelmerexParser
import com.sollavia.sdk.feature.register.interactor.RegisterInteractorImpl
import com.sollavia.sdk.feature.register.manager.TelmerexRegisterImpl
import com.sollavia.sdk.feature.start.interactor.StartInteractorImpl
import com.sollavia.sdk.feature.start.manager.TelmerexStartImpl
import com.sollavia.sdk.feature.utils.manager.TelmerexUtilsImpl
import com.sollavia.sdk.infrastructure.network.NetworkServiceImpl
import com.sollavia.sdk.wrapper.TelmerexWrapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sdk.MobileSdkImpl

/**
 * The app's door to the access-credential SDK (com.sollavia / com.telmerex): it builds the SDK once, starts it
 * with the app's credential-server configuration, registers this phone by an SMS code, requests the building's
 * access key, synchronises keys with the server, lists the phone's virtual key and unregisters.
 *
 * The configuration is the app's account at its credential server, read from the system properties
 * `citynexus.credential.url`, `.appId`, `.user`, `.password`, `.project` (the access system's project id) and
 * `.key` (the definition of the building's key the phone asks for), as `citynexus.baseUrl` gives the gateway.
 */
object BleManager {

    private class Sdk(
        val manager: TelmerexManagerImpl,
        val start: StartInteractorImpl,
        val register: RegisterInteractorImpl,
    )

    private val main = Handler(Looper.getMainLooper())
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var sdk: Sdk? = null
    private var started: Boolean? = null
    private var initCallback: BleInitCallback? = null

    /** Forgets the screen waiting for the start's answer (a new screen registers again). */
    fun reset() {
        initCallback = null
    }

    /**
     * Starts the SDK, again on each opening of the page (a start arms the phone's project-marker keys), unless a
     * start is under way or failed, and tells [callback] whether it runs and the phone is registered.
     */
    fun registerCallbacks(context: Context, callback: BleInitCallback) {
        initCallback = callback
        val sdk = sdk ?: build(context.applicationContext).also { sdk = it }
        when (started) {
            false -> reportInit(sdk)
            true, null -> {
                started = false
                scope.launch {
                    val result = sdk.start.start(configuration())
                    started = result is StartResponse.Success
                    reportInit(sdk)
                }
            }
        }
    }

    private fun reportInit(sdk: Sdk) {
        val success = started == true
        val registered = success && sdk.register.isRegistered()
        main.post { initCallback?.onInit(success, registered) }
    }

    /** Starts the registration of [phone]: the credential server sends it an SMS with the code. */
    fun sendSmsCode(phone: String, callback: SmsSendCallback) {
        val sdk = sdk
        if (sdk == null) {
            main.post { callback.onSmsSendBack(false) }
            return
        }
        sdk.register.initRegister(phone, ConfirmMethod.SMS) { response ->
            main.post { callback.onSmsSendBack(response is RegisterResponse.Success) }
        }
    }

    /**
     * Confirms the registration with the SMS [code]; then learns the keys the access system offers (a sync) and
     * asks for the building's access key, which the next sync deploys.
     */
    fun confirmRegister(code: String, callback: ConfirmRegisterCallback) {
        val sdk = sdk
        if (sdk == null) {
            main.post { callback.onConfirmRegisterBack(false, null) }
            return
        }
        sdk.register.confirmRegister(code) { response ->
            if (response !is RegisterResponse.Success) {
                main.post { callback.onConfirmRegisterBack(false, null) }
            } else {
                sdk.manager.synchronizeBackend {
                    val key = System.getProperty("citynexus.credential.key").orEmpty()
                    sdk.manager.addKey(key, emptyMap()) { added ->
                        if (added !is AddKeyResponse.Added) {
                            main.post { callback.onConfirmRegisterBack(true, key.takeIf { added is AddKeyResponse.Sent }) }
                        }
                    }
                }
            }
        }
    }

    /** Synchronises the phone's keys and access rights with the credential server. */
    fun synchronize(callback: BleSyncCallback) {
        val sdk = sdk
        if (sdk == null) {
            main.post { callback.onSynchronize(false) }
            return
        }
        sdk.manager.synchronizeBackend { response ->
            main.post { callback.onSynchronize(response is BackendSynchronizationResponse.Success) }
        }
    }

    /** Unregisters the phone at the credential server and removes its keys. */
    fun logout(callback: BleStatusListener) {
        val sdk = sdk
        if (sdk == null) {
            main.post { callback.onLogout(false) }
            return
        }
        sdk.register.logout { response ->
            main.post { callback.onLogout(response is RegisterResponse.Success) }
        }
    }

    /** The name of the phone's key (the first deployed one, of either type); null before a key is deployed. */
    fun virtualKey(): String? =
        sdk?.manager?.getMainKeys(listOf(KeyType.PROJECT_MARKER, KeyType.MULTI_VIRTUAL_KEY))?.firstOrNull()?.name

    private fun configuration(): Configuration = Configuration(
        System.getProperty("citynexus.credential.appId", "0").toLong(),
        System.getProperty("citynexus.credential.user").orEmpty(),
        System.getProperty("citynexus.credential.password").orEmpty(),
        System.getProperty("citynexus.credential.url").orEmpty(),
        System.getProperty("citynexus.credential.project")?.toLong(),
    )

    private fun build(context: Context): Sdk {
        val db = LogDbHelper(context).writableDatabase
        val logs = LogsRepositoryImpl(context, LogsLocalDataSource(LogInfoDao(db), LogErrorDao(db)), Gson())
        val preferences = PreferenceService(context)
        val wrapper = TelmerexWrapperImpl(MobileSdkImpl(context))
        val register = TelmerexRegisterImpl(context, logs, wrapper)
        val access = TelmerexAccessImpl(context, logs, wrapper, preferences, TelmerexParser())
        val backend = TelmerexBackendImpl(logs, wrapper)
        val utils = TelmerexUtilsImpl(wrapper, logs, context)
        val manager = TelmerexManagerImpl(
            TelmerexStartImpl(context, logs, wrapper, register, access, backend, utils),
            register, access, backend, utils
        )
        val network = NetworkServiceImpl(context.getSystemService(ConnectivityManager::class.java))
        // The vendor's clone check is not in the app: a phone that is online passes, one that is offline starts
        // with the SDK's offline warning.
        val anticlone = { if (network.isConnected) AnticloneStatus.SUCCESS else AnticloneStatus.OFFLINE_WARNING }
        return Sdk(
            manager,
            StartInteractorImpl(context, network, preferences, manager, logs, anticlone),
            RegisterInteractorImpl(context, preferences, manager),
        )
    }
}
