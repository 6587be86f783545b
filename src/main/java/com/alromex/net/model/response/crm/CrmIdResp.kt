/*
 * Pairs an account id with its person contact id.
 */
package com.alromex.net.model.response.crm

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each field from either its lowercase or its capitalized key.
 */
data class CrmIdResp(
    @SerializedName(value = "id", alternate = ["Id"]) val id: String,
    @SerializedName(value = "personContactId", alternate = ["PersonContactId"]) val personContactId: String
)
