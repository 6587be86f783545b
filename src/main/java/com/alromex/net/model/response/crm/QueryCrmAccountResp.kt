/*
 * Wraps a query result: a total count, a nullable done flag and nullable id records.
 */
package com.alromex.net.model.response.crm

data class QueryCrmAccountResp(
    val totalSize: Int,
    val done: Boolean?,
    val records: List<CrmIdResp>?
)
