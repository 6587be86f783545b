package com.zenneto.citynexus.care.hep.feature.create

import android.net.Uri
import app.routes.ContactData
import building.Building
import com.zenneto.citynexus.care.hep.feature.CustomerCareType
import model.PropertyInfo

/**
 * Immutable state of the create-enquiry form. Updates go through copy. Lists are stored as given,
 * not copied. errorMsg, isSubmitSuccess (the id of the enquiry made) and contactData may be null.
 */
data class CustomerCareUiState(
    val isLoading: Boolean = false,
    val errorMsg: String? = null,
    val isSubmitSuccess: String? = null,
    val careType: CustomerCareType = CustomerCareType.PLAY_WORK,
    val enquiryTypes: List<String> = EnquiryType.values().map { it.title },
    val selectedEnquiry: String = "",
    val categories: List<String> = emptyList(),
    val buildings: List<Building> = emptyList(),
    val properties: List<PropertyInfo> = emptyList(),
    val projects: List<String> = emptyList(),
    val selectedProject: String = "",
    val selectedCategory: String = "",
    val subcategories: List<String> = emptyList(),
    val selectedSubCategory: String = "",
    val desc: String = "",
    val details: String = "",
    val subject: String = "",
    val images: List<Uri> = emptyList(),
    val contactData: ContactData? = null,
    val isEmptyContact: Boolean = false,
) {
    /** Follows from properties. */
    val isPropertiesEmpty: Boolean = properties.isEmpty()

    val isHomebuyer: Boolean
        get() = EnquiryType.Companion.fromTitle(selectedEnquiry) == EnquiryType.Homebuyer
}
