package payment

/** A billing schedule stage as the payment milestones screen shows it. */
data class BreakdownUiModel(
    val label: String,
    val percent: String,
    val amount: String,
)
