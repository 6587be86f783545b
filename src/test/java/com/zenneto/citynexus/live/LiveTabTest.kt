package com.zenneto.citynexus.live

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zenneto.citynexus.live.feature.add_property.form.AddPropertyViewModel
import androidx.compose.runtime.mutableStateOf
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import com.zenneto.citynexus.live.feature.locked.ErrorLiveScreen
import com.zenneto.citynexus.live.feature.locked.LockedLiveScreen
import com.zenneto.citynexus.live.feature.faq.helpCenterScreen
import com.zenneto.citynexus.live.feature.payment_milestones.PaymentMilestonesScreen
import com.zenneto.citynexus.work.feature.addworkprofile.OtpStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The Live tab's jobs (part 9) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveTabTest {
    private val host = LiveTestHost()

    @get:Rule
    val rules = host.rules

    @Test
    fun aLockedTabOffersToAddThePropertyAndAFailedLoadOffersToTryAgain() {
        var addClicked = false
        var retried = false
        val failed = mutableStateOf(false)
        host.content {
            if (failed.value) ErrorLiveScreen(onRetry = { retried = true })
            else LockedLiveScreen(onAddPropertyClick = { addClicked = true })
        }
        host.compose.onNodeWithText("Content locked").assertIsDisplayed()
        host.compose.onNodeWithText("Add property details").performClick()
        failed.value = true
        host.compose.onNodeWithText("Try again").performClick()
        assertTrue(addClicked)
        assertTrue(retried)
    }

    @Test
    fun paymentMilestonesShowWhatIsBilledAndWhatIsLeft() {
        host.fetchUnits()
        host.content { PaymentMilestonesScreen(onClickBack = {}) }

        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasText("$1,200,000.00")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("35% billed").assertIsDisplayed()
        host.compose.onNodeWithText("Booking Fee").assertIsDisplayed()
        host.compose.onNodeWithText("Unbilled").performClick()
        host.compose.onNodeWithText("Temporary Occupation Permit").assertIsDisplayed()
    }

    @Test
    fun theHelpCentreListsTheDevelopmentsQuestions() {
        host.fetchUnits()
        var opened: Int? = null
        host.show(FaqRoutes.HELP_CENTER_ROUTE) { helpCenterScreen(onBackClick = {}, onItemClick = { opened = it }, onClickCustomerCare = {}) }

        host.compose.waitUntil(5_000) { host.compose.onAllNodes(hasText("When can I collect my keys?")).fetchSemanticsNodes().isNotEmpty() }
        host.compose.onNodeWithText("Key Collection").assertIsDisplayed()
        host.compose.onNodeWithText("Can someone collect the keys for me?").performClick()
        assertEquals(12, opened)
    }

    @Test
    fun aUnitIsLinkedWithThePinSentBySms() {
        host.fetchUnits()
        val viewModel = AddPropertyViewModel(host.repository, GlobalContext.get().get())
        host.waitFor { viewModel.uiState.value.properties().isNotEmpty() }
        val marina = viewModel.uiState.value.properties().first { it.label == "Marina Gardens" }
        viewModel.onChangeLast4("123A")
        viewModel.onChangeMobileNo("91234567")
        viewModel.onSelectProperty(marina)
        viewModel.onChangeUnitNo("08-15")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.isSubmitted }

        viewModel.onChangeOtpCode(host.pinSentTo("6591234567"))
        host.waitFor { viewModel.uiState.value.isVerified }
        assertTrue(host.repository.getSelectedProperty() != null)
        assertEquals(listOf("3011", "3021"), host.fetchUnits().map { it.unitId })
    }

    @Test
    fun detailsThatMatchNoPurchaseLeadToTheErrorPageAndAWrongPinIsRefused() {
        host.fetchUnits()
        val viewModel = AddPropertyViewModel(host.repository, GlobalContext.get().get())
        host.waitFor { viewModel.uiState.value.properties().isNotEmpty() }
        viewModel.onChangeLast4("999Z")
        viewModel.onChangeMobileNo("91234567")
        viewModel.onSelectProperty(viewModel.uiState.value.properties().first())
        viewModel.onChangeUnitNo("12-03")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.errorMessage != null }

        viewModel.clearError()
        viewModel.onChangeLast4("123A")
        viewModel.onSubmit()
        host.waitFor { viewModel.uiState.value.isSubmitted }
        viewModel.onChangeOtpCode("000000".takeIf { it != host.pinSentTo("6591234567") } ?: "111111")
        host.waitFor { viewModel.uiState.value.otpStatus == OtpStatus.Invalid }
        assertEquals(1, host.fetchUnits().size)
    }

    private fun hasText(text: String) = androidx.compose.ui.test.hasText(text)
}
