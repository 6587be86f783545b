package model

import app.voucher2.GiftVoucherData
import app.voucher2.GiftVouchersPayload
import app.voucher2.PaymentResult
import app.voucher2.UtilizeVouchersPayload
import com.alromex.net.model.request.dranoto.GiftVouchersReq
import com.alromex.net.model.request.dranoto.UtilizeVouchersReq
import com.alromex.net.model.response.evouchers.GiftVouchersResp
import com.alromex.net.model.response.evouchers.UtilizeVoucherResp

/** A gift as the backend takes it. */
fun GiftVouchersPayload.toGiftVouchersReq(): GiftVouchersReq = GiftVouchersReq(
    voucherNo = voucherNoList,
    email = email,
    name = recipientName,
    message = message,
    totalGiftVoucher = totalGiftVoucher,
    templateId = templateID
)

fun GiftVouchersResp.toGiftVoucherData(): GiftVoucherData = GiftVoucherData(redemptionPin)

/** A payment with vouchers as the backend takes it; the total is sent in whole units. */
fun UtilizeVouchersPayload.toUtilizeVouchersReq(): UtilizeVouchersReq = UtilizeVouchersReq(
    voucherNo = voucherNoList,
    outletCode = outletCode,
    outletName = outletName,
    mall = mall,
    totalVoucherPriceRedeem = totalPriceRedeem.toInt().toString()
)

fun UtilizeVoucherResp.toPaymentResult(): PaymentResult = PaymentResult(transRefId)
