package com.alromex.boyan.home

import com.zenneto.citynexus.design.component.TabType
import com.zenneto.citynexus.user.repository.UserRepository
import dispatcher.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import start.Program

/** H-B26: the Compose home's view model opens on the Work tab for a user active in a company. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var program: Program

    @Before
    fun signIn() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun anActiveCompanyUserGetsTheWorkTab() {
        val koin = GlobalContext.get()
        val home = HomeViewModel(DispatcherProvider(), UserRepository(), koin.get(), koin.get(), koin.get())
        home.onResume()

        program.waitFor({ home.selectedTab.value != null }, 10_000)
        assertEquals(TabType.Work, home.selectedTab.value)
        assertEquals(WorkState.Unlocked, home.workState.value)
    }
}
