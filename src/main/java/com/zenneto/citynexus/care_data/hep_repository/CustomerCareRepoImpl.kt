package com.zenneto.citynexus.care_data.hep_repository

import o3.CustomerCareRemoteDataSource
import n3.CareRepository
import customercare.CustomerCareContactInfo
import customercare.CustomerCareFormParam
import customercare.CustomerCareHomebuyerUpdateParam
import customercare.CustomerCarePlayWorkFormParam
import customercare.CustomerCareTicket
import customercare.CustomerCareUpdateParam

/**
 * Each call passes its arguments unchanged to the remote data source. This class adds no caching,
 * retries or error handling, so any exception from the data source reaches the caller.
 */
class CustomerCareRepoImpl(
    private val customCareRemoteDataSource: CustomerCareRemoteDataSource
) : CareRepository {

    override suspend fun updateCustomerCareItem(customerId: String, careItemId: String) {
     customCareRemoteDataSource.updateCustomerCareItem(customerId,careItemId)
    }

    override suspend fun addCustomerCareRecord(
        customerId: String,
        param: CustomerCareUpdateParam
    ) {
        customCareRemoteDataSource.addCustomerCareRecord(customerId, param)
    }

    override suspend fun getCustomerCareId(param: CustomerCareFormParam): String {
        return customCareRemoteDataSource.getCustomerCareId(param)
    }

    override suspend fun updateCustomerCareStatus(customerId: String, param: CustomerCareHomebuyerUpdateParam) {
        customCareRemoteDataSource.updateCustomerCareStatus(customerId, param)
    }

    override suspend fun getCustomerCareDetail(customerId: String): CustomerCareTicket {
        return customCareRemoteDataSource.getCustomerCareDetail(customerId)
    }

    override suspend fun deleteCustomerCare(customerId: String) {
        customCareRemoteDataSource.deleteCustomerCare(customerId)
    }

    /**
     * The returned reference string comes straight from the data source, unchecked.
     */
    override suspend fun getCustomerCareReference(customerId: String, param: CustomerCarePlayWorkFormParam): String {
        return customCareRemoteDataSource.getCustomerCareReference(customerId, param)
    }

    override suspend fun getCustomerCareSummary(customerId: String): CustomerCareTicket {
        return customCareRemoteDataSource.getCustomerCareSummary(customerId)
    }

    override suspend fun getCustomerCareHistory(customerId: String): List<CustomerCareContactInfo> {
        return customCareRemoteDataSource.getCustomerCareHistory(customerId)
    }

    /**
     * The flag only picks which remote call answers. Both branches receive the same customerId and
     * return its list as given.
     */
    override suspend fun getCareCategoriesForCustomer(useCustomer: Boolean, customerId: String): List<String> {
          if(useCustomer) {
              return customCareRemoteDataSource.getCustomerCategoriesForCustomer(customerId)
          }

        else{
              return customCareRemoteDataSource.getCustomerCategories(customerId)
          }
    }

    /**
     * Both branches yield plain category names, so callers get the same List<String> whichever
     * source is used.
     */
    override suspend fun getCustomerCareCategories(useActive: Boolean): List<String> {
        return if (useActive) {
            // Active categories come back as objects; only their names are needed
            customCareRemoteDataSource.getActiveCustomerCareCategories()
                .map { it.categoryName }
        } else {
            customCareRemoteDataSource.getCustomerCareCategories()
        }
    }


}
