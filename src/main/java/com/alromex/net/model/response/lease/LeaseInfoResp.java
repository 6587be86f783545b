package com.alromex.net.model.response.lease;

/**
 * One lease of a company (LeaseApi.getLeaseInfos): number, status, type, dates, rental deposit,
 * the documents held (agreement, stamp, security), the lease document (objectId) and the unit it
 * lets (unitNumber).
 */
public class LeaseInfoResp {
    private String leaseNumber;
    private String status;
    private String leaseType;
    private String commencementDate;
    private String expiryDate;
    private String rentalDeposit;
    private Boolean agreement;
    private Boolean stamp;
    private Boolean security;
    private String objectId;
    private String unitNumber;

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getLeaseNumber() {
        return leaseNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public String getCommencementDate() {
        return commencementDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getRentalDeposit() {
        return rentalDeposit;
    }

    public Boolean getAgreement() {
        return agreement;
    }

    public Boolean getStamp() {
        return stamp;
    }

    public Boolean getSecurity() {
        return security;
    }

    public String getObjectId() {
        return objectId;
    }
}
