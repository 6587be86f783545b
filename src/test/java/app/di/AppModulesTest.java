package app.di;

import static org.junit.Assert.assertNotNull;

import com.zenneto.citynexus.user.repository.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest {

    @Test
    public void theAppModulesLoadAndServeWhatTheScreensAskFor() {
        KoinJavaComponent.getKoin().loadModules(AppModulesKt.getAppModules(), true, true);

        assertNotNull(KoinJavaComponent.get(UserRepository.class));
    }
}
