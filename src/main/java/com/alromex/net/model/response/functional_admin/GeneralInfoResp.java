/*
 * Five completion flags, one each for finance, HR, leasing, marketing and operation. Primitive
 * booleans default to false, so a flag never assigned reads as not completed rather than null.
 * These getters use the get prefix, not is.
 */
package com.alromex.net.model.response.functional_admin;

public class GeneralInfoResp {
    private boolean extFinanceCompleted;
    private boolean extHrCompleted;
    private boolean extLeasingCompleted;
    private boolean extMarketingCompleted;
    private boolean extOperationCompleted;

    public boolean getExtFinanceCompleted() {
        return extFinanceCompleted;
    }

    public boolean getExtHrCompleted() {
        return extHrCompleted;
    }

    public boolean getExtLeasingCompleted() {
        return extLeasingCompleted;
    }

    public boolean getExtMarketingCompleted() {
        return extMarketingCompleted;
    }

    public boolean getExtOperationCompleted() {
        return extOperationCompleted;
    }
}
