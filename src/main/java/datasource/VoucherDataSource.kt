package datasource

import app.voucher2.GiftHistoryResponse
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVouchersData
import app.voucher2.OutletData
import app.voucher2.TenantVoucherDetail
import app.voucher2.UserVoucher
import app.voucher2.VoucherItem
import app.voucher2.VoucherListResult
import com.alromex.net.model.request.dranoto.GiftVouchersReq
import com.alromex.net.model.request.dranoto.UtilizeVouchersReq
import com.alromex.net.model.response.evouchers.GiftVouchersResp
import com.alromex.net.model.response.evouchers.UtilizeVoucherResp
import retrofit2.Response

/** The e-voucher backend (DranoToApi) as the repository reads it. */
interface VoucherDataSource {
    suspend fun getUserVoucherDeals(): UserVoucher
    suspend fun getTenantVoucherDetail(voucherId: String): TenantVoucherDetail
    suspend fun redeemGift(code: String): List<VoucherItem>
    suspend fun getOutlet(code: String): OutletData
    suspend fun getUserVoucher(): UserVoucher?
    suspend fun getAllVouchers(): VoucherListResult?
    suspend fun issueVoucher(param: IssuedVoucherDataParam): IssuedVouchersData
    suspend fun getGiftHistoryVoucher(): GiftHistoryResponse?
    suspend fun utilizePromoCode(code: String): List<VoucherItem>
    suspend fun giftVouchers(req: GiftVouchersReq): Response<GiftVouchersResp>
    suspend fun utilizeVouchers(req: UtilizeVouchersReq): Response<UtilizeVoucherResp>
}
