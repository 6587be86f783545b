package com.alromex.net.model.response.crm

import ei.c_2

/**
 * Each field names two key spellings, lowercase and capitalized, for one value.
 */
data class CrmIdResp(
    @c_2(value = "id", alternate = ["Id"]) val id: String,
    @c_2(value = "personContactId", alternate = ["PersonContactId"]) val personContactId: String
)
