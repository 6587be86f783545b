package com.zenneto.citynexus.care_data.hep_repository.datasource

import app.network.api.CareCaseApi
import app.network.api.CustomerCareApi
import caredatasource.CancelAppointmentUiState
import com.zenneto.citynexus.util.result.awaitAndMap
import com.zenneto.citynexus.util.result.unwrap
import com.alromex.net.model.response.property.customer_care.CustomerCareContactInfoResponse
import com.alromex.net.model.response.property.customer_care.CustomerCareStatusReq
import customercare.CustomerCareCategory
import customercare.CustomerCareContactInfo
import customercare.CustomerCareFormParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCarePlayWorkFormParam
import customercare.CustomerCareTicket
import customercare.CustomerCareUpdateParam
import customercare.toCategory
import customercare.toContactInfo
import customercare.toFormRequest
import customercare.toHomebuyerUpdateRequest
import customercare.toPlayWorkFormRequest
import customercare.toTicket
import customercare.toUpdateRequest

/**
 * Home, play-work and homebuyer calls go to homeCareApi; only the two plain category lookups use
 * careApi.
 */
class CustomerCareRemoteDataSourceImpl(
    private val careApi: CustomerCareApi,
    private val homeCareApi: CareCaseApi
) : CancelAppointmentUiState {
    override suspend fun getHomeCustomerCareCategories(): List<CustomerCareCategory> {
        return homeCareApi.listCategories().unwrap().map { it.toCategory() }
    }

    override suspend fun getHomeCustomerCareSubCategories(categoryId: String): List<String> {
        return homeCareApi.listSubCategories(categoryId).unwrap().map { it.value }
    }

    override suspend fun createHomeCustomerCareForm(form: CustomerCareFormParam): String {
        // Only the created case's id is returned to the caller.
        return homeCareApi.createCase(request = form.toFormRequest()).unwrap().id
    }

    /**
     * Keeps only each category's value, unlike getHomeCustomerCareCategories, which maps to a full
     * CustomerCareCategory.
     */
    override suspend fun getCustomerCareCategories(): List<String> {
        return careApi.listCategories().awaitAndMap { categories -> categories.map { it.value } }
    }

    override suspend fun getCustomerCareSubCategories(categoryId: String): List<String> {
        return careApi.listSubCategories(categoryId).awaitAndMap { subcategories ->
            subcategories.map { it.value }
        }
    }

    override suspend fun createCarePlayWorkForm(
        code: String,
        form: CustomerCarePlayWorkFormParam
    ): String {
        // code is passed through unchanged beside the converted form request.
        return homeCareApi.createLocationCase(code, form.toPlayWorkFormRequest()).unwrap().id
    }

    override suspend fun getHomebuyerCustomerCareTicket(code: String): CustomerCareTicket {
        // Homebuyer tickets come from getCaseTicket, while play-work tickets come from getCase;
        // both map through toTicket into the same CustomerCareTicket.
        return homeCareApi.getCaseTicket(code).unwrap().toTicket()
    }

    override suspend fun getPlayWorkCustomerCareTicket(code: String): CustomerCareTicket {
        return homeCareApi.getCase(code).unwrap().toTicket()
    }

    override suspend fun updateCase(caseId: String, updateParam: CustomerCareUpdateParam) {
        homeCareApi.updateCase(caseId = caseId, request = updateParam.toUpdateRequest())
    }

    override suspend fun updateHomebuyerCase(
        caseId: String,
        homebuyerUpdateParam: CustomerCareHomebuyerUpdateParam
    ) {
        homeCareApi.updateHomebuyerCase(
            caseId = caseId,
            request = homebuyerUpdateParam.toHomebuyerUpdateRequest()
        )
    }

    /**
     * unwrap is called only for its effect here; the unwrapped value is discarded.
     */
    override suspend fun deleteAttachments(caseId: String) {
        homeCareApi.deleteCaseAttachment(caseId = caseId).unwrap()
    }

    override suspend fun getCustomerCareContacts(propertyCode: String): List<CustomerCareContactInfo> {
        return homeCareApi.getContactInfo(propertyCode = propertyCode).unwrap()
            .map(CustomerCareContactInfoResponse::toContactInfo)
    }

    /**
     * The plain status string is wrapped in a CustomerCareStatusReq before sending.
     */
    override suspend fun updateCaseStatus(caseId: String, status: String) {
        homeCareApi.updateCaseStatus(
            caseId = caseId,
            status = CustomerCareStatusReq(status)
        )
    }
}
