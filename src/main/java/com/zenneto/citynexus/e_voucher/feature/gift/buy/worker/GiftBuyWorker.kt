package com.zenneto.citynexus.e_voucher.feature.gift.buy.worker

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.voucher2.GiftVouchersPayload
import java.util.UUID

/**
 * Gifts issued vouchers in the background (GiftVouchersWorker, one piece of work per request id,
 * kept when the request is repeated); the observer is given the work's progress.
 */
class GiftBuyWorker(private val context: Context) {

    fun enqueue(requestId: UUID, payload: GiftVouchersPayload, observer: (LiveData<WorkInfo>) -> Unit) {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequestBuilder<GiftVouchersWorker>()
            .setId(requestId)
            .setInputData(GiftVouchersWorker.toInputData(payload))
            .build()
        workManager.enqueueUniqueWork(requestId.toString(), ExistingWorkPolicy.KEEP, request)
        observer(workManager.getWorkInfoByIdLiveData(requestId))
    }
}
