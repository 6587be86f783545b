/*
 * Paging for the booking list: the caller sets page, language defaults to "en" and pageSize to 10.
 */
package com.alromex.net.model.request.booking

data class GetMyBookingsReqParam(
    val language: String = "en",
    val page: Int,
    val pageSize: Int = 10
)
