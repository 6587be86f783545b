/*
 * Read-only description of one company lease: building, company, CRM company id, lease number and
 * type, object id, unit number, deposit and start and end dates. Every value, dates and deposit
 * included, is a String, so any parsing, arithmetic or date comparison is left to the caller.
 */
package com.alromex.net.model.response.functional_admin;

public class CompanyLeaseInfoResp {
  private String buildingName;
  private String companyName;
  private String crmCompanyId;
  private String depositHeld;
  private String endDate;
  private String leaseNumber;
  private String leaseType;
  private String objectId;
  private String startDate;
  private String unitNumber;

  public String getBuildingName() {
    return buildingName;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getCrmCompanyId() {
    return crmCompanyId;
  }

  public String getDepositHeld() {
    return depositHeld;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getLeaseNumber() {
    return leaseNumber;
  }

  public String getLeaseType() {
    return leaseType;
  }

  public String getObjectId() {
    return objectId;
  }

  public String getStartDate() {
    return startDate;
  }

  public String getUnitNumber() {
    return unitNumber;
  }
}
