package voucherhistory

import app.voucher2.UserVoucherItem
import com.zenneto.citynexus.e_voucher.feature.history.HistoryTabType
import dranoto.history.GiftInfo
import dranoto.history.HistoryMappersKt
import dranoto.history.SingleHistory

/** A voucher as a history row (dranoto.history.HistoryMappersKt), with the gift's status and details when it is a gift. */
fun UserVoucherItem.toSingleHistory(
    status: HistoryTabType,
    rawGiftStatus: String? = null,
    giftInfo: GiftInfo? = null,
): SingleHistory = HistoryMappersKt.toSingleHistory(this, status, rawGiftStatus, giftInfo)
