package com.alromex.home.ui.main.account

import androidx.lifecycle.Lifecycle
import com.alromex.home.ui.main.MainActivity
import com.alromex.home_view.ui.appseting.UserDeatils
import com.zenneto.citynexus.e_voucher.ComposeTaps
import com.zenneto.citynexus.myaccount.feature.MyAccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Program

/** The Compose My Account hub (MyAccountComposeFragment showing MyAccountScreen) in MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MyAccountHubTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        program.signIn()
        ComposeTaps.bindComposeToThisTest()
    }

    @After
    fun stop() = program.stop()

    /** V-A11: the hub shows the profile, the e-voucher total (the user's active vouchers) and the deal count; Account Details opens. */
    @Test
    fun theHubShowsTheProfileAndTheWallet() {
        val main: MainActivity = program.open(MainActivity::class.java)
        val hub = MyAccountComposeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, hub).commitNow()
        // pause and resume the hub, as the tab does when it is shown again: the hub loads on resume
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(hub, Lifecycle.State.STARTED).commitNow()
        program.idle()
        main.supportFragmentManager.beginTransaction().setMaxLifecycle(hub, Lifecycle.State.RESUMED).commitNow()
        val state = { hub.viewModelStore.keys().map { (hub.viewModelStore[it] as? MyAccountViewModel)?.getUiState()?.value } }
        assertTrue(ComposeTaps.texts().toString() + state() + program.backend.requests().takeLast(8), program.waitFor({ ComposeTaps.texts().contains("Alex Tan") && ComposeTaps.texts().contains("15") }, 10_000))
        assertTrue(ComposeTaps.texts().toString(), ComposeTaps.texts().contains("1"))

        assertTrue(ComposeTaps.tapText("Account Details"))
        assertEquals(UserDeatils::class.java.name, program.nextStarted(2_000).component?.className)
    }
}
