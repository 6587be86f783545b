package com.zenneto.citynexus.e_voucher.feature.verify

import verify.VerifyMobileUiState

/** What the verified number is for: registering for e-vouchers, or the profile's new mobile number. */
enum class VerifyMobileUseCase { RegisterDranoTo, UpdateProfileMobile }

/** Where the SMS code stands: not checked yet, wrong, right, and what followed (registered, number updated). */
enum class OtpStatus { Unverified, Invalid, Verified, DranoToRegistered, DranoToMobileUpdated }

/** The step of verifying: the number, then the code sent to it. */
enum class Step { MobileValidation, OtpVerification }

/** A copy of the state with the fields named changed (VerifyMobileUiState's own copy takes them all, in order). */
fun VerifyMobileUiState.copy(
    countryCode: String = this.countryCode,
    mobileNumber: String = this.mobileNumber,
    validationError: String = this.validationError,
    canVerifyNow: Boolean = this.canVerifyNow,
    otpCode: String = this.otpCode,
    otpMobileFormatted: String = this.otpMobileFormatted,
    otpTimeOutFormatted: String = this.otpTimeOutFormatted,
    otpStatus: OtpStatus = this.otpStatus,
    step: Step = this.step,
    loading: Boolean = this.loading,
    error: String? = this.error,
    mobileNoDuplicateError: Boolean = this.mobileNoDuplicateError,
): VerifyMobileUiState = copy(
    countryCode, mobileNumber, validationError, canVerifyNow, otpCode, otpMobileFormatted,
    otpTimeOutFormatted, otpStatus, step, loading, error, mobileNoDuplicateError,
)
