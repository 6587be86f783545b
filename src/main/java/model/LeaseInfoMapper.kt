package model

import com.alromex.net.model.response.functional_admin.CompanyLeaseInfoResp
import com.alromex.net.model.response.lease.LeaseInfoResp

/** The gateway's leases to the app's LeaseInfo (missing texts become "", missing flags false). */
object LeaseInfoMapper {
    fun fromLeaseInfoResp(resp: LeaseInfoResp): LeaseInfo = LeaseInfo(
        leaseNumber = resp.leaseNumber ?: "",
        status = resp.status ?: "",
        leaseType = resp.leaseType ?: "",
        commencementDate = resp.commencementDate ?: "",
        expiryDate = resp.expiryDate ?: "",
        rentalDeposit = resp.rentalDeposit ?: "",
        agreement = resp.agreement ?: false,
        stamp = resp.stamp ?: false,
        security = resp.security ?: false,
        objectId = resp.objectId,
        unitNo = resp.unitNumber ?: "",
    )

    /** The lease detail of a company (CompanyApi.getLeaseInfo): it tells no status or documents held. */
    fun fromCompanyLeaseInfoResp(resp: CompanyLeaseInfoResp): LeaseInfo = LeaseInfo(
        leaseNumber = resp.leaseNumber ?: "",
        status = "",
        leaseType = resp.leaseType ?: "",
        commencementDate = resp.startDate ?: "",
        expiryDate = resp.endDate ?: "",
        rentalDeposit = resp.depositHeld ?: "",
        agreement = false,
        stamp = false,
        security = false,
        objectId = resp.objectId,
    )
}
