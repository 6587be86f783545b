package app.voucher2

import com.zenneto.citynexus.dranoto_data.model.VoucherCategory

/** The vouchers on sale. */
data class VoucherListResult(
    val items: List<VoucherTypeItem>,
    val totalCount: Int,
)

/** One voucher on sale: its code, face value, name and category. */
data class VoucherTypeItem(
    val typeCode: String,
    val typeValue: Double,
    val name: String,
    val category: VoucherCategory,
)
