package com.sollavia.sdk.domain.response.error

import app.telmerex.neon.SdkErrorReason
import app.telmerex.neon.SdkStatus
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkErrorReason

/**
 * The error type named like the SDK error of the status reason (two SDK names are spelled
 * otherwise here); backend, HTTP and unnamed reasons are GENERAL_ERROR. The text is message, else
 * the reason's description.
 */
fun SdkStatus.toSollaviaError(message: String?): SollaviaError =
  SollaviaError(
    SollaviaError.ErrorType.values().firstOrNull { it.name == sdkErrorName() }
      ?: SollaviaError.ErrorType.GENERAL_ERROR,
    message ?: reasonText()
  )

/**
 * As toSollaviaError, with the register error types.
 */
fun SdkStatus.toRegisterError(message: String?): RegisterError =
  RegisterError(
    RegisterError.ErrorType.values().firstOrNull { it.name == sdkErrorName() }
      ?: RegisterError.ErrorType.GENERAL_ERROR,
    message ?: reasonText()
  )

fun SdkStatus.sdkErrorName(): String? {
  val sdkReason = reason as? SdkErrorReason ?: return null
  if (sdkReason.type != TelmerexMobileSdkErrorReason.Type.SDK_ERROR) {
    return null
  }
  return when (val sdkError = sdkReason.sdkError) {
    TelmerexMobileSdkErrorReason.SdkError.BACKEND_CONFIGURATION_ERROR -> "BACKEND_CONFIG_ERROR"
    TelmerexMobileSdkErrorReason.SdkError.LC_MESSAGE_QUEUE_FOR_BACKEND_FULL -> "LC_MESSAGE_QUEUE_BACKEND_FULL"
    else -> sdkError.name
  }
}

fun SdkStatus.reasonText(): String = (reason as? SdkErrorReason)?.description ?: ""

/**
 * As toSollaviaError, with the synchronize error types.
 */
fun SdkStatus.toSynchronizeError(message: String?): SynchronizeError =
  SynchronizeError(
    SynchronizeError.ErrorType.values().firstOrNull { it.name == sdkErrorName() }
      ?: SynchronizeError.ErrorType.UNEXPECTED_ERROR,
    message ?: reasonText()
  )

/**
 * As toSollaviaError, with the add-key error types.
 */
fun SdkStatus.toAddKeyError(message: String?): AddKeyError =
  AddKeyError(
    AddKeyError.ErrorType.values().firstOrNull { it.name == sdkErrorName() }
      ?: AddKeyError.ErrorType.UNEXPECTED_ERROR,
    message ?: reasonText()
  )
