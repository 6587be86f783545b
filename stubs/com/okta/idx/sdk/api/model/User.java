package com.okta.idx.sdk.api.model;

/** Stand-in for the Okta IDX SDK's user (com.okta.idx.sdk:okta-idx-java-api, not served): a plain data type. */
public class User {
    private UserValue value;

    public UserValue getValue() {
        return value;
    }
}
