package com.sollavia.sdk.domain.assets.base;

/**
 * The kinds of key files: the marker of a project, and a virtual key that may carry sub keys.
 */
public enum KeyType {
    PROJECT_MARKER,
    MULTI_VIRTUAL_KEY
}
