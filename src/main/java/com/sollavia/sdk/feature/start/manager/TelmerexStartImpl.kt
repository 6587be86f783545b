package com.sollavia.sdk.feature.start.manager

import android.content.Context
import com.sollavia.sdk.R
import com.sollavia.sdk.core.repository.LogsRepository
import com.sollavia.sdk.core.responses.ActivateKeysDelegate
import com.sollavia.sdk.core.responses.telmerex.RegisterEventsException
import com.sollavia.sdk.domain.ComponentType
import com.sollavia.sdk.domain.Direction
import com.sollavia.sdk.domain.Configuration
import com.sollavia.sdk.domain.assets.base.KeyType
import com.sollavia.sdk.domain.logs.ErrorModel
import com.sollavia.sdk.domain.logs.LogType
import com.sollavia.sdk.domain.response.SollaviaResponse
import com.sollavia.sdk.domain.response.StartResponse
import com.sollavia.sdk.domain.response.error.SollaviaError
import com.sollavia.sdk.domain.response.error.toSollaviaError
import com.sollavia.sdk.feature.access.manager.TelmerexAccess
import com.sollavia.sdk.feature.backend.manager.TelmerexBackend
import com.sollavia.sdk.feature.register.manager.TelmerexRegister
import com.sollavia.sdk.feature.utils.manager.TelmerexUtils
import com.sollavia.sdk.wrapper.TelmerexWrapper
import com.telmerex.mobile.sdk.api.exception.TelmerexMobileSdkException
import com.telmerex.mobile.sdk.api.types.RfInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Concrete implementation of [TelmerexStart].
 * For the incoming configuration to start the sdk.
 *
 * @property context context of the application
 * @property telmerexWrapper [TelmerexWrapper] with which all Telmerex sdk are driven
 * @property logsRepository [LogsRepository] used to create logs and error logs
 * @property telmerexRegister [TelmerexRegister] registers to Telmerex [DetectionListener]
 * @property telmerexUtils [TelmerexUtils] implementation of [CardListener]
 * @property telmerexAccess [TelmerexAccess] implementation of [ReaderListener]
 * @property telmerexBackend [TelmerexBackend] implementation of [BaseEventListener], [SynchronizeListener], [FileListener]
 */
