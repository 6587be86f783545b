package com.zenneto.citynexus.play.landing

import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import start.Program

/** R-A12: the Play tab's landing shows the personal happenings and the menus the app config turns on. */
@RunWith(RobolectricTestRunner::class)
class PlayLandingViewModelTest {
    private lateinit var program: Program

    @Before
    fun signIn() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun stop() = program.stop()

    private fun playLanding(): PlayLandingViewModel = GlobalContext.get().get()

    @Test
    fun showsThePersonalHappeningsAndTheEnabledMenus() {
        val menus = JsonObject()
        menus.addProperty("name", "menus")
        menus.addProperty("status", true)
        program.backend.store().put("appConfigs", "menus", menus)

        val landing = playLanding()
        program.waitFor({ !landing.uiState.value.isLoading && landing.uiState.value.shortcutItems.isNotEmpty() }, 10_000)

        val titles = landing.uiState.value.items.flatMap { list -> list.items.map { it.title } }
        assertTrue(titles.toString(), "Sunset run" in titles)
        assertTrue("Lunchtime yoga" !in titles)
        assertEquals(listOf("Marketplace", "Season parking", "Happenings", "Customer care"),
            landing.uiState.value.shortcutItems.map { it.label })
    }
}
