package app.ui.detail

import com.zenneto.citynexus.happening.model.RedemptionCoupon

import app.happening.HappeningDetails

/**
 * Immutable screen state. Equality covers all six fields, so a copy with identical values compares
 * equal and the hash matches. The state starts as loading=true, with success false and every
 * reference null.
 */
data class BlockDetailUiState(
    val loading: Boolean = true,
    val data: HappeningDetails? = null,
    val error: String? = null,
    val openUrl: String? = null,
    val redemptionCoupon: RedemptionCoupon? = null,
    val success: Boolean = false,
)
