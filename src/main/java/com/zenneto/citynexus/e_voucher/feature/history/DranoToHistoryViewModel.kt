/*
 * Builds the voucher history screen state from three repository loads (user vouchers, deal
 * vouchers and gift history), which turn their results into SingleHistory entries and append them
 * to the shared _vouchers list. A collector started in init regroups that list for the selected
 * tab whenever it changes. applyTabFilter picks a tab's entries, sorts them newest first by a
 * tab-specific date and groups them by that date, and groupVouchers reduces each date group to one
 * entry or a VoucherListGroup. The UI reads the result through observeUiState, and a failed load
 * stores its message and clears the loading flag.
 */
package com.zenneto.citynexus.e_voucher.feature.history

import androidx.lifecycle.viewModelScope
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.util.extensions.launchRequest
import dateutil.DateParser
import dateutil.reformat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VoucherRepository
import dranoto.history.GiftInfo
import dranoto.history.HistoryItem
import dranoto.history.HistoryUiState
import dranoto.history.SingleHistory
import dranoto.history.VoucherListGroup
import voucherhistory.toSingleHistory

class DranoToHistoryViewModel(
    private val voucherRepo: VoucherRepository
) : BaseViewModel() {
    /**
     * Collects entries from all three loads in arrival order; nothing is removed or de-duplicated,
     * so a repeated load appends its entries again.
     */
    private val _vouchers = MutableStateFlow<List<SingleHistory>>(emptyList())
    /**
     * Starts with no groups, the AVAILABLE tab, loading set and no error message.
     */
    private val _uiState = MutableStateFlow(HistoryUiState(emptyMap(), HistoryTabType.AVAILABLE, true, null))

    init {
        loadVoucherHistory()
        loadDeals()
        loadGiftHistory()

        viewModelScope.launch(Dispatchers.IO) {
            // A StateFlow hands its current value to a new collector, so vouchers merged during
            // this two-second wait still show up in the first emission.
            delay(2000)
            // Regroups the selected tab whenever the voucher list changes
            _vouchers.collectLatest { _ ->
                _uiState.update {
                    // Regroups the stored tab against the latest list, then clears the loading
                    // flag, which otherwise only a failed load clears.
                    applyTabFilter(it.tabType)
                    it.copy(it.historyList, it.tabType, false, it.errorMsg)
                }
            }
        }
    }

    /**
     * Hands out a read-only view, so only this class can change the state.
     */
    fun observeUiState(): StateFlow<HistoryUiState> {
        return _uiState.asStateFlow()
    }

    /**
     * A lone voucher is returned as is. Otherwise the vouchers are sorted by ascending face value
     * and split into two blocks by isGiftedTab; each block keeps its sort order, and the block
     * matching the cheapest voucher comes first. Example: 5 gifted, 10 not gifted and 20 gifted
     * give 5, 20, 10.
     */
    fun groupVouchers(list: List<SingleHistory>): HistoryItem {
        if (list.size == 1) {
            return list.single()
        }

        // Orders by face value, then puts vouchers of the same gifted state next to each other
        return list.sortedWith(FaceValueComparator())
            .groupBy { it.status.isGiftedTab() }
            .values
            .flatten()
            .let { VoucherListGroup(it) }
    }

    /**
     * MutableStateFlow.update retries when the value changed underneath it, so concurrent loads
     * appending at once do not drop each other's entries.
     */
    private fun mergeVouchers(add: List<SingleHistory>) {
        _vouchers.update { curr ->
            curr + add
        }
    }

    /**
     * groupBy keeps keys in order of first appearance, so in every branch the date groups follow
     * the comparator's newest-first order.
     */
    fun applyTabFilter(newTab: HistoryTabType) {
        val map = when (newTab) {
            // USED entries without voucherUsedDate are grouped under an empty key.
            HistoryTabType.USED -> _vouchers.value
                .filter { it.status == newTab }
                .sortedWith(UsedDateComparator())
                .groupBy { it.voucherUsedDate.orEmpty() }

            // All three gifted tabs show the same set, sent and received gifts together, grouped
            // by issue date; entries with GIFTED_SELF status are not selected by this filter.
            HistoryTabType.GIFTED_SENT, HistoryTabType.GIFTED_RECEIVED, HistoryTabType.GIFTED_SELF -> _vouchers.value
                .filter { it.status == HistoryTabType.GIFTED_RECEIVED || it.status == HistoryTabType.GIFTED_SENT }
                .sortedWith(GiftDateComparator())
                .groupBy { it.issueDate }

            // Expired vouchers are sorted and grouped by validToDate rather than by issue date.
            HistoryTabType.EXPIRED -> _vouchers.value
                .filter { it.status == newTab }
                .sortedWith(ExpiryDateComparator())
                .groupBy { it.validToDate }

            else -> _vouchers.value
                .filter { it.status == newTab }
                .sortedWith(DateComparator())
                .groupBy { it.issueDate }
        }

        // Keeps the current loading flag and error; only the groups and the selected tab change.
        _uiState.update { curr ->
            curr.copy(
                map.mapValues { groupVouchers(it.value) },
                newTab, curr.loading, curr.errorMsg
            )
        }
    }

    /**
     * Tags each fetched list with its tab before appending: active becomes AVAILABLE, expired
     * becomes EXPIRED and redeemed becomes USED. On failure the current groups stay, the message
     * is stored and loading is cleared.
     */
    fun loadVoucherHistory() = launchRequest(
        block = { voucherRepo.fetchUserVouchers() },
        onFailure = { _uiState.update { curr -> curr.copy(curr.historyList, curr.tabType, false, it.message) } }
    ) { data ->
        mergeVouchers(
            data.activeVoucherLists.map { it.toSingleHistory(HistoryTabType.AVAILABLE) } +
                    data.expiredVoucherLists.map { it.toSingleHistory(HistoryTabType.EXPIRED) } +
                    data.redeemedVoucherLists.map { it.toSingleHistory(HistoryTabType.USED) }
        )
    }

    /**
     * Each voucher inside a sent gift becomes a GIFTED_SENT entry that carries that gift's status,
     * message, reformatted acceptance date, expiry and recipient details.
     */
    fun loadGiftHistory() = launchRequest(
        block = { voucherRepo.getGiftHistory() },
        onFailure = { _uiState.update { curr -> curr.copy(curr.historyList, curr.tabType, false, it.message) } }
    ) { data ->

        val transformed = data.sentGifts.flatMap { sent ->
            sent.giftVoucherLists.map { voucher ->
                voucher.toSingleHistory(
                    HistoryTabType.GIFTED_SENT,
                    sent.status,
                    GiftInfo(
                        sent.message,
                        sent.acceptanceDate.reformat(input = "yyyy-MM-dd'T'HH:mm:ss", output = "dd MMM yyyy"),
                        sent.expiryDate,
                        sent.recipientEmail,
                        sent.recipientMobile,
                        sent.recipientName
                    )
                )
            }
        } + data.receivedGifts.flatMap { received ->
            val info = GiftInfo(received.message, received.acceptanceDate.reformat(input = "yyyy-MM-dd'T'HH:mm:ss", output = "dd MMM yyyy"),
                received.expiryDate, received.recipientEmail, received.recipientMobile, received.recipientName)
            // One GiftInfo is built per received gift and shared by all of its vouchers, each
            // tagged GIFTED_RECEIVED.
            received.giftVoucherLists.map { it.toSingleHistory(HistoryTabType.GIFTED_RECEIVED, received.status, info) }
        }

        mergeVouchers(transformed)
    }

    /**
     * Uses the same tab mapping as loadVoucherHistory, but for deal vouchers, and starts the
     * request from its own coroutine.
     */
    fun loadDeals() {
        viewModelScope.launch {
            launchRequest(
                block = { voucherRepo.fetchDealVouchers() },
                onFailure = { _uiState.update { curr -> curr.copy(curr.historyList, curr.tabType, false, it.message) } }
            ) { data ->

                val transformed =
                    data.activeVoucherLists.map { it.toSingleHistory(HistoryTabType.AVAILABLE) } +
                            data.expiredVoucherLists.map { it.toSingleHistory(HistoryTabType.EXPIRED) } +
                            data.redeemedVoucherLists.map { it.toSingleHistory(HistoryTabType.USED) }

                mergeVouchers(transformed)
            }
        }
    }


    /**
     * Sorts by issueDate parsed as d MMM yyyy, newest first, because the arguments reach
     * compareValues in reverse.
     */
    private class DateComparator : Comparator<SingleHistory> {
        override fun compare(o1: SingleHistory, o2: SingleHistory): Int {
            val o1Date = DateParser.parseDate(o1.issueDate, "d MMM yyyy")
            val o2Date = DateParser.parseDate(o2.issueDate, "d MMM yyyy")
            return compareValues(o2Date, o1Date)
        }
    }

    /**
     * Same ordering as DateComparator, used for the gifted tabs.
     */
    private class GiftDateComparator : Comparator<SingleHistory> {
        override fun compare(o1: SingleHistory, o2: SingleHistory): Int {
            val o1Date = DateParser.parseDate(o1.issueDate, "d MMM yyyy")
            val o2Date = DateParser.parseDate(o2.issueDate, "d MMM yyyy")
            return compareValues(o2Date, o1Date)
        }
    }

    /**
     * Newest validToDate first, again by passing the arguments in reverse.
     */
    private class ExpiryDateComparator : Comparator<SingleHistory> {
        override fun compare(o1: SingleHistory, o2: SingleHistory): Int {
            val o1Date = DateParser.parseDate(o1.validToDate, "d MMM yyyy")
            val o2Date = DateParser.parseDate(o2.validToDate, "d MMM yyyy")
            return compareValues(o2Date, o1Date)
        }
    }

    /**
     * Newest used date first, since the swapped local names reverse the order. A missing used date
     * gives null, which compareValues ranks lowest, so after the reversal it sorts after entries
     * with a parsed date.
     */
    private class UsedDateComparator : Comparator<SingleHistory> {
        override fun compare(o1: SingleHistory, o2: SingleHistory): Int {
            val o1Date =
                o2.voucherUsedDate?.run { DateParser.parseDate(this, "d MMM yyyy") }
            val o2Date =
                o1.voucherUsedDate?.run { DateParser.parseDate(this, "d MMM yyyy") }
            return compareValues(o1Date, o2Date)
        }
    }

    /**
     * Ascending face value. sortedWith is stable, so vouchers with equal face values keep the date
     * order that applyTabFilter gave them.
     */
    private class FaceValueComparator : Comparator<SingleHistory> {
        override fun compare(o1: SingleHistory, o2: SingleHistory): Int {
            return compareValues(o1.voucherType.faceValue, o2.voucherType.faceValue)
        }
    }
}
