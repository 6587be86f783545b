/*
 * Loads payment milestones once when the ViewModel is built and exposes one UI state flow that
 * callers read through getState(). The repository call runs on the IO dispatcher, and its result
 * takes one of two paths: success stores a milestone, and failure stores the error. Every update
 * replaces the whole state with a copy built from positional arguments, in the order loading flag,
 * error, milestone, tabs. resetState and selectTab each change one part and keep the others.
 */
package com.zenneto.citynexus.live.feature.payment_milestones

import repository.PropertyRepository
import app.api2.ApiError
import app.payment.PaymentMilestoneKt
import tab.TabItem
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import milestone.PaymentMilestone

class PaymentMilestonesViewModel(propertyRepository: PropertyRepository, dispatchers: DispatcherProvider) :
    BaseViewModel() {

    private val mutableState = MutableStateFlow(PaymentMilestonesUiState())
    private val state: StateFlow<PaymentMilestonesUiState> = mutableState.asStateFlow()

    /**
     * The request starts in init, so it runs once for each instance of this ViewModel.
     */
    init {
        launchRequest(
            block = { propertyRepository.getPaymentMilestones() },
            dispatcher = dispatchers.io(),
            onSuccess = ::updateMilestone,
            onError = ::updateError
        )
    }

    /**
     * The milestone and tabs are kept, so a failed load leaves any data already shown in place.
     */
    private fun updateError(error: ApiError) = mutableState.update { it.copy(false, error, it.milestone, it.tabs) }

    /**
     * Only the first element is converted. An empty list gives a null milestone, and the error is
     * cleared either way.
     */
    private fun updateMilestone(milestone: List<PaymentMilestone>) = mutableState.update {
        it.copy(
            false,
            null,
            milestone.firstOrNull()?.let(PaymentMilestoneKt::toPaymentMilestone),
            it.tabs
        )
    }

    /**
     * Only the error is cleared, for example after it has been shown. The loading flag stays as it
     * was.
     */
    fun resetState() = mutableState.update { it.copy(it.isLoading, null, it.milestone, it.tabs) }

    fun getState(): StateFlow<PaymentMilestonesUiState> = state
    fun selectTab(tabItem: TabItem) {
        mutableState.update { el ->
            el.copy(
                el.isLoading, el.error, el.milestone, el.tabs.map {
                    // The tab whose id matches is marked selected and all others are cleared. If
                    // no id matches, every tab ends up unselected.
                    it.copy(selected = it.id == tabItem.id)
                },
            )
        }
    }
}
