package com.zenneto.citynexus.e_voucher.usecase

import java.time.LocalDate

/**
 * Picks the vouchers that pay an amount ("combine"): the ones expiring first, the larger first
 * among those expiring together, until their values cover the amount. Nothing is picked when all
 * of them together fall short.
 */
class AutoSelectUseCase {

    /** A voucher that may be picked: its number, face value and expiry (null: none known). */
    data class Candidate(
        val id: String,
        val value: Int,
        val expiry: LocalDate?,
    )

    fun select(targetAmount: Float, candidates: List<Candidate>): Set<String> {
        if (targetAmount <= 0f || candidates.sumOf { it.value } < targetAmount) {
            return emptySet()
        }
        val picked = linkedSetOf<String>()
        var total = 0
        for (candidate in candidates.sortedWith(compareBy<Candidate, LocalDate?>(nullsLast()) { it.expiry }.thenByDescending { it.value })) {
            if (total >= targetAmount) {
                break
            }
            picked += candidate.id
            total += candidate.value
        }
        return picked
    }
}
