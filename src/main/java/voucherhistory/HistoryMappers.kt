package voucherhistory

import app.voucher2.UserVoucherItem
import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType
import dranoto.history.GiftInfo
import dranoto.history.HistoryMappersKt
import dranoto.history.SingleHistory
import voucher.ui.UserVoucherUiModel
import voucher.ui.VoucherUiModel

/** A voucher as a history row (dranoto.history.HistoryMappersKt), with the gift's status and details when it is a gift. */
fun UserVoucherItem.toSingleHistory(
    status: HistoryTabType,
    rawGiftStatus: String? = null,
    giftInfo: GiftInfo? = null,
): SingleHistory = HistoryMappersKt.toSingleHistory(this, status, rawGiftStatus, giftInfo)

/** A history row as the voucher detail sheet shows it (its history status; a row carries no type code). */
fun SingleHistory.toUserVoucherUiModel(): UserVoucherUiModel = UserVoucherUiModel(
    id, issueDate, VoucherUiModel("", displayDate, voucherType, voucherName, voucherCategory, validToDate),
    redeemedOutletName, null, transactionId, paymentMethod, giftInfo, status, false, null, emptyList(),
)
