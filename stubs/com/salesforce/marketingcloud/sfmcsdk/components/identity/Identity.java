package com.salesforce.marketingcloud.sfmcsdk.components.identity;

/** Stand-in for the Marketing Cloud SDK's identity (not served): keeps the profile id it is given. */
public class Identity {
    private String profileId;

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
