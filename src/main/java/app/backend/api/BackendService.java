package app.backend.api;

import app.error.RfStatus;
import app.telmerex.json.NameValuePair;
import app.telmerex.json.ProjectFileDefinition;

import com.telmerex.mobile.sdk.config.PushProvider;
import com.telmerex.mobile.sdk.services.ServiceException;

import java.util.List;

import model.DeviceInfo;

/**
 * The SDK backend's operations as the core session uses them; BackendAdapter implements it over
 * app.client.BackendClient.
 */
public interface BackendService {
    void init(String clientId) throws ServiceException;

    void enroll(long appId, String pushToken, PushProvider pushProvider, String userId, RfStatus rfStatus,
            com.telmerex.mobile.sdk.o0.ConfirmationMethod confirmationMethod) throws ServiceException;

    void confirmRegistration(String code) throws ServiceException;

    void delete() throws ServiceException;

    void sendRequest(ProjectFileDefinition projectFileDefinition) throws ServiceException;

    void sendRequestWithItems(ProjectFileDefinition projectFileDefinition, List<NameValuePair> items) throws ServiceException;

    void updateCard(DeviceInfo deviceInfo) throws ServiceException;
}
