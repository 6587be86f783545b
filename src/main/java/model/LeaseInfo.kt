package model

/**
 * A lease of a company (LeaseInfoMapper), read through its accessors by the leasing page; its number
 * and unit as the operations page reads them.
 */
class LeaseInfo(
    val leaseNumber: String,
    private val status: String,
    private val leaseType: String,
    private val commencementDate: String,
    private val expiryDate: String,
    private val rentalDeposit: String,
    private val agreement: Boolean,
    private val stamp: Boolean,
    private val security: Boolean,
    private val objectId: String?,
    val unitNo: String = "",
) {
    fun leaseNumber() = leaseNumber
    fun status() = status
    fun leaseType() = leaseType
    fun commencementDate() = commencementDate
    fun expiryDate() = expiryDate
    fun rentalDeposit() = rentalDeposit
    fun hasAgreement() = agreement
    fun hasStamp() = stamp
    fun hasSecurity() = security
    fun objectId() = objectId
}
