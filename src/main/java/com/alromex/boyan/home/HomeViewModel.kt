/*
 * Drives a home screen's state: whether the property and work areas are loading, unlocked, locked,
 * pending or failed, which tab starts selected, and which ongoing notification is shown. On
 * creation it requests app config, mirrors property changes into the property state, and picks a
 * default tab once the work state (and, if needed, the property state) leaves Loading. onResume
 * refreshes the user, notifications and properties each time. Requests run through launchRequest
 * on the IO dispatcher, and the shared job field keeps notification dismissals from overlapping.
 */
package com.alromex.boyan.home

import androidx.lifecycle.viewModelScope
import repository.PropertyRepository
import com.zenneto.citynexus.design.component.TabType
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import com.zenneto.citynexus.company.model.CompanyUserStatus
import app.inbox.OngoingNotification
import db.AnalyticsHelper
import appconfig.AppConfigRepository as ConfigRepository
import dispatcher.DispatcherProvider
import sp.NotificationState
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    private val dispatchers: DispatcherProvider,
    private val userRepository: UserRepository,
    private val inboxRepository: InboxRepository,
    private val propertyRepository: PropertyRepository,
    configRepository: ConfigRepository
) : BaseViewModel() {

    companion object

    /**
     * Holds the latest dismissal request so dismissNotification can ignore calls while it is still
     * active.
     */
    private var job: Job? = null

    private val propertyStateFlow = MutableStateFlow(PropertyState.Loading)
    val propertyState = propertyStateFlow.asStateFlow()

    private val workStateFlow = MutableStateFlow(WorkState.Loading)
    val workState = workStateFlow.asStateFlow()

    /**
     * Stays null until the default tab is resolved; selectTab overwrites it directly.
     */
    val selectedTab = MutableStateFlow<TabType?>(null)

    private val notification = MutableStateFlow(NotificationState())
    val notificationState = notification.asStateFlow()

    init {
        launchRequest(
            block = configRepository::fetchAppConfg,
            dispatcher = dispatchers.io(),
            onSuccess = {
                Timber.tag("HomeViewModel").d("AppConfig success!")
            }
        )
        propertyRepository.observeProperties().onEach {
            propertyStateFlow.update {
                // Each emission recomputes the state from whether a selected property exists,
                // ignoring the emitted value itself.
                if (propertyRepository.getSelectedProperty() != null) PropertyState.Unlocked else PropertyState.Locked
            }

            Timber.tag("HomeViewModel")
                .d("selectedProperty = %s", propertyRepository.getSelectedProperty().toString())
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Suspends until the needed states leave Loading; a state stuck in Loading leaves
            // selectedTab null.
            selectedTab.emit(getDefaultTab())
        }
    }

    /**
     * Priority is Work, then Live, then Play; for example, work Pending with property Unlocked
     * yields Live.
     */
    private suspend fun getDefaultTab(): TabType {
        return when {
            hasWorkProfile() -> TabType.Work
            isHomeOwner() -> TabType.Live
            else -> TabType.Play
        }
    }

    private suspend fun hasWorkProfile(): Boolean {
        // first suspends until a non-Loading value arrives; Error, Pending and Locked all count as
        // no work profile.
        return workStateFlow.first { it != WorkState.Loading } == WorkState.Unlocked
    }

    private suspend fun isHomeOwner(): Boolean {
        return propertyStateFlow.first { it != PropertyState.Loading } == PropertyState.Unlocked
    }

    /**
     * Only the flag flips, so the stored notification and its id remain available.
     */
    private fun markNotificationDismissed() {
        notification.update { it.copy(isDismissed = true) }
    }


    override fun onResume() {
        fetchCdlUser()
        // Only the first returned notification is shown; an empty list, including when no user is
        // signed in, marks the current one dismissed.
        launchRequest(
            block = ::fetchOngoingNotifications,
            dispatcher = dispatchers.io(),
            onSuccess = { notifications ->
                notifications.firstOrNull()?.let { item ->
                    this.notification.update {
                        it.copy(
                            isDismissed = false,
                            notification = item
                        )
                    }
                } ?: markNotificationDismissed()
            }
        )

        fetchUserProperties()
    }

    fun dismissNotification() {
        // Repeated calls while a request is in flight are dropped, so only one dismissal is sent.
        if (job?.isActive == true) return
        // Every outcome, including failure and cancellation, hides the notification locally.
        job = launchRequest(
            block = ::dismissOngoingNotification,
            dispatcher = dispatchers.io(),
            onCancellation = { markNotificationDismissed() },
            onError = { markNotificationDismissed() },
            onSuccess = { markNotificationDismissed() }
        )
    }

    private suspend fun dismissOngoingNotification() {
        // With no user id, no request is sent.
        val userId = userRepository.user.first()?.user?.id ?: return
        val notificationId = notification.value.notification.id
        inboxRepository.dismissOngoingNotification(userId, notificationId)
    }

    fun fetchCdlUser() {
        // An Unlocked state stays visible during refresh instead of flashing back to Loading; any
        // other state resets to Loading.
        if (workState.value != WorkState.Unlocked) {
            workStateFlow.update { WorkState.Loading }
        }
        launchRequest(
            block = userRepository::fetchCdlUser,
            dispatcher = dispatchers.io(),
            onError = { workStateFlow.update { WorkState.Error } },
            onSuccess = { user ->
                val companyName = user?.buildings
                    ?.firstOrNull()?.companies
                    ?.firstOrNull()?.name
                if (companyName != null) AnalyticsHelper.setCompanyId(companyName)
                workStateFlow.update {
                    // Status is read from the repository after the fetch: PENDING maps to Pending,
                    // ACTIVE to Unlocked, any other value to Locked.
                    when (userRepository.companyUserStatus()) {
                        CompanyUserStatus.PENDING -> WorkState.Pending
                        CompanyUserStatus.ACTIVE -> WorkState.Unlocked
                        else -> WorkState.Locked
                    }
                }
            }
        )
    }

    private suspend fun fetchOngoingNotifications(): List<OngoingNotification> {
        // No user yields an empty list, which onResume treats as nothing to show.
        val userId = userRepository.user.first()?.user?.id ?: return emptyList()
        return inboxRepository.fetchOngoingNotifications(userId)
    }

    fun fetchUserProperties() {
        // Loading is shown only after an error or when no property is selected; otherwise the
        // current state stays during refresh.
        if (propertyState.value == PropertyState.Error || propertyRepository.getSelectedProperty() == null) {
            propertyStateFlow.update { PropertyState.Loading }
        }
        // Success only logs; the new property state arrives through the observeProperties
        // collector set up in init.
        launchRequest(
            block = propertyRepository::getUserProperties,
            dispatcher = dispatchers.io(),
            onError = {
                propertyStateFlow.update { PropertyState.Error }
                Timber.tag("HomeViewModel").e(it.toString())
            },
            onSuccess = {
                Timber.tag("HomeViewModel").d("properties = %s", it.toString())
            }
        )
    }

    /**
     * If chosen before the default tab is emitted, the later default emission replaces this
     * choice.
     */
    fun selectTab(tabType: TabType) {
        selectedTab.value = tabType
    }
}
