package com.zenneto.citynexus.dranoto_data.model

/** The kind of an e-voucher as the backend names it in a voucher's "type": cash value, a merchant's deal or a reward. */
enum class VoucherCategory(val value: String) {
    CASH("CASH"), DEALS("DEALS"), REWARDS("REWARDS");

    companion object {
        /** The category the backend names; cash when it names none. */
        fun from(type: String?): VoucherCategory =
            entries.firstOrNull { it.value.equals(type, ignoreCase = true) } ?: CASH
    }
}
