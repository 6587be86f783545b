package carerepository

import customercare.CustomerCareContactInfo
import customercare.CustomerCareFormParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCarePlayWorkFormParam
import customercare.CustomerCareTicket
import customercare.CustomerCareUpdateParam

/**
 * The enquiries of the compose customer-care screens (CustomerCareRepoImpl): raise one (home buyer
 * about a property, Play/Work at a building), read, edit and cancel it, its photos, categories and
 * the property's care contacts.
 */
interface CareRepository {
    suspend fun cancelTicket(id: String, status: String)

    suspend fun updatePlayWorkCase(id: String, body: CustomerCareUpdateParam)

    /** The id of the enquiry made. */
    suspend fun createHomebuyerCase(body: CustomerCareFormParam): String

    suspend fun updateHomebuyerCase(id: String, body: CustomerCareHomebuyerUpdateParam)

    suspend fun getHomebuyerTicket(id: String): CustomerCareTicket

    suspend fun deleteAttachment(id: String)

    /** The id of the enquiry made at the block. */
    suspend fun createPlayWorkCase(blockId: String, body: CustomerCarePlayWorkFormParam): String

    suspend fun getPlayWorkTicket(id: String): CustomerCareTicket

    suspend fun getContacts(propertyId: String): List<CustomerCareContactInfo>

    /** The sub-categories of a category, of the home buyers' list or the Play/Work one. */
    suspend fun getSubCategories(homebuyer: Boolean, category: String): List<String>

    /** The category names, of the home buyers' list or the Play/Work one. */
    suspend fun getCategories(homebuyer: Boolean): List<String>
}
