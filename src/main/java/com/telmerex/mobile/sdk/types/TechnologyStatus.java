/*
 * Hardware and activation statuses of a technology, plus UNKNOWN and OTHER.
 */
package com.telmerex.mobile.sdk.types;

public enum TechnologyStatus {
    UNKNOWN,
    OTHER,
    NOT_HW_ENABLED,
    HW_ENABLED,
    NOT_SUPPORTED,
    ACTIVATED,
    DEACTIVATED
}
