/*
 * Forwards every customer-care request to one remote data source, with separate calls for
 * home-buyer cases and play/work cases. Ids and bodies pass through unchanged, and results come
 * back as given; the only reshaping is in getCategories. Nothing is caught here, so any exception
 * from the data source reaches the caller.
 */
package com.zenneto.citynexus.care_data.hep_repository

import o3.CustomerCareRemoteDataSource
import carerepository.CareRepository
import customercare.CustomerCareContactInfo
import customercare.CustomerCareFormParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCarePlayWorkFormParam
import customercare.CustomerCareTicket
import customercare.CustomerCareUpdateParam

/**
 * Holds no state besides the data source, so each call goes to it and nothing is cached between
 * calls.
 */
class CustomerCareRepoImpl(
    private val customCareRemoteDataSource: CustomerCareRemoteDataSource
) : CareRepository {

    override suspend fun cancelTicket(id: String, status: String) {
     // The status comes from the caller unchanged, so the value that means cancelled is set by
     // whoever calls this.
     customCareRemoteDataSource.updateCaseStatus(id,status)
    }

    override suspend fun updatePlayWorkCase(
        id: String,
        body: CustomerCareUpdateParam
    ) {
        // Play/work updates use the generic update call, while home-buyer updates have their own
        // call below.
        customCareRemoteDataSource.updateCase(id, body)
    }

    override suspend fun createHomebuyerCase(body: CustomerCareFormParam): String {
        // The returned String is whatever the data source gives back for the new case.
        return customCareRemoteDataSource.createHomeCustomerCareForm(body)
    }

    override suspend fun updateHomebuyerCase(id: String, body: CustomerCareHomebuyerUpdateParam) {
        customCareRemoteDataSource.updateHomebuyerCase(id, body)
    }

    override suspend fun getHomebuyerTicket(id: String): CustomerCareTicket {
        return customCareRemoteDataSource.getHomebuyerCustomerCareTicket(id)
    }

    override suspend fun deleteAttachment(id: String) {
        customCareRemoteDataSource.deleteAttachments(id)
    }

    override suspend fun createPlayWorkCase(blockId: String, body: CustomerCarePlayWorkFormParam): String {
        // The block id is sent with the form, which home-buyer creation does not take.
        return customCareRemoteDataSource.createCarePlayWorkForm(blockId, body)
    }

    override suspend fun getPlayWorkTicket(id: String): CustomerCareTicket {
        return customCareRemoteDataSource.getPlayWorkCustomerCareTicket(id)
    }

    override suspend fun getContacts(propertyId: String): List<CustomerCareContactInfo> {
        return customCareRemoteDataSource.getCustomerCareContacts(propertyId)
    }

    /**
     * The flag only picks which remote call answers. Both branches receive the same category and
     * return its list as given.
     */
    override suspend fun getSubCategories(homebuyer: Boolean, category: String): List<String> {
          if(homebuyer) {
              return customCareRemoteDataSource.getHomeCustomerCareSubCategories(category)
          }

        else{
              return customCareRemoteDataSource.getCustomerCareSubCategories(category)
          }
    }

    override suspend fun getCategories(homebuyer: Boolean): List<String> {
        return if (homebuyer) {
            // The home buyers' categories come back as objects; only their names are needed
            customCareRemoteDataSource.getHomeCustomerCareCategories()
                .map { it.categoryName }
        } else {
            // These categories already arrive as strings, so the list is returned without mapping.
            customCareRemoteDataSource.getCustomerCareCategories()
        }
    }


}
