/*
 * Carries a company's marketing profile update: account identifier, description, preferred tenant
 * name and website URL. Gson's @SerializedName maps each field to a capitalised JSON key. For
 * example, {"AccountId":"A1"} fills accountId, and serialising writes the key AccountId back.
 */
package com.alromex.net.entity.onboard;

import com.alromex.net.bean.resp.BaseBean;

import com.google.gson.annotations.SerializedName;

public class RequesetMarketing extends BaseBean {

    @SerializedName("AccountId")
    private String accountId;

    @SerializedName("Description")
    private String description;

    @SerializedName("TenantPreferredName")
    private String tenantPreferredName;

    @SerializedName("WebsiteUrl")
    private String websiteUrl;


    public String getAccountId() {
        return accountId;
    }

    public String getDescription() {
        return description;
    }

    public String getTenantPreferredName() {
        return tenantPreferredName;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }


    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTenantPreferredName(String tenantPreferredName) {
        this.tenantPreferredName = tenantPreferredName;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Prints the Java field names rather than the JSON keys and wraps each value in single quotes.
     * String concatenation turns an unset field into the text null, so an unset description prints
     * as description='null'.
     */
    @Override
    public String toString() {
        return "RequesetMarketing{" +
                "accountId='" + accountId + '\'' +
                ", description='" + description + '\'' +
                ", tenantPreferredName='" + tenantPreferredName + '\'' +
                ", websiteUrl='" + websiteUrl + '\'' +
                '}';
    }
}
