package dranoto.history

/** Several history rows of one date shown as one group. */
data class VoucherListGroup(val items: List<HistoryItem>) : HistoryItem
