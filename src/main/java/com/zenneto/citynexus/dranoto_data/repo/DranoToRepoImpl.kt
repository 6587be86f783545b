/*
 * Implements the voucher repository by passing each call to a remote voucher data source and
 * keeping some results in state flows. Redeeming a gift or promo code replaces the stored voucher
 * list. Fetching the user's vouchers recomputes the balance. Utilizing vouchers raises a paying
 * flag for the length of the call. Observers read this state through read-only StateFlow views,
 * while the other methods return remote data directly or mapped through handleApiResponse.
 */
package com.zenneto.citynexus.dranoto_data.repo

import datasource.VoucherDataSource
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
import model.toGiftVoucherData
import model.toGiftVouchersReq
import model.toPaymentResult
import model.toUtilizeVouchersReq
import com.zenneto.citynexus.util.result.awaitAndMap as handleApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.VoucherRepository

class DranoToRepoImpl(
    private val remoteDataSource: VoucherDataSource,
) : VoucherRepository {

    /**
     * Starts empty and is replaced as a whole by redeemGift and redeemPromo, never merged.
     */
    private val vouchersState: MutableStateFlow<List<VoucherItem>> = MutableStateFlow(listOf())
    /**
     * Holds 0f until fetchUserVouchers first succeeds.
     */
    private val balanceFlow = MutableStateFlow(0f)

    /**
     * The finally block resets payingState even when the request or the mapping throws, so
     * progress() cannot stay true after a failure.
     */
    override suspend fun utilizeVouchers(payload: UtilizeVouchersPayload): PaymentResult = try {
        payingState.value = true
        remoteDataSource.utilizeVouchers(payload.toUtilizeVouchersReq())
            .handleApiResponse { it.toPaymentResult() }
    } finally {
        payingState.value = false
    }

    /**
     * Declared below utilizeVouchers but initialized at construction, before any method can run.
     */
    private val payingState = MutableStateFlow(false)

    override fun progress(): Flow<Boolean> = payingState.asStateFlow()

    override val vouchers: StateFlow<List<VoucherItem>> = vouchersState.asStateFlow()

    override suspend fun redeemGift(code: String): List<VoucherItem> {
        return remoteDataSource.redeemGift(code).also {
            // The list is emitted before it is returned, so collectors of vouchers see it by the
            // time the caller does. A list equal to the current one does not notify collectors
            // again, because StateFlow ignores equal values.
            vouchersState.emit(it)
        }
    }



    override suspend fun redeemPromo(code: String): List<VoucherItem> {
        return remoteDataSource.utilizePromoCode(code).also {
            vouchersState.emit(it)
        }
    }

    // Publishes the summed value of the active vouchers as the current balance.
    override suspend fun fetchUserVouchers(): UserVoucher {
        // A null result throws a NullPointerException and leaves the balance unchanged. For
        // example, active type values 10f and 25.5f publish 35.5f, and an empty list publishes 0f.
        return remoteDataSource.getUserVoucher()!!.also { userDranoTo ->
            balanceFlow.emit(userDranoTo.activeVoucherLists.map { it.typeValue }.sum())
        }
    }

    override suspend fun buyGiftVouchers(payload: GiftVouchersPayload): GiftVoucherData {
        val req = payload.toGiftVouchersReq()
        return remoteDataSource.giftVouchers(req)
            .handleApiResponse { it.toGiftVoucherData() }
    }

    /**
     * Unlike fetchUserVouchers, this leaves balanceState unchanged.
     */
    override suspend fun fetchDealVouchers(): UserVoucher {
        return remoteDataSource.getUserVoucherDeals()
    }

    override suspend fun getVoucherDetail(voucherNo: String): TenantVoucherDetail {
        return remoteDataSource.getTenantVoucherDetail(voucherNo)
    }

    override suspend fun getPromoInfo(promoCode: String): OutletData {
        return remoteDataSource.getOutlet(promoCode)
    }

    override suspend fun issueVoucher(param: IssuedVoucherDataParam): IssuedVouchersData {
        return remoteDataSource.issueVoucher(param)
    }

    override suspend fun fetchVoucherList(): VoucherListResult {
        // Throws a NullPointerException if the data source returns null.
        return remoteDataSource.getAllVouchers()!!
    }

    /**
     * Each read wraps the same balanceFlow, so every view shares one value.
     */
    override val balanceState: StateFlow<Float>
        get() = balanceFlow.asStateFlow()

    override suspend fun getGiftHistory(): GiftHistoryResponse {
        // A null response throws a NullPointerException here.
        return remoteDataSource.getGiftHistoryVoucher()!!

    }
}
