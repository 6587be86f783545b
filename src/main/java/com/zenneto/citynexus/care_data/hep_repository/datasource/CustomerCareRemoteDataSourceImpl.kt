/*
 * Serves customer-care data by passing each call to one of two network APIs and turning requests
 * and responses into domain types with mapper functions. The plain category and subcategory
 * lookups go through careApi and awaitAndMap. Every other call goes through homeCareApi, with its
 * results read through unwrap. Parameters are turned into request bodies before a call, and
 * response bodies into domain models after it. The class keeps no state beyond the two API
 * references, so calls can come in any order.
 */
package com.zenneto.citynexus.care_data.hep_repository.datasource

import app.network.api.CareCaseApi
import app.network.api.CustomerCareApi
import o3.CustomerCareRemoteDataSource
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
import customercare.CategoryMappersKt.toCategory
import customercare.ContactInfoMappersKt.toContactInfo
import customercare.CustomerCareRequestMappersKt.toFormRequest
import customercare.CustomerCareUpdateRequestMappersKt.toHomebuyerUpdateRequest
import customercare.CustomerCareRequestMappersKt.toPlayWorkFormRequest
import customercare.TicketMappersKt.toTicket
import customercare.CustomerCareUpdateRequestMappersKt.toUpdateRequest

class CustomerCareRemoteDataSourceImpl(
    private val careApi: CareCaseApi,
    private val homeCareApi: CustomerCareApi
) : CustomerCareRemoteDataSource {
    /**
     * Each category in the response becomes a domain category through toCategory, in the order the
     * API returns them.
     */
    override suspend fun getHomeCustomerCareCategories(): List<CustomerCareCategory> {
        return homeCareApi.listCategories().unwrap().map { toCategory(it) }
    }

    /**
     * Keeps only each subcategory's value string and drops its other fields.
     */
    override suspend fun getHomeCustomerCareSubCategories(categoryId: String): List<String> {
        return homeCareApi.listSubCategories(categoryId).unwrap().map { it.value }
    }

    /**
     * Turns the form into a request body, then returns just the id of the created case.
     */
    override suspend fun createHomeCustomerCareForm(form: CustomerCareFormParam): String {
        return homeCareApi.createCase(toFormRequest(form)).unwrap().id
    }

    /**
     * Unlike the home variants, this uses careApi and maps inside awaitAndMap, yielding the value
     * strings.
     */
    override suspend fun getCustomerCareCategories(): List<String> {
        return careApi.listCategories().awaitAndMap { categories -> categories.map { it.value } }
    }

    override suspend fun getCustomerCareSubCategories(categoryId: String): List<String> {
        return careApi.listSubCategories(categoryId).awaitAndMap { subcategories ->
            subcategories.map { it.value }
        }
    }

    /**
     * Works like createHomeCustomerCareForm, but the case is created under the given location
     * code.
     */
    override suspend fun createCarePlayWorkForm(
        code: String,
        form: CustomerCarePlayWorkFormParam
    ): String {
        return homeCareApi.createLocationCase(code, toPlayWorkFormRequest(form)).unwrap().id
    }

    /**
     * The homebuyer ticket comes from getCaseTicket, while the play-work ticket below comes from
     * getCase; both go through toTicket.
     */
    override suspend fun getHomebuyerCustomerCareTicket(code: String): CustomerCareTicket {
        return toTicket(homeCareApi.getCaseTicket(code).unwrap())
    }

    override suspend fun getPlayWorkCustomerCareTicket(code: String): CustomerCareTicket {
        return toTicket(homeCareApi.getCase(code).unwrap())
    }

    /**
     * The parameter goes through toUpdateRequest, and the method returns nothing from the API
     * response.
     */
    override suspend fun updateCase(caseId: String, updateParam: CustomerCareUpdateParam) {
        homeCareApi.updateCase(caseId, toUpdateRequest(updateParam))
    }

    override suspend fun updateHomebuyerCase(
        caseId: String,
        homebuyerUpdateParam: CustomerCareHomebuyerUpdateParam
    ) {
        homeCareApi.updateHomebuyerCase(
            caseId,
            toHomebuyerUpdateRequest(homebuyerUpdateParam)
        )
    }

    /**
     * Any value unwrap yields is thrown away, so the method returns nothing.
     */
    override suspend fun deleteAttachments(caseId: String) {
        homeCareApi.deleteCaseAttachment(caseId).unwrap()
    }

    /**
     * Contacts are fetched by property code rather than case id, and each is mapped with
     * toContactInfo.
     */
    override suspend fun getCustomerCareContacts(propertyCode: String): List<CustomerCareContactInfo> {
        return homeCareApi.getContactInfo(propertyCode).unwrap()
            .map(::toContactInfo)
    }

    /**
     * The raw status string is wrapped in CustomerCareStatusReq as given, with no checks on it
     * here.
     */
    override suspend fun updateCaseStatus(caseId: String, status: String) {
        homeCareApi.updateCaseStatus(
            caseId,
            CustomerCareStatusReq(status)
        )
    }
}
