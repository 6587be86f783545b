/*
 * Pairs the outer SDK error with its detailed reason. Only the outer error decides whether the
 * status counts as OK.
 */
package app.telmerex.neon;

import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkError;
import com.telmerex.mobile.sdk.api.types.TelmerexMobileSdkErrorReason;

public final class SdkStatus {
    public TelmerexMobileSdkError error;
    public TelmerexMobileSdkErrorReason reason;

    public SdkStatus(TelmerexMobileSdkError error, TelmerexMobileSdkErrorReason reason) {
        this.error = error;
        this.reason = reason;
    }

    public boolean isOk(){
        // The reason is not consulted, so a status whose reason holds a failure code still reports
        // OK when error is OK.
        return error == TelmerexMobileSdkError.OK;
    }

    @Override
    public String toString() {
        return "TELMEREX Mobile SDK status, status: " + error +" " + reason;
    }
}
