/*
 * Uploads a profile image from a file path for the current user, then fetches and returns that
 * user's profile URL. The URL is returned even when the upload fails.
 */
package com.zenneto.citynexus.myaccount.usecase

import com.zenneto.citynexus.user.repository.UserRepository
import myaccount.HomeAddressRepository
import java.util.concurrent.CancellationException

class UploadAndGetProfileUrlUseCase(
    private val myAccountRepository: HomeAddressRepository,
    private val userRepo: UserRepository
) {
    suspend operator fun invoke(filePath: String): String {
        try {
            myAccountRepository.uploadProfile(userRepo.getCdlUserId(), filePath)
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // swallowed by the fallback below.
            if (e is CancellationException) throw e
            // A failed upload still returns the current profile URL
            return myAccountRepository.getUploadedProfile(userRepo.getCdlUserId())
        }
        return myAccountRepository.getUploadedProfile(userRepo.getCdlUserId())
    }
}
