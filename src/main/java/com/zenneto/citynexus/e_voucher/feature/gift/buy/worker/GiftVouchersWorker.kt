/*
 * Runs a gift-voucher purchase as background work. A caller builds the input with toInputData,
 * which stores the payload as JSON. doWork parses that JSON back, passes the payload to the
 * injected repository, and returns the purchase result as JSON under the same key.
 */
package com.zenneto.citynexus.e_voucher.feature.gift.buy.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import db.JsonUtils
import app.voucher2.GiftVoucherData
import app.voucher2.GiftVouchersPayload
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.VoucherRepository
import timber.log.Timber

class GiftVouchersWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens inside the try block in doWork.
     */
    private val giftService: VoucherRepository by inject()

    override suspend fun doWork(): Result {
        val payload =
            JsonUtils.fromJson(
                inputData.getString(KEY_GIFT_VOUCHERS_DATA),
                GiftVouchersPayload::class.java,
            )
        // Any exception from the purchase is logged and ends the work as failed rather than
        // retried.
        return try {
            Result.success(toOutputData(giftService.buyGiftVouchers(payload)))
        } catch (e: Exception) {
            Timber.tag("gift_vouchers_work").d("doWork: ${e.message} and ${e.localizedMessage}")
            Result.failure()
        }
    }

    /**
     * Output reuses the input key, so one constant names both the request and the result.
     */
    fun toOutputData(data: GiftVoucherData): Data {
        return Data.Builder()
            .putString(KEY_GIFT_VOUCHERS_DATA, JsonUtils.toJson(data))
            .build()
    }

    companion object {
        private const val KEY_GIFT_VOUCHERS_DATA = "KEY_GIFT_VOUCHERS_DATA"

        fun toInputData(payload: GiftVouchersPayload): Data {
            return Data.Builder()
                .putString(KEY_GIFT_VOUCHERS_DATA, JsonUtils.toJson(payload))
                .build()
        }
    }
}
