package com.alromex.net.model.request.care

import com.google.gson.annotations.SerializedName

/**
 * Body of CareCaseApi.raiseDispute: a dispute case about an invoice, with its photos. crmUserId
 * goes out as "accountId", as in the other case requests.
 */
data class CreateRaiseDisputeReq(
    @SerializedName("invoiceId")
    val invoiceId : String?,
    @SerializedName("accountId")
    val crmUserId : String,
    @SerializedName("subject")
    val subject : String,
    @SerializedName("description")
    val description : String,
    @SerializedName("attachments")
    val attachments : List<UpdateCareCaseReq.AttachmentReq>
)
