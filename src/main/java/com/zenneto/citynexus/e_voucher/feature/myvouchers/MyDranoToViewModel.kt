package com.zenneto.citynexus.e_voucher.feature.myvouchers

import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory
import com.zenneto.citynexus.e_voucher.repository.MyVouchersRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.result.toApiError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.zenneto.citynexus.util.result.ErrorResponseException
import kotlinx.coroutines.launch
import voucher.ui.UserVoucherUiModel
import voucher.ui.VoucherMappersKt

/** What the wallet shows: the active cash vouchers by name, and a message to toast. */
data class MyDranoToUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val vouchers: Map<String, List<UserVoucherUiModel>> = emptyMap(),
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val needsMobileVerification: Boolean = false,
)

/**
 * The e-voucher wallet: loads the user's active cash vouchers each time the screen resumes, keeps
 * the voucher the user opened, and checks the wallet's limit before a purchase.
 */
class MyDranoToViewModel(
    private val myVouchersRepository: MyVouchersRepository,
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(MyDranoToUiState())
    val uiState: StateFlow<MyDranoToUiState> = mutableUiState.asStateFlow()

    private val mutableSelectedVoucher = MutableStateFlow<UserVoucherUiModel?>(null)

    /** The voucher the user opened last (the detail sheet shows it). */
    val selectedVoucher: StateFlow<UserVoucherUiModel?> = mutableSelectedVoucher.asStateFlow()

    private var balance = 0.0

    private var verificationOffered = false

    /** The mobile verification asked for has been opened. */
    fun onMobileVerificationOpened() {
        mutableUiState.update { it.copy(needsMobileVerification = false) }
    }

    override fun reload() {
        mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                val active = myVouchersRepository().activeVoucherLists
                    .filter { it.voucherCategory == VoucherCategory.CASH }
                balance = active.sumOf { it.typeValue.toDouble() }
                mutableUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        vouchers = active.map { VoucherMappersKt.toUserVoucherUiModel(it) }.groupBy { it.voucher.name },
                    )
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: ErrorResponseException) {
                // not registered for e-vouchers, and the app has no mobile number to register with:
                // the number is verified first (once per visit)
                val verify = myVouchersRepository.isNotRegisteredError(e) && !verificationOffered
                verificationOffered = verificationOffered || verify
                mutableUiState.update {
                    it.copy(isLoading = false, errorMessage = if (verify) null else e.toApiError().message, needsMobileVerification = verify)
                }
            } catch (e: Exception) {
                mutableUiState.update { it.copy(isLoading = false, errorMessage = e.toApiError().message) }
            }
        }
    }

    fun selectVoucher(voucher: UserVoucherUiModel) {
        mutableSelectedVoucher.value = voucher
    }

    /** Runs onAllowed while the wallet is below its limit, else onLimit. */
    fun purchase(onAllowed: () -> Unit, onLimit: () -> Unit) {
        if (balance >= MAX_BALANCE) onLimit() else onAllowed()
    }

    companion object {
        /** The most an e-voucher wallet may hold. */
        const val MAX_BALANCE = 1000.0
    }
}
