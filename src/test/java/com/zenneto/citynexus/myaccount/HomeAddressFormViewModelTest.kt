package com.zenneto.citynexus.myaccount

import backend.Seed
import com.zenneto.citynexus.myaccount.feature.homeaddress.form.HomeAddressFormViewModel
import com.zenneto.citynexus.myaccount.model.HomeAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import start.Program

/** The home address form (V-A15's form) through the account module, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAddressFormViewModelTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun stop() {
        program.stop()
    }

    @Test
    fun aSavedAddressIsKeptAndAFailedSaveIsNotReportedAsSaved() {
        val form = KoinJavaComponent.get<HomeAddressFormViewModel>(HomeAddressFormViewModel::class.java)
        program.waitFor({ !form.uiState.value.isLoading && form.uiState.value.homeAddress != null }, 5_000)
        assertEquals("Singapore", form.uiState.value.homeAddress?.country)

        form.saveHomeAddress(HomeAddress(homeAddress1 = "8 Marina View", homeAddress2 = "#12-03", homeAddressPostalCode = "018960", country = "Singapore"))
        program.waitFor({ form.uiState.value.isSaved }, 5_000)
        val user = program.backend.store().getObject("users", Seed.USER_ID)
        assertEquals("8 Marina View", user.get("homeAddress1").asString)
        assertEquals("018960", user.get("homeAddressPostalCode").asString)

        val failing = KoinJavaComponent.get<HomeAddressFormViewModel>(HomeAddressFormViewModel::class.java)
        program.waitFor({ !failing.uiState.value.isLoading }, 5_000)
        program.backend.store().remove("users", Seed.USER_ID)
        failing.saveHomeAddress(HomeAddress(homeAddress1 = "1 Nowhere"))
        program.waitFor({ failing.uiState.value.error != null }, 5_000)
        assertFalse(failing.uiState.value.isSaved)
        assertNotNull(failing.uiState.value.error)
        assertTrue(!failing.uiState.value.isLoading)
    }
}
