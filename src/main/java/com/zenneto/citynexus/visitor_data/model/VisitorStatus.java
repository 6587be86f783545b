/*
 * Visitor statuses; the only constant declared is PENDING.
 */
package com.zenneto.citynexus.visitor_data.model;

public enum VisitorStatus {
    PENDING
}
