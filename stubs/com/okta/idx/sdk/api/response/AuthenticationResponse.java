package com.okta.idx.sdk.api.response;

/**
 * Stand-in for the Okta IDX SDK's authentication response (com.okta.idx.sdk:okta-idx-java-api, not
 * served). The app only carries it around, so it has no members.
 */
public class AuthenticationResponse {
}
