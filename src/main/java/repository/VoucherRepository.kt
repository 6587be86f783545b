package repository

import app.voucher2.GiftHistoryResponse
import app.voucher2.GiftVoucherData
import app.voucher2.GiftVouchersPayload
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVouchersData
import app.voucher2.OutletData
import app.voucher2.PaymentResult
import app.voucher2.TenantVoucherDetail
import app.voucher2.UserVoucher
import app.voucher2.UtilizeVouchersPayload
import app.voucher2.VoucherItem
import app.voucher2.VoucherListResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The user's e-vouchers: the wallet, deals, history, buying, gifting, codes and paying (DranoToRepoImpl). */
interface VoucherRepository {
    val vouchers: StateFlow<List<VoucherItem>>
    val balanceState: StateFlow<Float>
    suspend fun utilizeVouchers(payload: UtilizeVouchersPayload): PaymentResult
    /** True while a payment with vouchers (utilizeVouchers) is on its way. */
    fun progress(): Flow<Boolean>
    suspend fun redeemGift(code: String): List<VoucherItem>
    suspend fun redeemPromo(code: String): List<VoucherItem>
    suspend fun fetchUserVouchers(): UserVoucher
    suspend fun buyGiftVouchers(payload: GiftVouchersPayload): GiftVoucherData
    suspend fun fetchDealVouchers(): UserVoucher
    suspend fun getVoucherDetail(voucherNo: String): TenantVoucherDetail
    suspend fun getPromoInfo(promoCode: String): OutletData
    suspend fun issueVoucher(param: IssuedVoucherDataParam): IssuedVouchersData
    suspend fun fetchVoucherList(): VoucherListResult
    suspend fun getGiftHistory(): GiftHistoryResponse
}
