/*
 * Two configuration scopes, a global default and a project default.
 */
package com.telmerex.mobile.sdk.types;

public enum ConfigScope {
    GLOBAL_DEFAULT,
    PROJECT_DEFAULT
}
