package com.okta.idx.sdk.api.model;

/** Stand-in for the Okta IDX SDK's user details (com.okta.idx.sdk:okta-idx-java-api, not served): a plain data type. */
public class UserValue {
    private String id;
    private String name;
    private String identifier;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }
}