class TelmerexStartImpl(
  private val context: Context,
  private val logsRepository: LogsRepository,
  private val telmerexWrapper: TelmerexWrapper,
  private val telmerexRegister: TelmerexRegister,
  private val telmerexAccess: TelmerexAccess,
  private val telmerexBackend: TelmerexBackend,
  private val telmerexUtils: TelmerexUtils
) : TelmerexStart {

  /**
   * Registers all listeners from the sdk to the application, sets up the TELMEREX sdk with the
   * passed configuration and activates the available hardware interfaces.
   *
   * @param currentConfig [Configuration] used startup the sdk
   *
   * @return [StartResponse] which serves as a return for any exceptions
   */
  override suspend fun start(currentConfig: Configuration): StartResponse {
    try {
      registerEvents()

      // The state of the TELMEREX sdk is checked, because the setting of the parameters such as URL etc.
      // is only done once.
      if (telmerexWrapper.isReady) {
        // The TELMEREX sdk configuration was already set, we do not call the setFileData
        logsRepository.logMessage(
          ComponentType.SDK,
          LogType.WARNING,
          "startProcess",
          mapOf("status" to "alreadyStarted"),
          Direction.NONE,
          Date()
        )
      } else {
        telmerexWrapper.setFileData(
          currentConfig.mobileAppId,
          currentConfig.userName,
          currentConfig.password,
          currentConfig.serverUrl
        )
      }

      // The hardware interfaces are only activated if the TELMEREX sdk is running.
      if (telmerexWrapper.isRunning) {
        // Stays true only when neither BLE nor NFC_HCE is available, so one usable interface is
        // enough to go on. A failure inside activateRfInterface is only logged and does not set it
        // back.
        var problemHappens = true

        if (telmerexWrapper.isInterfaceAvailable(RfInterface.BLE)) {
          activateRfInterface(RfInterface.BLE)
          problemHappens = false
        } else {
          val error = createError(
            SollaviaError.ErrorType.BLE_NOT_SUPPORTED,
            R.string.bleNotSupported
          )
          reportError("setBLEInterfaceIfSupported", error)
        }

        if (telmerexWrapper.isInterfaceAvailable(RfInterface.NFC_HCE)) {
          activateRfInterface(RfInterface.NFC_HCE)
          problemHappens = false
        } else {
          val error = createError(
            SollaviaError.ErrorType.NFC_NOT_SUPPORTED,
            R.string.nfcNotSupported
          )
          reportError("setNFCInterfaceIfSupported", error)
        }

        if (problemHappens) {
          val error = createError(
            SollaviaError.ErrorType.BLE_NFC_NOT_SUPPORTED,
            R.string.bleNfcNotSupported
          )
          reportError("onBleAndNfcNotSupported", error)
          return StartResponse.Error(error)
        }
      } else {
        logsRepository.logMessage(
          ComponentType.SDK,
          LogType.INFO,
          "activateHardwareInterfaces",
          mapOf("status" to "dontRegisterBackend"),
          Direction.NONE,
          Date()
        )
      }

      // A failure here ends the start with an Error before any keys are activated.
      try {
        telmerexWrapper.setEnabled(true)
      } catch (e: Exception) {
        val error = createError(
          SollaviaError.ErrorType.GENERAL_ERROR,
          R.string.activateAddressingError
        )
        reportError("onSetLcProjectAddressingModeFailure", error)
        return StartResponse.Error(error)
      }

      // activateKeys is called on the main dispatcher and start waits for that call to return. The
      // delegate does nothing, so the key activation result never changes the returned
      // StartResponse.
      withContext(Dispatchers.Main) {
        telmerexAccess.activateKeys(
          listOf(KeyType.PROJECT_MARKER),
          null,
          object : ActivateKeysDelegate {
            override fun activateKeysComplete(response: SollaviaResponse) { }
          }
        )
      }

      logsRepository.logMessage(
        ComponentType.SDK,
        LogType.INFO,
        "startProcess",
        mapOf("status" to "sdkStartSuccessfully"),
        Direction.NONE,
        Date()
      )

      return StartResponse.Success()
    } catch (exc: Exception) {
      // Maps each exception to an Error response and an error log. RegisterEventsException comes
      // only from registerEvents. TelmerexMobileSdkException is converted from its own error data,
      // and anything else gets the generic start failure text.
      return when (exc) {
        is RegisterEventsException -> {
          val error = createError(
            SollaviaError.ErrorType.GENERAL_ERROR,
            R.string.registerEventsFail
          )
          reportError("onRegisterEventsFailure", error)
          StartResponse.Error(error)
        }
        is TelmerexMobileSdkException -> {
          val error = exc.d.toSollaviaError(null)
          reportError("start", error)
          StartResponse.Error(error)
        }
        else -> {
          val error = SollaviaError(
            SollaviaError.ErrorType.GENERAL_ERROR,
            context.getString(R.string.startFail)
          )
          reportError("start", error)
          StartResponse.Error(error)
        }
      }
    }
  }

  /**
   * Separate out-sourced function registers all listeners.
   */
  fun registerEvents() {
    // This runs on every start, including when the TELMEREX sdk is already ready.
    try {
      telmerexWrapper.addBaseEventListener(telmerexBackend)
      telmerexWrapper.addReaderListener(telmerexAccess)
      telmerexWrapper.addEventListener(telmerexAccess)
      telmerexWrapper.addSynchronizeListener(telmerexBackend)
      telmerexWrapper.addFileListener(telmerexBackend)
      telmerexWrapper.addCardListener(telmerexUtils)
      telmerexWrapper.addDetectionListener(telmerexRegister)
    } catch (exc: Exception) {
      // Any failure while adding a listener becomes a RegisterEventsException and the original
      // exception is dropped.
      throw RegisterEventsException()
    }
  }

  /**
   * Small helper function activates and registers the different Telmerex interface types.
   *
   * @param type [RfInterface]
   */
  fun activateRfInterface(type: RfInterface) {
    try {
      telmerexWrapper.enableInterface(type)
      // This when must cover every RfInterface value, so a new interface type needs its own
      // message.
      val message = when (type) {
        RfInterface.BLE -> context.getString(R.string.activatedBLE)
        RfInterface.NFC_HCE -> context.getString(R.string.activatedNFC)
      }
      logsRepository.logMessage(
        ComponentType.SDK,
        LogType.INFO,
        "activateHardwareInterfaces",
        mapOf("status" to message),
        Direction.NONE,
        Date()
      )
    } catch (e: Exception) {
      // Failures are logged but not rethrown, so start goes on with the other interface.
      val error = when (type) {
        RfInterface.BLE -> createError(
          SollaviaError.ErrorType.BLE_NOT_SUPPORTED,
          R.string.bleNotSupported
        )
        RfInterface.NFC_HCE -> createError(
          SollaviaError.ErrorType.NFC_NOT_SUPPORTED,
          R.string.nfcNotSupported
        )
      }
      reportError("activateRfInterface", error)
    }
  }

  /**
   * Writes an error log using this class name, with origin as the method name and the error type
   * name as the code.
   */
  fun reportError(origin: String, error: SollaviaError) {
    logsRepository.insertErrorLog(
      ErrorModel(
        className = this::class.java.simpleName,
        function = origin,
        type = error.type.name,
        text = error.text
      )
    )
  }

  /**
   * string is a string resource id that is resolved with the stored context.
   */
  fun createError(errorType: SollaviaError.ErrorType, string: Int) =
    SollaviaError(errorType, context.getString(string))
}
