/*
 * Holds one immutable snapshot of a gift-voucher purchase screen: voucher choices and counts,
 * amount, card design, recipient and sender details with their validation errors, loading and
 * retry flags, and payment and API results. Its helper methods derive views from the voucher list:
 * a price-sorted list, the request items for issuing, and presence checks for gift data and a
 * payment intent id.
 */
package com.zenneto.citynexus.e_voucher.feature.gift

import app.api2.ApiError
import app.voucher2.GiftVoucherData
import app.voucher2.IssuedVoucherItem
import app.voucher2.IssuedVouchersData
import voucher.ui.BuyVoucherUiModel
import java.util.UUID

/**
 * A plainly constructed state starts with loading true and no selections. Since it is a data
 * class, copy() keeps the existing issueUUID and giftUUID, so both stay fixed across updates
 * unless passed explicitly.
 */
data class GiftVoucherUiState(
    val userId: String,
    val issueUUID: UUID = UUID.randomUUID(),
    val giftUUID: UUID = UUID.randomUUID(),
    val vouchers: List<BuyVoucherUiModel> = listOf(),
    val selectedVoucherCount: Int = 0,
    val amount: Double = 0.0,
    val isValidAmount: Boolean = false,
    val designs: List<Int> = listOf(),
    val selectedDesign: Int = 1,
    val recipientEmail: String? = null,
    val errorRecipientEmail: String? = null,
    val messageOfGift: String? = null,
    val senderName: String? = null,
    val recipientName: String? = null,
    val errorRecipientName: String? = null,
    val errorSenderName: String? = null,
    val isWalletLimitError: Boolean? = null,
    val isValidRecipientInfo: Boolean = false,
    val shouldConfirmEmail: Boolean = false,
    val loading: Boolean = true,
    val retry: Boolean = false,
    val paymentIntentId: String? = null,
    val paymentSucceeded: Boolean = false,
    val issuedVoucherData: IssuedVouchersData? = null,
    val giftVoucherData: GiftVoucherData? = null,
    val error: Pair<Boolean, ApiError?>? = null,
) {
    companion object {
        /**
         * A single shared instance, built once, prefilled with the voucher catalogue, a count of
         * 5, an amount of 50.0, designs 1 to 5 and loading false.
         */
        val EMPTY = GiftVoucherUiState(
            userId = "",

            vouchers            = BuyVoucherUiModel.VOUCHERS,
            selectedVoucherCount= 5,
            amount              = 50.0,
            isValidAmount       = false,            designs             = (1..5).toList(),

            recipientEmail          = "alex@mail.example",
            messageOfGift           = "Happy birthday! Alex\nEnjoy your gift!",
            isValidRecipientInfo    = false,


            shouldConfirmEmail      = false,
            loading                 = false,
            retry                   = false,

            paymentSucceeded        = false,
        )
    }

    /**
     * Returns a new list ordered by voucher type amount, ascending, with ties broken by typeCode;
     * the vouchers list is left unchanged.
     */
    fun sortedVouchers(): List<BuyVoucherUiModel> {
        val list = vouchers
        return list.sortedWith(compareBy(
            { it.voucher.type.amount },
            { it.voucher.typeCode }
        ))
    }

    /**
     * Only vouchers with a positive count become items; counts 0, 2 and 1 yield two items, and no
     * selection yields an empty list.
     */
    fun issuedVoucherItems(): List<IssuedVoucherItem> {
        val list = vouchers.filter { it.count > 0 }
        return list.map {
            IssuedVoucherItem(it.count, it.voucher.typeCode)
        }
    }

    fun hasGiftVoucherData(): Boolean {
        return giftVoucherData != null
    }

    /**
     * True only for a non-null, non-empty id, so a blank string from the server counts as absent.
     */
    fun hasPaymentIntentId(): Boolean {
        return !paymentIntentId.isNullOrEmpty()
    }
}
