package com.zenneto.citynexus.dranoto_data.model

/** The kind of an e-voucher: cash value, a merchant's deal or a reward. */
enum class VoucherCategory {
    CASH, DEALS, REWARDS;

    companion object {
        /** The category the backend names in a voucher's "type"; cash when it names none. */
        fun from(type: String?): VoucherCategory =
            entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: CASH
    }
}
