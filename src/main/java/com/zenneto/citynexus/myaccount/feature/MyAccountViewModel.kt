/*
 * A view model for an account screen that keeps a single MyAccountUiState in a MutableStateFlow
 * and exposes it read-only through getUiState. reload sets isLoading, then fetches the user's
 * profile details and runs the access check. When access is granted, the access check starts the
 * voucher total and deal count loads, each with its own loading flag. onLogout clears the property
 * cache and, for CDL accounts, logs out and then clears stored user data before setting
 * isLogoutComplete. Each failure path records the exception in hasFailed.
 */
package com.zenneto.citynexus.myaccount.feature

import androidx.lifecycle.viewModelScope
import myaccountstate.MyAccountUiState
import com.zenneto.citynexus.myaccount.usecase.UploadAndGetProfileUrlUseCase
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchWithResult
import com.zenneto.citynexus.util.result.handleResult
import myaccount.HomeAddressRepository
import repository.PropertyRepository
import companyrepo.CompanyRepository
import repository.VoucherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class MyAccountViewModel(
    private val myAccountRepository: HomeAddressRepository,
    private val userRepo: UserRepository,
    private val uploadAndGetProfileUrl: UploadAndGetProfileUrlUseCase,
    private val voucherRepo: VoucherRepository,
    private val companyRepository: CompanyRepository,
    private val propertyRepository: PropertyRepository,
) : BaseViewModel() {

    /**
     * isLoading is set before both requests start. Only fetchCdlUserDetails clears it on success,
     * while checkAccess clears it only on failure.
     */
    override fun reload() {
        super.reload()
        mutableUiState.getAndUpdate { state -> state.copy(isLoading = true) }
        fetchCdlUserDetails()
        checkAccess()
    }

    /**
     * Starts with isLoading true, so the screen shows a loading state before any request has run.
     */
    private val mutableUiState = MutableStateFlow(MyAccountUiState(isLoading = true))
    private val uiState: StateFlow<MyAccountUiState> = mutableUiState.asStateFlow()

    /**
     * Always returns true, so isAccessGranted is always set after a successful fetch, and the
     * voucher and deal loads always follow.
     */
    fun canAccess(): Boolean {
        return true
    }

    fun onLogout() {
        viewModelScope.launch {
            // The property cache is cleared for every user, before the CDL check.
            propertyRepository.clearCache()
            // For CDL accounts, a failure in either the logout or the data-clearing step sets
            // hasFailed and leaves isLogoutComplete false.
            if (isCdlUser()) {
                mutableUiState.getAndUpdate { state -> state.copy(isLoading = true) }
                handleResult(
                    result = {
                        userRepo.logout()
                    },
                    onFailure = { exception ->
                        mutableUiState.getAndUpdate { state -> state.copy(hasFailed = exception, isLoading = false) }
                    },
                    onSuccess = {
                        // The stored user data is cleared only once the logout request has succeeded
                        handleResult(
                            result = {
                                userRepo.clearUserData()
                            },
                            onFailure = { exception ->
                                mutableUiState.getAndUpdate { state -> state.copy(hasFailed = exception, isLoading = false) }
                            },
                            onSuccess = {
                                mutableUiState.getAndUpdate { state -> state.copy(isLogoutComplete = true, isLoading = false) }
                            }
                        )
                    }
                )
            } else {
                // Accounts that are not CDL complete immediately, without calling userRepo.logout
                // or clearing user data.
                mutableUiState.getAndUpdate { state -> state.copy(isLogoutComplete = true, isLoading = false) }
            }
        }
    }

    /**
     * On success, only profileImage is replaced with the returned value. isLoading is changed only
     * on failure.
     */
    fun uploadProfile(profileRes: String) {
        launchWithResult(
            request = {
                uploadAndGetProfileUrl(profileRes)
            },
            onFailure = { exception ->
                mutableUiState.getAndUpdate { it.copy(hasFailed = exception, isLoading = false) }
            },
            onCompletion = { res ->
                mutableUiState.getAndUpdate { state ->
                    state.copy(
                        profileImage = res
                    )
                }
            }
        )
    }

    fun getUiState(): StateFlow<MyAccountUiState> {
        return uiState
    }

    /** The sign-in service's log-out page, as the hub hands it to its host. */
    fun getLogOutUrl(): String = myAccountRepository.getLogoutUrl()

    /**
     * The result of fetchCdlUser is not used. Only its success leads on to reading hasFacialAccess
     * into hasAnyUnverifiedProperty and setting the access flag.
     */
    fun checkAccess() {
        launchWithResult(
            request = {
                userRepo.fetchCdlUser()
            },
            onFailure = { exception ->
                mutableUiState.getAndUpdate { it.copy(hasFailed = exception, isLoading = false) }
            },
            onCompletion = {
                mutableUiState.getAndUpdate { state ->
                    state.copy(
                        hasAnyUnverifiedProperty = myAccountRepository.hasFacialAccess(),
                        isAccessGranted = canAccess()
                    )
                }
                if (mutableUiState.value.isAccessGranted) {
                    getVoucherValue()
                    getDealCount()
                }
            }
        )
    }

    /**
     * The default argument is evaluated at each call, so it reads userRepo.cdlUserId as it stands
     * at call time.
     */
    fun fetchCdlUserDetails(cdlUserId: String = userRepo.cdlUserId) {
        launchWithResult(
            request = {
                myAccountRepository.fetchUserDetails(cdlUserId)
            },
            onFailure = { exception ->
                mutableUiState.getAndUpdate { it.copy(hasFailed = exception, isLoading = false) }
            },
            onCompletion = { result ->
                mutableUiState.getAndUpdate { state ->
                    state.copy(
                        profileImage = result.profileImageUrl,
                        displayName = result.displayName,
                        isLoading = false,
                    )
                }
            }
        )
    }

    fun isCdlUser(): Boolean {
        return userRepo.isCdlUserAccount()
    }

    fun getDealCount() {
        viewModelScope.launch {
            // This loading flag is separate from isLoading, so the deal count can load while the
            // rest of the screen is already shown.
            mutableUiState.getAndUpdate { it.copy(getDealCountVoucherLoading = true) }
            handleResult(
                result = {
                    voucherRepo.fetchDealVouchers()
                },
                onFailure = { exception ->
                    mutableUiState.getAndUpdate { state ->
                        state.copy(
                            hasFailed = exception,
                            getDealCount = 0,
                            getDealCountVoucherLoading = false,
                        )
                    }
                },
                onSuccess = { result ->
                    mutableUiState.getAndUpdate { it.copy(getDealCount = result.activeVoucherLists.size, getDealCountVoucherLoading = false) }
                }
            )
        }
    }

    fun getMyAccountUrl(): String {
        return myAccountRepository.getMyAccountUrl()
    }

    /**
     * The total is the sum of typeValue over the active vouchers. For example, values 5 and 10
     * give 15, and an empty list gives 0. Unlike getDealCount, a failure leaves the previous
     * totalVoucher unchanged.
     */
    fun getVoucherValue() {
        viewModelScope.launch {
            mutableUiState.getAndUpdate { state -> state.copy(getVoucherLoading = true) }
            handleResult(
                result = {
                    voucherRepo.fetchUserVouchers()
                   },
                onFailure = { exception ->
                    mutableUiState.getAndUpdate { state ->
                        state.copy(
                            hasFailed = exception,
                            getVoucherLoading = false
                        )
                    }
                },
                onSuccess = { result ->
                    mutableUiState.getAndUpdate { state ->
                        state.copy(
                            totalVoucher = result.activeVoucherLists.map { activeVoucherList ->
                                activeVoucherList.typeValue
                            }.sum(),
                            getVoucherLoading = false
                        )
                    }
                }
            )
        }
    }

}
