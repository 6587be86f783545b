package app.client;

import android.os.Handler;
import android.os.Looper;

import app.api.ApiClient;
import app.api.ApiErrors;
import app.api.ApiResult;
import app.codec.MobileSdkSession;
import app.error.RfStatus;
import app.telmerex.JsonCommandHandler;
import app.telmerex.SeCommandExecutor;
import app.telmerex.SeResponseHandler;
import app.telmerex.SeSessionHandler;
import app.telmerex.SeSessionHolder;
import app.telmerex.SeSessionRef;
import app.telmerex.json.NameValuePair;
import app.telmerex.json.ProjectFileDefinition;
import app.telmerex.json.ProvisioningMessage;

import callbacks.ApiCallback;

import com.telmerex.mobile.sdk.core.SdkException;
import com.telmerex.mobile.sdk.core.SdkStatus;
import com.telmerex.mobile.sdk.l0.BackendClientException;
import com.telmerex.mobile.sdk.o0.ConfirmationMethod;
import com.telmerex.mobile.sdk.o0.DeviceOs;
import com.telmerex.mobile.sdk.o0.PushService;
import com.telmerex.mobile.sdk.statuses.ResultCode;

import app.codec.ByteCodec;

import java.security.cert.Certificate;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK backend's operations over app.api.ApiClient. Each operation POSTs
 * {"<operation>Request": {...}} to <serverUrl>/<Operation> and reads "<operation>Response" with its
 * "status"; the answers are handed to the session through the Se* handlers on the main thread.
 */
public class BackendClient {
    public SeSessionHandler sessionHandler;
    public SeSessionHolder sessionHolder;
    public SeCommandExecutor commandExecutor;
    public SeSessionHolder hceSession;
    public SeResponseHandler responseHandler;
    public SeSessionRef sessionRef;

    public ApiClient apiClient;
    /** Answers to the backend's secure-element commands, sent with the next sync. */
    public JSONArray pendingSeResults = new JSONArray();

    public void configure(String serverUrl, String userName, String password, boolean checkCertificates,
            Certificate[] certificates, String sdkVersion) throws BackendClientException {
        try {
            apiClient = new ApiClient(new Handler(Looper.getMainLooper()), serverUrl, userName, password,
                    checkCertificates, certificates, sdkVersion);
        } catch (SdkException e) {
            throw new BackendClientException(e.status, e);
        }
    }

