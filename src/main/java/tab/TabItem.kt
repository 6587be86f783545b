package tab

import com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesTab

/** A tab of the payment milestones breakdown (Billed, Unbilled) and whether it is selected. */
data class TabItem(
    val tab: PaymentMilestonesTab,
    @get:JvmName("isSelected") val selected: Boolean,
) {
    val id: String
        get() = tab.name
}
