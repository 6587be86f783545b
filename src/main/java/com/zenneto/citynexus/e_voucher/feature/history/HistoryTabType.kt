package com.zenneto.citynexus.e_voucher.feature.history

import androidx.compose.ui.graphics.Color

/**
 * The tabs of the e-voucher history and the status a voucher has on them: its tab's index and
 * title (the three gifted kinds share the "Gifted" tab), the status label and the chip colours.
 */
enum class HistoryTabType(
    val index: Int,
    val title: String,
    val label: String,
    val backgroundColor: Color,
    val contentColor: Color,
) {
    AVAILABLE(0, "Available", "Available", Color(0xFFE4F8EA), Color(0xFF1E8E3E)),
    USED(1, "Used", "Used", Color(0xFFEDEFF3), Color(0xFF4A5060)),
    EXPIRED(2, "Expired", "Expired", Color(0xFFFFE4E4), Color(0xFFD32F2F)),
    GIFTED_SENT(3, "Gifted", "Sent", Color(0xFFFFEDCB), Color(0xFFF1A039)),
    GIFTED_RECEIVED(3, "Gifted", "Received", Color(0xFFE7FAFE), Color(0xFF0B9EBF)),
    GIFTED_SELF(3, "Gifted", "Self", Color(0xFFE7FAFE), Color(0xFF0B9EBF)),
}
