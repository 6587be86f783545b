package com.sollavia.sdk.feature.start.interactor

import android.content.Context
import com.sollavia.sdk.core.cache.PreferenceService
import com.sollavia.sdk.core.repository.LogsRepository
import com.sollavia.sdk.domain.AnticloneStatus
import com.sollavia.sdk.domain.Configuration
import com.sollavia.sdk.domain.response.Security
import com.sollavia.sdk.domain.response.StartResponse
import com.sollavia.sdk.feature.TelmerexManager
import com.sollavia.sdk.feature.anticlone.Anticlone
import com.sollavia.sdk.infrastructure.network.NetworkService

/**
 * Concrete implementation of [StartInteractor].
 * Takes over the start phase of the sdk by passing the configuration to the [TelmerexManager].
 *
 * @property networkService [NetworkService] communicates with the network layer
 * @property preferenceService [PreferenceService] Has access to the sdk preferences.
 * @property telmerexManager [TelmerexManager] contains all specific Telmerex related operations.
 * @property logsRepository [LogsRepository] is used to create and save Log-Messages.
 * @property anticlone [Anticlone] provides the security status of the device.
 */
class StartInteractorImpl(
  context: Context,
  private val networkService: NetworkService,
  private val preferenceService: PreferenceService,
  private val telmerexManager: TelmerexManager,
  private val logsRepository: LogsRepository,
  private val anticlone: Anticlone
) : StartInteractor {

  /**
   * Starts the sdk with the given configuration, stores whether the start succeeded
   * and maps the anticlone status into a successful response.
   *
   * @param config [Configuration] is the configuration which is used to start the sdk
   */

  override suspend fun start(config: Configuration): StartResponse {

    var startResponse: StartResponse = StartResponse.Success()

    // The anticlone status is read before the TELMEREX start, so the check runs even when the start
    // fails, but it only shapes the result on success.
    val securityStatus = anticlone.checkStatus()

    startResponse = telmerexManager.start(config)

    // Any response that is not an Error marks the sdk as started.
    if (startResponse is StartResponse.Error) {
      preferenceService.setSdkStarted(false)
    } else {
      preferenceService.setSdkStarted(true)
    }

    // specific to EVOLO handling
    if (startResponse !is StartResponse.Error) {
      // The project id is stored only after a successful start; a null id leaves the stored value
      // untouched.
      config.evoloSmartProjectId?.let { preferenceService.setProjectId(it.toLong()) }

      // The plain Success from the start is replaced by one carrying the security level, and this
      // when must cover every AnticloneStatus.
      startResponse = when (securityStatus) {
        AnticloneStatus.SUCCESS -> StartResponse.Success()
        AnticloneStatus.OFFLINE_BLOCK -> StartResponse.Success(Security.OFFLINE_BLOCK)
        AnticloneStatus.OFFLINE_WARNING -> StartResponse.Success(Security.OFFLINE_WARNING)
      }
    }
    return startResponse
  }
}
