/*
 * Connects the voucher repository to DranoToApi. Each method makes one API call (issueVoucher may
 * repeat its call through retry) and reads the body with unwrap. It then hands the result to a
 * mapper or builds VoucherItem lists inline. The only state is the injected api, so the methods
 * can be called in any order. giftVouchers and utilizeVouchers return the Retrofit Response as it
 * is.
 */
package com.zenneto.citynexus.dranoto_data.repo.datasource

import com.zenneto.citynexus.dranoto_data.model.toVoucherListResult
import com.zenneto.citynexus.util.result.retry
import com.zenneto.citynexus.util.result.unwrap
import com.alromex.net.model.request.dranoto.GiftVouchersReq
import com.alromex.net.model.request.dranoto.PromoCodeRequest
import com.alromex.net.model.request.dranoto.RedeemGiftRequest
import com.alromex.net.model.request.dranoto.UtilizeVouchersReq
import com.alromex.net.model.response.evouchers.GiftVouchersResp
import com.alromex.net.model.response.evouchers.UtilizeVoucherResp
import datasource.VoucherDataSource
import retrofit2.Response
import app.network.api.DranoToApi
import app.voucher2.GiftHistoryResponse
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVouchersData
import app.voucher2.OutletData
import app.voucher2.TenantVoucherDetail
import app.voucher2.UserVoucher
import app.voucher2.VoucherItem
import app.voucher2.VoucherListResult
import voucher.toGiftHistoryResponse
import app.voucher2.IssuedVoucherDataMapperKt.toIssuedVoucherDataReq
import app.voucher2.IssuedVouchersMapperKt.toIssuedVouchersData
import app.voucher2.OutletDataMapperKt.toOutletData
import app.voucher2.TenantVoucherDetailMapperKt.toTenantVoucherDetail
import app.voucher2.UserVoucherMapper.toVoucherLists

/**
 * Remote VoucherDataSource that unwraps most DranoToApi responses and maps them to app models.
 */
class DranoToRemoteDataSourceImpl(
    private val api: DranoToApi
) : VoucherDataSource {

    /**
     * This uses the same toVoucherLists mapper as getUserVoucher, but reads from the deals
     * endpoint instead of the user's vouchers.
     */
    override suspend fun getUserVoucherDeals(): UserVoucher {
        return toVoucherLists(api.getDeals().unwrap())

    }

    override suspend fun getTenantVoucherDetail(voucherId: String): TenantVoucherDetail {
        return toTenantVoucherDetail(api.getVoucherDetails(voucherId).unwrap())
    }

    override suspend fun redeemGift(code: String): List<VoucherItem> {
        val giftResp = api.redeemGift(RedeemGiftRequest(pin = code)).unwrap()
        // A null redeemedVouchers gives an empty list. A typeValue that does not parse as an
        // integer becomes 0, so "50" gives 50 and "abc" gives 0. Every item gets the same
        // templateId from the response.
        return giftResp.redeemedVouchers?.map { voucher ->
            VoucherItem(
                typeName = voucher.voucherTypeName,
                value = voucher.typeValue.toIntOrNull() ?: 0,
                issuanceId = voucher.voucherIssuedOn,
                voucherId = giftResp.templateId
            )
        }?:emptyList()

    }

    override suspend fun getOutlet(code: String): OutletData {
        // The outlet code is passed to the mapper along with the body, so the result keeps the
        // code that was looked up.
        return toOutletData(api.getOutletName(code).unwrap(), code)
    }

    override suspend fun getUserVoucher(): UserVoucher? {
        return toVoucherLists(api.getUserVouchers().unwrap())
    }

    override suspend fun getAllVouchers(): VoucherListResult? {
        return api.getBuyableVouchers().unwrap().toVoucherListResult()
    }

    override suspend fun issueVoucher(param: IssuedVoucherDataParam): IssuedVouchersData {
        // The request is built inside the retry block, so each attempt maps the param again. The
        // unwrap applies only to the final result.
        val resp = retry(3) {
            val req = toIssuedVoucherDataReq(param)
            api.issueVoucher(req)
        }.unwrap()
        return toIssuedVouchersData(resp)
    }

    override suspend fun getGiftHistoryVoucher(): GiftHistoryResponse? {
        val req = api.getGiftHistory().unwrap()
        return req.toGiftHistoryResponse()
    }

    override suspend fun utilizePromoCode(code: String): List<VoucherItem> {
        val resp = api.utilizePromoCode(PromoCodeRequest(promoCode = code)).unwrap()
        // Every item shares the one transRefID from the response as its refId, and unlike
        // redeemGift no voucherId is set. A null list gives an empty result, and a non-numeric
        // typeValue gives 0.
        return resp.utilizedPromoVoucherLists?.map { util ->
            VoucherItem(
                typeName = util.voucherTypeName,
                issuanceId = util.voucherIssuedOn,
                refId = resp.transactionReferenceInfo.transRefID,
                value = util.typeValue.toIntOrNull() ?: 0
            )
        } ?: emptyList()
    }

    /**
     * Unlike the other calls, this returns the raw Response without unwrap, so the caller must
     * handle failure itself; utilizeVouchers does the same.
     */
    override suspend fun giftVouchers(req: GiftVouchersReq): Response<GiftVouchersResp> {
        return api.giftVouchers(req)
    }

    override suspend fun utilizeVouchers(req: UtilizeVouchersReq): Response<UtilizeVoucherResp> {
        return api.utilizeVouchers(req)
    }

}
