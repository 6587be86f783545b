package com.zenneto.citynexus.e_voucher.feature.redeem.success

import androidx.lifecycle.viewModelScope
import app.voucher2.VoucherItem as RedeemedVoucher
import com.zenneto.citynexus.util.base.BaseViewModel
import dateutil.DateParser
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import redemption.ui.RedemptionSuccessUiState
import redemption.ui.VoucherItem
import repository.VoucherRepository

/**
 * What a code just redeemed gave (the repository keeps the vouchers of the last redemption): their
 * total value, the count of each kind, the redemption's reference and today's date.
 */
class RedemptionSuccessViewModel(voucherRepository: VoucherRepository) : BaseViewModel() {

    val state: StateFlow<RedemptionSuccessUiState> = voucherRepository.vouchers
        .map(::toUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, toUiState(voucherRepository.vouchers.value))

    private fun toUiState(vouchers: List<RedeemedVoucher>) = RedemptionSuccessUiState(
        vouchers.sumOf { it.value }.toString(),
        vouchers.groupBy { it.typeName }.map { (typeName, items) -> VoucherItem(typeName, "x${items.size}") },
        vouchers.firstOrNull()?.refId ?: vouchers.firstOrNull()?.issuanceId.orEmpty(),
        DateParser.format(LocalDate.now(), "dd MMM yyyy"),
    )
}
