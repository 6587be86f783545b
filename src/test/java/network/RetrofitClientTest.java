package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.network.api.UserInfoApi;
import app.network.api.VersionApi;
import backend.BackendStandIn;
import backend.Seed;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(0);
        RetrofitClient.init(ApplicationProvider.getApplicationContext());
        RetrofitClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theVersionCheckReachesTheStandInAndComesBackAsTheProjectsModel() {
        Response<GetVersionResp> response = RetrofitClient.create(VersionApi.class).getVersion("android").blockingFirst();

        assertEquals(Seed.APP_VERSION, response.body().getVersionNo());
        assertEquals("android", response.body().getType());
        assertTrue(backend.requests().contains("GET /api-management/management/api/v2/version/android"));
    }

    @Test
    public void theUserProfileNeedsASignedInToken() throws Exception {
        Response<?> response = RetrofitClient.create(UserInfoApi.class).getUserInfoCall(Seed.USER_OKTA_ID).execute();

        assertEquals(401, response.code());
        assertTrue(response.errorBody().string().contains("7401"));
    }
}
