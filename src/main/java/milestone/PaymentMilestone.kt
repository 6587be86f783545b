package milestone

/**
 * The purchase of the selected unit as billed so far (the property payment milestones endpoint):
 * dates of sale and option (as the backend writes them, "MM/dd/yyyy hh:mm:ss a"), the price, the
 * percentage billed, what is still outstanding, and the billing schedule.
 */
data class PaymentMilestone(
    val dateOfSale: String,
    val dateOfOption: String,
    val purchasePrice: Double,
    val percentageBilled: Double,
    val outstanding: Double,
    val breakdowns: List<MilestoneBreakdown>,
)

/** One stage of the billing schedule; status says whether it is billed. */
data class MilestoneBreakdown(
    val title: String,
    val percentage: Double,
    val amount: Double,
    val status: String,
)
