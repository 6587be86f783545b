/*
 * Background worker that issues vouchers. It reads a JSON request from its input data, calls
 * issueVoucher on the voucher repository and returns the result as JSON output. Input and output
 * both use the single key key_issuevoucher, and the companion builds the matching Data objects.
 * Callers encode the request with createInputData and read the result with the same key.
 */
package com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.voucher2.IssuedVoucherDataParam
import app.voucher2.IssuedVouchersData
import db.JsonUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.VoucherRepository

class IssuePaymentWork(
    private val context: Context, private val params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved lazily from Koin, because WorkManager builds the worker with only a context and
     * parameters.
     */
    private val paymentService: VoucherRepository by inject()

    override suspend fun doWork(): Result {
        val json = inputData.getString(key_issuevoucher)
        val voucher = JsonUtils.fromJson(json, IssuedVoucherDataParam::class.java)

        // Any exception from issuing becomes a plain failure with no output data; only the log
        // line keeps its message.
        return try {
            val result = paymentService.issueVoucher(voucher)

            Result.success(createOutputData(result))
        } catch (ex: Exception) {
            Log.d("tag_issuepayment", "doWork: ${ex.message}  and ${ex.localizedMessage}")
            Result.failure()
        }
    }

    companion object {
        /**
         * Shared by input and output, so a reader of either side must use this same constant.
         */
        const val key_issuevoucher = "key_issuevoucher"

        fun createInputData(param: IssuedVoucherDataParam): Data {
            val json = JsonUtils.toJson<IssuedVoucherDataParam>(param)

            return Data.Builder()
                .putString(key_issuevoucher, json)
                .build()
        }

        fun createOutputData(result: IssuedVouchersData): Data {
            val json = JsonUtils.toJson<IssuedVouchersData>(result)

            return Data.Builder()
                .putString(key_issuevoucher, json)
                .build()
        }

    }
}
