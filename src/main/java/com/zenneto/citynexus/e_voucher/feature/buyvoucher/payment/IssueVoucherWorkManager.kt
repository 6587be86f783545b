package com.zenneto.citynexus.e_voucher.feature.buyvoucher.payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.voucher2.IssuedVoucherDataParam
import java.util.UUID

/**
 * Issues paid vouchers in the background (IssuePaymentWork, one piece of work per request id, kept
 * when the request is repeated); the observer is given the work's progress.
 */
class IssueVoucherWorkManager(private val context: Context) {

    fun enqueue(requestId: UUID, param: IssuedVoucherDataParam, observer: (LiveData<WorkInfo>) -> Unit) {
        val workManager = WorkManager.getInstance(context)
        val request = OneTimeWorkRequestBuilder<IssuePaymentWork>()
            .setId(requestId)
            .setInputData(IssuePaymentWork.createInputData(param))
            .build()
        workManager.enqueueUniqueWork(requestId.toString(), ExistingWorkPolicy.KEEP, request)
        observer(workManager.getWorkInfoByIdLiveData(requestId))
    }
}