    public void enroll(long appId, String pushToken, PushService pushProvider, String userId, RfStatus rfStatus,
            ConfirmationMethod confirmationMethod, String osVersion, DeviceOs deviceType, String appVersion, String deviceModel,
            String manufacturer, String language) throws BackendClientException {
        JSONObject request = new JSONObject();
        try {
            request.put("mobileAppId", appId);
            request.put("userId", userId);
            request.put("confirmationMethod", confirmationMethod.name());
            request.put("pushToken", pushToken == null ? "" : pushToken);
            request.put("pushProvider", pushProvider.name());
            request.put("rfInterfaces", RfStatus.toJson(rfStatus));
            request.put("device", device(osVersion, deviceType, appVersion, deviceModel, manufacturer, language));
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        post("enroll", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                MobileSdkSession session = (MobileSdkSession) sessionHolder.session;
                try {
                    JSONObject response = ApiErrors.unwrapResponse(result);
                    // The pending registration is the instance the backend set up; confirming it
                    // with the user's token completes it.
                    session.lastMessage = response.getString("mobileAppInstanceId");
                    sessionHandler.handleResult(new SdkStatus());
                } catch (SdkException e) {
                    sessionHandler.handleResult(e.status);
                } catch (JSONException e) {
                    sessionHandler.handleResult(invalidResponse(e));
                }
            }
        });
    }

    public void confirmRegistration(String pendingRegistrationId, String token) throws BackendClientException {
        JSONObject request = new JSONObject();
        try {
            request.put("mobileAppInstanceId", pendingRegistrationId);
            request.put("token", token);
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        post("confirmRegistration", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                MobileSdkSession session = (MobileSdkSession) sessionRef.session;
                SdkStatus status;
                String deviceId;
                try {
                    JSONObject response = ApiErrors.unwrapResponse(result);
                    deviceId = response.getString("mobileDeviceId");
                    status = new SdkStatus();
                } catch (SdkException e) {
                    session.listeners.dispatchStatus(e.status);
                    return;
                } catch (JSONException e) {
                    session.listeners.dispatchStatus(invalidResponse(e));
                    return;
                }
                try {
                    sessionHandler.forwardCommand(status, deviceId);
                } catch (SdkException ignored) {
                    // the listeners were told by the session
                }
            }
        });
    }

    public void delete(long appId) throws BackendClientException {
        final MobileSdkSession session = (MobileSdkSession) sessionRef.session;
        JSONObject request = new JSONObject();
        try {
            request.put("mobileAppId", appId);
            request.put("mobileAppInstanceId", session.instanceId);
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        post("delete", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                try {
                    ApiErrors.unwrapResponse(result);
                    session.onUnregistered(new SdkStatus());
                } catch (SdkException e) {
                    session.onUnregistered(e.status);
                }
            }
        });
    }

    public void sendRequest(long appId, ProjectFileDefinition fileDefinition, List<NameValuePair> items) throws BackendClientException {
        final MobileSdkSession session = (MobileSdkSession) sessionRef.session;
        JSONObject request = new JSONObject();
        try {
            request.put("mobileAppId", appId);
            request.put("mobileAppInstanceId", session.instanceId);
            request.put("fileDefinitionIdentifier", ProjectFileDefinition.toJson(fileDefinition));
            if (items != null) {
                JSONArray array = new JSONArray();
                for (NameValuePair item : items) {
                    array.put(item.toJson());
                }
                request.put("items", array);
            }
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        post("sendRequest", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                try {
                    ApiErrors.unwrapResponse(result);
                    session.notifyOperationFailed(new SdkStatus());
                } catch (SdkException e) {
                    session.notifyOperationFailed(e.status);
                }
            }
        });
    }

    public void updateCard(long appId, String deviceName, String pushToken, PushService pushProvider, String osVersion,
            String appVersion, String deviceModel, String manufacturer, DeviceOs deviceType, String language) throws BackendClientException {
        MobileSdkSession session = (MobileSdkSession) sessionRef.session;
        JSONObject request = new JSONObject();
        try {
            request.put("mobileAppId", appId);
            request.put("mobileAppInstanceId", session.instanceId);
            request.put("deviceName", deviceName);
            request.put("pushToken", pushToken);
            request.put("pushProvider", pushProvider.name());
            request.put("device", device(osVersion, deviceType, appVersion, deviceModel, manufacturer, language));
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        post("updateCard", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                try {
                    ApiErrors.unwrapResponse(result);
                } catch (SdkException ignored) {
                    // a failed device update is sent again with the next change
                }
            }
        });
    }

    /**
     * Sends the queued messages to readers' projects and the answers to earlier secure-element
     * commands; applies the provisioning messages and runs the new commands of the reply.
     */
    public void syncWithServer(String instanceId, boolean refresh) throws BackendClientException {
        final MobileSdkSession session = (MobileSdkSession) hceSession.session;
        JSONObject request = new JSONObject();
        final JSONArray sentResults = pendingSeResults;
        try {
            request.put("mobileAppInstanceId", instanceId);
            request.put("refresh", refresh);
            request.put("seResults", sentResults);
            request.put("lcMessages", session.rssiMonitor.takeMessages());
        } catch (SdkException e) {
            throw new BackendClientException(e.status, e);
        } catch (JSONException e) {
            throw invalidRequest(e);
        }
        pendingSeResults = new JSONArray();
        post("syncWithServer", request, new ApiCallback() {
            @Override
            public void onResult(ApiResult<JSONObject> result) {
                SdkStatus status = new SdkStatus();
                try {
                    JSONObject response = ApiErrors.unwrapResponse(result);
                    JSONArray commands = response.optJSONArray("seCommands");
                    if (commands != null && commands.length() > 0) {
                        JSONArray answers = new JsonCommandHandler(session).encode(commands);
                        for (int i = 0; i < answers.length(); i++) {
                            pendingSeResults.put(answers.get(i));
                        }
                    }
                    JSONArray messages = response.optJSONArray("provisioningMessages");
                    if (messages != null) {
                        for (int i = 0; i < messages.length(); i++) {
                            try {
                                commandExecutor.executeCommand(ProvisioningMessage.fromJson(messages.getJSONObject(i)));
                            } catch (SdkException e) {
                                session.error = e;
                            }
                        }
                    }
                } catch (SdkException e) {
                    status = e.status;
                    for (int i = 0; i < sentResults.length(); i++) {
                        pendingSeResults.put(sentResults.opt(i));
                    }
                } catch (JSONException e) {
                    status = invalidResponse(e);
                }
                responseHandler.handleResponse(status);
            }
        });
    }

    public final void post(String operation, JSONObject request, ApiCallback callback) throws BackendClientException {
        if (apiClient == null) {
            throw new BackendClientException(ByteCodec.createCoreError(ResultCode.GENERAL_ERROR, "Backend is not configured"));
        }
        apiClient.post(operation, request, callback);
    }

    public static JSONObject device(String osVersion, DeviceOs deviceType, String appVersion, String deviceModel,
            String manufacturer, String language) throws JSONException {
        JSONObject device = new JSONObject();
        device.put("os", deviceType.name());
        device.put("osVersion", osVersion);
        device.put("sdkVersion", appVersion);
        device.put("model", deviceModel);
        device.put("manufacturer", manufacturer);
        device.put("language", language);
        return device;
    }

    public static BackendClientException invalidRequest(JSONException e) {
        return new BackendClientException(ByteCodec.createCoreErrorWithCause(ResultCode.GENERAL_ERROR, "Invalid request", e), e);
    }

    public static SdkStatus invalidResponse(JSONException e) {
        return ApiErrors.newException(com.telmerex.mobile.sdk.error.ErrorCode.INVALID_RESPONSE, e.getMessage()).status;
    }
}
