package o3

import customercare.CustomerCareCategory
import customercare.CustomerCareContactInfo
import customercare.CustomerCareFormParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCarePlayWorkFormParam
import customercare.CustomerCareTicket
import customercare.CustomerCareUpdateParam

/**
 * The enquiries on the gateway: the home buyers' ones (api-home) and the Play/Work ones raised at a
 * building (api-external), their categories, tickets, edits, photos and the property's care
 * contacts.
 */
interface CustomerCareRemoteDataSource {
    suspend fun getHomeCustomerCareCategories(): List<CustomerCareCategory>

    suspend fun getHomeCustomerCareSubCategories(categoryId: String): List<String>

    /** The id of the enquiry made. */
    suspend fun createHomeCustomerCareForm(form: CustomerCareFormParam): String

    suspend fun getCustomerCareCategories(): List<String>

    suspend fun getCustomerCareSubCategories(categoryId: String): List<String>

    /** The id of the enquiry made at the block (code). */
    suspend fun createCarePlayWorkForm(code: String, form: CustomerCarePlayWorkFormParam): String

    suspend fun getHomebuyerCustomerCareTicket(code: String): CustomerCareTicket

    suspend fun getPlayWorkCustomerCareTicket(code: String): CustomerCareTicket

    suspend fun updateCase(caseId: String, updateParam: CustomerCareUpdateParam)

    suspend fun updateHomebuyerCase(caseId: String, homebuyerUpdateParam: CustomerCareHomebuyerUpdateParam)

    suspend fun deleteAttachments(caseId: String)

    suspend fun getCustomerCareContacts(propertyCode: String): List<CustomerCareContactInfo>

    suspend fun updateCaseStatus(caseId: String, status: String)
}
