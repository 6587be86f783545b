/*
 * Turns request outcomes and throwables into ServiceException or SdkStatus values that carry a
 * Result2 code and message. unwrapResponse takes an ApiResult like those JsonRequestTask produces.
 * It throws for a transport error, an empty result, a missing status object or a status code of
 * 30000 or above, and otherwise returns the payload. toError classifies any throwable by its class
 * name. The three factory methods build exceptions from a code, a throwable or an SdkException.
 */
package app.api;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.error.ErrorCode;
import com.telmerex.mobile.sdk.services.ServiceException;
import app.error.Result2;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiErrors {

    public static JSONObject unwrapResponse(ApiResult<JSONObject> result) throws ServiceException {
        JSONObject output;

        boolean success = result.value != null;
        if (success) {
            output = result.value;
        } else {

            SdkStatus status;

            // An SdkException keeps its own status; any other exception is classified by toError
            // as a backend error.
            if (result.error != null) {
                Exception exception = result.error;
                if (exception instanceof SdkException) {
                    status = ((SdkException)exception).getStatus();
                } else {
                    status = ApiErrors.toError(SdkStatus.SdkStatusCode.BACKEND_ERROR, exception);
                }
            } else {
                // When neither value nor error is set, the result is reported as a general error
                // with an empty message.
                Result2 error = new Result2(ErrorCode.GENERAL_ERROR.getCode(), "");
                status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);
            }

            throw new ServiceException(status);
        }

        Result2 error;

        try {

            // A missing or non-object status becomes an INVALID_RESPONSE error, which still goes
            // through the threshold check below.
            JSONObject entry = output.getJSONObject("status");

            error = new Result2(entry);

        } catch (JSONException exception) {

            error = new Result2(ErrorCode.INVALID_RESPONSE.getCode(), "Invalid response (missing status)");

        }

        // Codes of 30000 and above are remote errors: 30000 gives 0 and 30001 gives -1, so both
        // throw, while 29999 gives 1 and passes.
        if (30000 - error.code <= 0) {

            SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_REMOTE_ERROR, error);
            throw new ServiceException(status);

        }

        return output;
    }

    /**
     * A ServiceException keeps its existing reason. Any other throwable has its fully qualified
     * class name matched case-insensitively, trying ssl, then timeout, then plain net. For
     * example, javax.net.ssl.SSLHandshakeException gives HTTP_SSL_PROBLEM, and
     * java.net.SocketTimeoutException (no ssl) gives HTTP_TIMEOUT.
     */
    public static SdkStatus toError(SdkStatus.SdkStatusCode code, Throwable exception) {
        Result2 error;

        if (exception instanceof ServiceException) {
            SdkStatus status = ((ServiceException)exception).status;
            error = status.reason;
        } else {
            String className = exception.getClass().getName();
            if (className.matches("(?i).*net.*ssl.*")) {
                error = new Result2(ErrorCode.HTTP_SSL_PROBLEM.getCode(), exception.getLocalizedMessage());
            } else if (className.matches("(?i).*net.*timeout.*")) {
                error = new Result2(ErrorCode.HTTP_TIMEOUT.getCode(), exception.getLocalizedMessage());
            } else if (className.matches("(?i).*net.*")) {
                error = new Result2(ErrorCode.HTTP_NETWORK_PROBLEM.getCode(), exception.getLocalizedMessage());
            } else {
                error = new Result2(ErrorCode.GENERAL_ERROR.getCode(), exception.getLocalizedMessage());
            }
        }

        return new SdkStatus(code, error);
    }

    public static ServiceException newException(ErrorCode code, String message) {
        Result2 error = new Result2(code.getCode(), message);
        SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);

        return new ServiceException(status);
    }

    /**
     * Keeps the throwable as the cause, with its localized message, possibly null, as the error
     * text.
     */
    public static ServiceException wrapException(Throwable exception) {
        Result2 error = new Result2(ErrorCode.GENERAL_ERROR.getCode(), exception.getLocalizedMessage());
        SdkStatus status = new SdkStatus(SdkStatus.SdkStatusCode.BACKEND_ERROR, error);

        return new ServiceException(status, exception);
    }

    /**
     * Reuses the SdkException's own status unchanged.
     */
    public static ServiceException toException(SdkException exception) {
        return new ServiceException(exception.status, exception);
    }

}
