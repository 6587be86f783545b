package com.zenneto.citynexus.e_voucher.feature.mydeals

import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.dranoto_data.model.VoucherCategory
import com.zenneto.citynexus.e_voucher.repository.MyDealsRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.result.toApiError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import voucher.ui.UserVoucherUiModel
import voucher.ui.VoucherMappersKt

/** What My Deals & Rewards shows: the active deals and rewards by section, and a message to toast. */
data class MyDealsUiState(
    val isLoading: Boolean = false,
    val shouldNavigate: Boolean = false,
    val vouchers: Map<String, List<UserVoucherUiModel>> = emptyMap(),
    val successMessage: String? = null,
    val errorMessage: String? = null,
)

/** My deals and rewards: loads the user's active deals and rewards each time the screen resumes. */
class MyDealsViewModel(
    private val myDealsRepository: MyDealsRepository,
) : BaseViewModel() {

    private val mutableUiState = MutableStateFlow(MyDealsUiState())
    val uiState: StateFlow<MyDealsUiState> = mutableUiState.asStateFlow()

    override fun reload() {
        mutableUiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                val active = myDealsRepository().activeVoucherLists
                mutableUiState.update { state ->
                    state.copy(
                        isLoading = false,
                        vouchers = active.map { VoucherMappersKt.toUserVoucherUiModel(it) }
                            .groupBy { if (it.voucher.category == VoucherCategory.REWARDS) "Rewards" else "Deals" },
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableUiState.update { it.copy(isLoading = false, errorMessage = e.toApiError().message) }
            }
        }
    }
}
