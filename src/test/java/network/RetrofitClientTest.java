package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.config.api.AppConfigApi;
import app.network.api.UserInfoApi;
import app.network.api.VersionApi;
import app.api2.ErrorHandlingKt;
import backend.BackendStandIn;
import backend.Seed;
import backend.SignInStandIn;
import com.alromex.net.bean.UserManger;
import com.alromex.net.bean.okta.RespRefreshTokenBean;
import com.alromex.net.bean.user.LoginInfoBean;
import db.PreferenceUtil;
import com.alromex.dependency.network.NoConnectionInterceptor;
import com.alromex.dependency.network.NoConnectionLiveData;
import com.alromex.net.model.response.appconfig.GetVersionResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** M-A1, M-A3: the network stack (RetrofitClient, the app/network/api interfaces) and its result and error plumbing. */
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
    public void theAppConfigVersionFetchAsksTheSameRoute() {
        Response<GetVersionResp> response = RetrofitClient.create(AppConfigApi.class).fetchAppVersion().blockingFirst();

        assertEquals(Seed.APP_VERSION, response.body().getVersionNo());
        assertTrue(backend.requests().contains("GET /api-management/management/api/v2/version/android"));
    }

    @Test
    public void theUserProfileIsSentWithTheSignedInUsersTokenOnly() throws Exception {
        Response<LoginInfoBean> anonymous = RetrofitClient.create(UserInfoApi.class).getUserInfoCall(Seed.USER_OKTA_ID).execute();
        assertEquals(401, anonymous.code());
        assertTrue(anonymous.errorBody().string().contains("7401"));

        signIn();
        LoginInfoBean info = RetrofitClient.create(UserInfoApi.class).getUserInfo(Seed.USER_OKTA_ID).blockingFirst().body();

        assertEquals(Seed.USER_OKTA_ID, info.getUser().getOktaId());
        assertEquals(Seed.COMPANY_ID, info.getBuildings().get(0).getCompanies().get(0).getId());
    }

    @Test
    public void aTokenRefreshReplacesTheSignedInUsersTokens() {
        signIn();
        String expired = UserManger.getOktaToken().getAccessToken();

        ErrorHandlingKt.refreshOktaToken();

        assertTrue(!expired.equals(UserManger.getOktaToken().getAccessToken()));
        assertEquals(200, RetrofitClient.create(UserInfoApi.class).getUserInfo(Seed.USER_OKTA_ID).blockingFirst().code());
    }

    private void signIn() {
        PreferenceUtil.init(ApplicationProvider.getApplicationContext());
        UserManger.setOktaToken(BackendStandIn.GSON.fromJson(
                SignInStandIn.issueTokens(backend.store(), Seed.USER_OKTA_ID, null), RespRefreshTokenBean.class));
    }

    @Test
    public void offlineARequestFailsAtOnceAndTheOpenScreenIsTold() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        RetrofitClient.create(VersionApi.class).getVersion("android").test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertError(NoConnectionInterceptor.NoConnectionException.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(context.getString(app.resources14.StringIds.no_connection_error), NoConnectionLiveData.INSTANCE.getValue().getMessage());
        assertTrue(backend.requests().isEmpty());
    }
}
