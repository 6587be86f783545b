package com.alromex.net.model.response.evouchers

import ei.c_2

/**
 * Every field is a non-null String, and nothing here parses them; transID and transRefID stay as
 * raw text.
 */
data class TransactionReferenceInfo(
    @c_2("campaignCode")
    val campaignCode: String,
    @c_2("campaignDescription")
    val campaignDescription: String,
    @c_2("campaignMessage")
    val campaignMessage: String,
    @c_2("campaignName")
    val campaignName: String,
    @c_2("transID")
    val transID: String,
    @c_2("transRefID")
    val transRefID: String
)
