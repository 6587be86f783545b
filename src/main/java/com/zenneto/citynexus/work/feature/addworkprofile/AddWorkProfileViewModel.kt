package com.zenneto.citynexus.work.feature.addworkprofile

import android.util.Patterns
import app.api2.ApiError
import app.api2.HttpResult
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.service.WorkProfileService
import com.zenneto.citynexus.libs.otp.BaseOtpViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import feature.workonboard.OptionUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Adding a work profile: the building and the company (picked from the bottom sheet's searchable
 * list), the work e-mail, the code sent to it and its verification, after which the request for
 * the profile is sent.
 */
class AddWorkProfileViewModel(
    private val workProfileService: WorkProfileService,
) : BaseOtpViewModel() {

    private val state = MutableStateFlow(AddWorkProfileUiState())
    val uiState = state.asStateFlow()

    /** Which list the bottom sheet picks from; its options are fetched for it. */
    fun setSelectionType(type: SelectionType) {
        val current = if (type == SelectionType.BUILDING) state.value.building else state.value.company
        state.update { it.with(selectionType = type, selectedOption = current, searchQuery = "") }
        fetchOptions()
    }

    fun fetchOptions() {
        val current = state.value
        val options = when (current.selectionType) {
            SelectionType.BUILDING -> workProfileService.getBuildings().map { result ->
                HttpResult(result.response, result.data?.map { OptionUiModel(it.id, it.name) })
            }
            SelectionType.COMPANY -> workProfileService.getCompanies(current.building?.id.orEmpty()).map { result ->
                HttpResult(result.response, result.data?.map { OptionUiModel(it.id, it.name) })
            }
            else -> return
        }
        state.update { it.with(optionLoading = true, optionError = null) }
        launchRequest(
            repository = options,
            onError = { error -> state.update { it.with(optionLoading = false, optionError = error) } },
            onRequiresSubscription = { showOptions(emptyList()) },
            onSuccess = { showOptions(it.orEmpty()) }
        )
    }

    private fun showOptions(options: List<OptionUiModel>) {
        state.update {
            val loaded = if (it.selectionType == SelectionType.BUILDING) it.with(buildings = options) else it.with(companies = options)
            filter(loaded.with(optionLoading = false), it.searchQuery)
        }
    }

    fun onChangeQuery(query: String) {
        state.update { filter(it, query) }
    }

    private fun filter(current: AddWorkProfileUiState, query: String): AddWorkProfileUiState {
        val options = if (current.selectionType == SelectionType.BUILDING) current.buildings else current.companies
        val found = options.filter { it.name.contains(query.trim(), ignoreCase = true) }
        return current.with(searchQuery = query, filterList = found, noResult = found.isEmpty())
    }

    fun onSelectOption(option: OptionUiModel) {
        state.update { it.with(selectedOption = option) }
    }

    /** The option picked becomes the building (a new building clears the company) or the company. */
    fun onSaveSelected() {
        state.update {
            val picked = it.selectedOption ?: return@update it
            val saved = if (it.selectionType == SelectionType.BUILDING) {
                it.with(building = picked, company = if (picked.id == it.building?.id) it.company else null)
            } else {
                it.with(company = picked)
            }
            saved.with(selectionType = SelectionType.IDLE, submittable = isSubmittable(saved, saved.workEmail))
        }
    }

    fun onChangeWorkEmail(workEmail: String) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(workEmail).matches()
        state.update {
            it.with(
                workEmail = workEmail,
                workEmailError = if (valid || workEmail.isEmpty()) "" else "Please enter a valid work email",
                submittable = isSubmittable(it, workEmail),
                error = null,
            )
        }
    }

    private fun isSubmittable(current: AddWorkProfileUiState, workEmail: String) =
        current.building != null && current.company != null && Patterns.EMAIL_ADDRESS.matcher(workEmail).matches()

    /** Sends a code to the work e-mail; once it is sent the code is asked for. */
    fun addWorkProfile() {
        sendEmailOtp(
            workEmail = state.value.workEmail,
            onLoading = { state.update { it.with(loading = true, error = null) } },
            onError = ::showError,
            onSuccess = { state.update { it.with(loading = false, addWorkStep = AddWorkStep.VERIFY) } },
            onChangeOtpTimeout = { time -> state.update { it.with(otpTimeOutFormatted = time) } }
        )
    }

    /** A new code for the work e-mail, once the countdown has run out. */
    fun resendOtp() {
        if (state.value.otpTimeOutFormatted.isNotEmpty()) return
        sendEmailOtp(
            workEmail = state.value.workEmail,
            onLoading = { state.update { it.with(loading = true, error = null, otpCode = "", otpStatus = OtpStatus.Unverified) } },
            onError = ::showError,
            onSuccess = { state.update { it.with(loading = false) } },
            onChangeOtpTimeout = { time -> state.update { it.with(otpTimeOutFormatted = time) } }
        )
    }

    /** The code as typed; six digits are verified at once. */
    fun onChangeOtp(code: String) {
        state.update { it.with(otpCode = code, otpStatus = OtpStatus.Unverified, error = null) }
        if (code.length == OTP_LENGTH) verifyOtp()
    }

    private fun verifyOtp() {
        val current = state.value
        verifyEmailOtp(
            VerifyOtpRequest(current.otpCode, current.workEmail, current.company?.id, current.building?.id, current.challengeId.ifEmpty { null }),
            onLoading = { state.update { it.with(loading = true) } },
            onError = { state.update { it.with(loading = false, otpStatus = OtpStatus.Invalid) } },   // the verify page says so; the form reads an error (400) as a duplicate profile
            onSuccess = {
                state.update { it.with(loading = false, otpStatus = OtpStatus.Verified, addWorkStep = AddWorkStep.REQUEST_SENT) }
            }
        )
    }

    /** The verify page has been opened: its code starts empty and the form may be sent again later. */
    fun clearVerification() {
        state.update { it.with(otpCode = "", otpStatus = OtpStatus.Unverified, addWorkStep = AddWorkStep.ADD, error = null) }
    }

    private fun showError(error: ApiError) {
        state.update { it.with(loading = false, error = error) }
    }

    private fun AddWorkProfileUiState.with(
        loading: Boolean = this.loading,
        error: ApiError? = this.error,
        optionLoading: Boolean = this.optionLoading,
        optionError: ApiError? = this.optionError,
        building: OptionUiModel? = this.building,
        company: OptionUiModel? = this.company,
        workEmail: String = this.workEmail,
        workEmailError: String = this.workEmailError,
        selectionType: SelectionType = this.selectionType,
        searchQuery: String = this.searchQuery,
        selectedOption: OptionUiModel? = this.selectedOption,
        noResult: Boolean = this.noResult,
        submittable: Boolean = this.submittable,
        otpStatus: OtpStatus = this.otpStatus,
        otpCode: String = this.otpCode,
        otpTimeOutFormatted: String = this.otpTimeOutFormatted,
        addWorkStep: AddWorkStep = this.addWorkStep,
        buildings: List<OptionUiModel> = this.buildings,
        companies: List<OptionUiModel> = this.companies,
        filterList: List<OptionUiModel> = this.filterList,
    ) = copy(
        loading, error, optionLoading, optionError, onboardFlow, building, company, workEmail, workEmailError,
        selectionType, searchQuery, selectedOption, noResult, submittable, otpStatus, otpCode, otpTimeOutFormatted,
        addWorkStep, challengeId, buildings, companies, filterList
    )

    private companion object {
        const val OTP_LENGTH = 6
    }
}
