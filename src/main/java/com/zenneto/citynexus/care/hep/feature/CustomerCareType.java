/*
 * Lists three customer care areas; allTypes returns them in declaration order.
 */
package com.zenneto.citynexus.care.hep.feature;

public enum CustomerCareType {
    PLAY_WORK,
    HOME,
    MY_ACCOUNT;

    public static final CustomerCareType[] allTypes() {
        return new CustomerCareType[]{
                PLAY_WORK, HOME, MY_ACCOUNT
        };
    }
}
