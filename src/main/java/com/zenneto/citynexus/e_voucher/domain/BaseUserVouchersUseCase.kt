/*
 * Gets the user's vouchers through the subclass's fetchVouchers and, on an error it treats as not
 * registered, registers the user when allowed and tries the fetch once more. All other errors are
 * rethrown unchanged.
 */
package com.zenneto.citynexus.e_voucher.domain

import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.result.ErrorResponseException
import java.util.concurrent.CancellationException
import app.voucher2.UserVoucher

abstract class BaseUserVouchersUseCase constructor(
    val userRepository: UserRepository,
) {

    /**
     * Subclasses supply the actual request; it may be called twice in one invoke, so it must be
     * safe to repeat.
     */
    abstract suspend fun fetchVouchers(): UserVoucher

    suspend operator fun invoke(): UserVoucher {
        return try {
            fetchVouchers()
        } catch (e: ErrorResponseException) {
            // When the user is not registered for e-vouchers yet, register and retry once.
            if (isNotRegisteredError(e) && userRepository.canRegister()) {
                try {
                    userRepository.register()
                    fetchVouchers()
                } catch (inner: Exception) {
                    // Cancellation is rethrown as is, so the coroutine is cancelled instead of the
                    // original error being reported.
                    if (inner is CancellationException) {
                        throw inner
                    }
                    // Any failure from registering or from the retry is dropped, and the first
                    // error is thrown instead.
                    throw e
                }
            } else {
                throw e
            }
        }
    }

    /**
     * Matches when the status string is "422" or when isHttpException(422) reports true.
     */
    fun isNotRegisteredError(e: ErrorResponseException) =
        "422" == e.errorResponse.status || e.errorResponse.isHttpException(422)
}
