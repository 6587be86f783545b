package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.routes.ContactData
import buildingrepo.BuildingRepository
import carerepository.CareRepository
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.extensions.launchRequest
import customercare.CustomerCareAttachmentParam
import customercare.CustomerCareFormParam
import customercare.CustomerCarePlayWorkFormParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx3.awaitFirst
import repository.PropertyRepository

/**
 * The enquiry form (createCareGraph): the enquiry type (a home buyer's about one of their
 * properties, a Play/Work one about a building), category and sub-category from the backend's
 * lists, details, subject, description and photos; sent with the photos read when Submit is
 * pressed. The form is opened for a care type ("type" argument): HOME starts as a home buyer's.
 */
class CareSubmissionViewModel(
    private val repo: CareRepository,
    private val buildingRepo: BuildingRepository,
    private val propertyRepo: PropertyRepository,
    private val userRepo: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val state = MutableStateFlow(CustomerCareUiState())
    val uiState: StateFlow<CustomerCareUiState> = state.asStateFlow()

    init {
        val careType = savedStateHandle.get<String>("type")
            ?.let { name -> CustomerCareType.values().firstOrNull { it.name == name } }
            ?: CustomerCareType.PLAY_WORK
        val enquiry = if (careType == CustomerCareType.HOME) EnquiryType.Homebuyer else EnquiryType.PlayWork
        state.update { it.copy(careType = careType, selectedEnquiry = enquiry.title) }
        loadCategories()
        launchRequest(
            block = { propertyRepo.getUserProperties() },
            onSuccess = { properties ->
                state.update { it.copy(properties = properties, projects = properties.map { p -> p.name }.distinct()) }
            },
        )
        launchRequest(
            block = { buildingRepo.fetchBuildings().awaitFirst().data.orEmpty() },
            onSuccess = { buildings -> state.update { it.copy(buildings = buildings) } },
        )
    }

    private fun loadCategories() {
        val homebuyer = state.value.isHomebuyer
        launchRequest(
            block = { repo.getCategories(homebuyer) },
            onError = { error -> state.update { it.copy(errorMsg = error.message) } },
            // A late reply for the enquiry type chosen before does not replace the current type's list.
            onSuccess = { categories -> if (state.value.isHomebuyer == homebuyer) state.update { it.copy(categories = categories) } },
        )
    }

    /** The choices the picker offers for a field of the form. */
    fun options(type: SelectionType): List<String> {
        val form = state.value
        return when (type) {
            SelectionType.Enquiry -> form.enquiryTypes
            SelectionType.Project -> form.projects
            SelectionType.Building -> form.buildings.map { it.name }
            SelectionType.Category -> form.categories
            SelectionType.SubCategory -> form.subcategories
        }
    }

    /** A choice made in the picker; a new enquiry type or category clears what depended on it. */
    fun select(type: SelectionType, value: String) {
        when (type) {
            SelectionType.Enquiry -> {
                state.update {
                    it.copy(selectedEnquiry = value, selectedProject = "", categories = emptyList(), selectedCategory = "",
                        subcategories = emptyList(), selectedSubCategory = "", contactData = null)
                }
                loadCategories()
            }
            SelectionType.Project, SelectionType.Building -> {
                state.update { it.copy(selectedProject = value) }
                if (type == SelectionType.Project) loadContacts(value)
            }
            SelectionType.Category -> {
                state.update { it.copy(selectedCategory = value, subcategories = emptyList(), selectedSubCategory = "") }
                val homebuyer = state.value.isHomebuyer
                launchRequest(
                    block = { repo.getSubCategories(homebuyer, value) },
                    onSuccess = { subcategories ->
                        state.update {
                            if (it.selectedCategory == value && it.isHomebuyer == homebuyer) it.copy(subcategories = subcategories) else it
                        }
                    },
                )
            }
            SelectionType.SubCategory -> state.update { it.copy(selectedSubCategory = value) }
        }
    }

    private fun loadContacts(project: String) {
        val property = state.value.properties.firstOrNull { it.name == project } ?: return
        launchRequest(
            block = { repo.getContacts(property.propertyId) },
            onSuccess = { contacts ->
                state.update { it.copy(contactData = ContactData(contacts), isEmptyContact = contacts.isEmpty()) }
            },
        )
    }

    fun updateDetail(detail: String) {
        state.update { it.copy(details = detail) }
    }

    fun updateSubj(subject: String) {
        state.update { it.copy(subject = subject) }
    }

    fun updateDesc(desc: String) {
        state.update { it.copy(desc = desc) }
    }

    /** The photos picked; the list replaces the one held. */
    fun onImageSelect(images: List<Uri>) {
        state.update { it.copy(images = images) }
    }

    fun onClearImage(image: Uri) {
        state.update { form -> form.copy(images = form.images.filter { it != image }) }
    }

    /** Sends the enquiry with these photos; its id lands in isSubmitSuccess. */
    fun setAttachments(attachments: List<CustomerCareAttachmentParam>) {
        val form = state.value
        launchRequest(
            block = {
                state.update { it.copy(isLoading = true, errorMsg = null) }
                if (form.isHomebuyer) {
                    repo.createHomebuyerCase(
                        CustomerCareFormParam(attachments, form.selectedCategory, userRepo.getCrmUserId(), form.desc,
                            form.selectedProject, form.selectedSubCategory, form.subject)
                    )
                } else {
                    val building = form.buildings.first { it.name == form.selectedProject }
                    repo.createPlayWorkCase(
                        building.id,
                        CustomerCarePlayWorkFormParam(attachments, form.selectedCategory, userRepo.getCrmUserId(), form.desc,
                            form.details, form.selectedSubCategory, form.subject)
                    )
                }
            },
            onError = { error -> state.update { it.copy(isLoading = false, errorMsg = error.message) } },
            onSuccess = { id -> state.update { it.copy(isLoading = false, isSubmitSuccess = id) } },
        )
    }
}
