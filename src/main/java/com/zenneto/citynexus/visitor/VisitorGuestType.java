/*
 * Two groups a visitor guest is sorted into: upcoming or past.
 */
package com.zenneto.citynexus.visitor;

import androidx.annotation.Keep;

@Keep
public enum VisitorGuestType {
    UPCOMING,
    PAST
}
