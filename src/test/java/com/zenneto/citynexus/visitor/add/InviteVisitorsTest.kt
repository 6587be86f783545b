package com.zenneto.citynexus.visitor.add

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import com.alromex.dependency.myview.autocomplete.AutoCompleteEditText
import com.alromex.dependency.spanner.CommonDateDialog
import com.alromex.dependency.spanner.CommonTimeDialogV2
import com.zenneto.citynexus.cn20.R
import com.zenneto.citynexus.meetingroom.MeetingRoomBookingTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Program

/** R-A32 invite visitors, from the visitors page (the Manage grid's "Visitors"): the visit's place and time, then the guests (a mobile with its country code, R-A46's dialog). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class InviteVisitorsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        program.giveTheCompanyRole("Host", "Visitor Management").addProperty("virtualAccessCard", true)
        program.signIn()
    }

    @After
    fun stop() = program.stop()

    /** Focuses an autocomplete field and taps the row of its drop-down that shows [text]. */
    private fun pick(field: AutoCompleteEditText, text: String) {
        field.requestFocus()
        var row: View? = null
        assertTrue("no row $text", program.waitFor({
            val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? RecyclerView
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { child -> (child as TextView).text == text } }
            row != null
        }, 5_000))
        row!!.performClick()
        program.idle()
    }

    /** The invite form, opened from Manage's Visitors page. */
    private fun openForm(): CreateVisitorActivity {
        val visitors = MeetingRoomBookingTest.fromManage(program, R.string.hv_visitors)
        visitors.findViewById<View>(R.id.btn_add_visitor).performClick()
        return program.open(program.nextStarted(2_000))
    }

    /** Confirms the date and time pickers as they open and names the guests' company. */
    private fun confirmDateTimeAndCompany(form: CreateVisitorActivity) {
        form.findViewById<View>(R.id.edt_date).performClick()
        program.idle()
        (form.supportFragmentManager.findFragmentByTag("Date") as CommonDateDialog).binding.confirmButton.performClick()
        form.findViewById<View>(R.id.edt_time).performClick()
        program.idle()
        (form.supportFragmentManager.findFragmentByTag("Time") as CommonTimeDialogV2).binding.confirmButton.performClick()
        form.findViewById<EditText>(R.id.edt_company).setText("Acme")
    }

    /** R-A32: the visit at the user's building, level 5, today; one guest with an Indonesian mobile (listed, kept when asked about removing them) is invited and held. */
    @Test
    fun aGuestIsInvited() {
        val form = openForm()

        pick(form.findViewById(R.id.tv_host_building), "Nexus Tower")
        pick(form.findViewById(R.id.tv_host_level), "5")
        confirmDateTimeAndCompany(form)
        form.findViewById<View>(R.id.submit_btn).performClick()

        val guests: SubmitVisitorActivity = program.open(program.nextStarted(2_000))
        guests.findViewById<EditText>(R.id.edt_name).setText("Ann Guest")
        guests.findViewById<EditText>(R.id.edt_email).setText("ann@mail.example")
        guests.findViewById<View>(R.id.tv_country_code).performClick()
        compose.onNodeWithText("Indonesia").performClick()
        compose.onNodeWithText("Save").performClick()
        assertEquals("62", guests.findViewById<TextView>(R.id.tv_country_code).text.toString())
        guests.findViewById<EditText>(R.id.edt_mobile_no).setText("81234567")
        assertTrue(program.waitFor({ guests.findViewById<View>(R.id.btn_submit).isEnabled }, 2_000))
        guests.findViewById<View>(R.id.btn_add_guest).performClick()
        guests.findViewById<ViewGroup>(R.id.rv_email).getChildAt(0).findViewById<View>(R.id.iv_close).performClick()
        program.idle()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog                    // removing a listed guest names them
        assertTrue(Program.texts(ask.window!!.decorView).contains("Delete Ann Guest (ann@mail.example) from the guest list?"))
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        guests.findViewById<View>(R.id.btn_submit).performClick()

        assertTrue(program.waitFor({ program.backend.store().list("visitorEntries").isNotEmpty() }, 5_000))
        val entry = program.backend.store().list("visitorEntries")[0].asJsonObject
        val guest = entry.getAsJsonObject("guestEntryData")
        assertEquals("ann@mail.example / 62 81234567", guest["email"].asString + " / " + guest["mobileNo"].asString)
        val success = program.followNext(5_000)!!
        assertEquals("Upcoming invites", success.findViewById<TextView>(R.id.btn_view_visitors).text.toString())
    }

    /** A floor cleared and typed again is looked up again, so the form goes on with it to the guests. */
    @Test
    fun aClearedFloorTypedAgainIsKept() {
        val form = openForm()
        pick(form.findViewById(R.id.tv_host_building), "Nexus Tower")
        val level = form.findViewById<AutoCompleteEditText>(R.id.tv_host_level)
        pick(level, "5")
        for (text in listOf("", "5")) {
            level.setText(text)
            level.dismissAutoComplete()
        }
        confirmDateTimeAndCompany(form)
        assertTrue(form.findViewById<View>(R.id.submit_btn).isEnabled)
        form.findViewById<View>(R.id.submit_btn).performClick()

        val data = program.nextStarted(2_000).getStringExtra(SubmitVisitorActivity.PARAM_KEY_ADD_VISITOR_DATA)
        assertTrue(data, data!!.contains("\"inviteFloor\":\"5\""))
    }

    /** The phone is turned while the time picker is open: the form comes back, the picker closed (the field it filled went with the old form). */
    @Test
    fun theTimePickerOutlivesATurnOfThePhone() {
        val visitors = MeetingRoomBookingTest.fromManage(program, R.string.hv_visitors)
        visitors.findViewById<View>(R.id.btn_add_visitor).performClick()
        val controller = Robolectric.buildActivity(CreateVisitorActivity::class.java, program.nextStarted(2_000)).setup()
        controller.get().findViewById<View>(R.id.edt_time).performClick()
        program.idle()

        controller.recreate()
        program.idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Time"))
        controller.pause().stop().destroy()
    }
}
