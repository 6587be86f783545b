package com.sollavia.sdk.feature.anticlone

import com.sollavia.sdk.domain.AnticloneStatus

/**
 * The device security check the start asks before it starts the TELMEREX sdk.
 */
fun interface Anticlone {
  fun checkStatus(): AnticloneStatus
}
