package app.di;

import static org.junit.Assert.assertNotNull;

import com.zenneto.citynexus.user.repository.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** M-A6: the Koin modules the Application loads (app.di.appModules) load together and serve the repositories. */
@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    @Test
    public void theAppModulesLoadAndServeWhatTheScreensAskFor() {
        KoinJavaComponent.getKoin().loadModules(AppModulesKt.getAppModules(), true, true);

        assertNotNull(KoinJavaComponent.get(UserRepository.class));
    }
}
