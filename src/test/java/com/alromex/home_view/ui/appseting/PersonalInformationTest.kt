package com.alromex.home_view.ui.appseting

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import backend.Seed
import com.alromex.boyan.EntranceActivity
import com.zenneto.citynexus.e_voucher.feature.DranoToActivity
import com.zenneto.citynexus.libs.countrycode.CountryCodesDialog
import com.zenneto.citynexus.cn20.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Program

/** H-B14: the personal information page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationTest {
    private lateinit var program: Program

    @Before
    fun start() {
        program = Program.start()
        program.signIn()
    }

    @After
    fun stop() = program.stop()

    /** H-B14: from the account details, the stored details are shown; the mobile code opens the country-code dialog; a changed name is saved. */
    @Test
    fun aChangedNameIsSaved() {
        val details: UserDeatils = program.open(UserDeatils::class.java)
        assertTrue(program.waitFor({ com.alromex.net.bean.UserManger.getCountryList() != null }, 5_000))
        details.findViewById<android.view.View>(R.id.jubpersonal).performClick()
        val page: PersonalInformation = program.open(program.nextStarted(2_000))
        assertTrue(program.waitFor({ page.findViewById<TextView>(R.id.name).text.toString() == "Alex Tan" }, 5_000))
        page.findViewById<TextView>(R.id.name).text = "Alex Tan Wei"
        page.findViewById<android.view.View>(R.id.ll_country_code).performClick()
        program.idle()
        val codes = page.supportFragmentManager.findFragmentByTag("Select Country Number") as CountryCodesDialog
        codes.dismiss()
        page.findViewById<android.view.View>(R.id.home_view_next).performClick()
        assertTrue(program.waitFor({ program.backend.store().getObject("users", Seed.USER_ID)["userName"]?.asString == "Alex Tan Wei" }, 5_000))
    }

    /** H-B14 / V-A10: a changed mobile, saved, opens home, which asks to verify the new number by SMS. */
    @Test
    fun aChangedMobileIsVerified() {
        val details: UserDeatils = program.open(UserDeatils::class.java)
        details.findViewById<android.view.View>(R.id.jubpersonal).performClick()
        val page: PersonalInformation = program.open(program.nextStarted(2_000))
        assertTrue(program.waitFor({ page.findViewById<TextView>(R.id.countrynumbers).text.toString() == "91234567" }, 5_000))
        page.findViewById<TextView>(R.id.countrynumbers).text = "98765432"
        page.findViewById<android.view.View>(R.id.home_view_next).performClick()
        val home = program.nextStarted(5_000)
        assertEquals(EntranceActivity::class.java.name, home.component?.className)
        program.open<EntranceActivity>(home)
        val verify = program.nextStarted(2_000)
        assertEquals(DranoToActivity::class.java.name, verify.component?.className)
        assertEquals("dranoto/verify_mobile?UseCase=UpdateProfileMobile&MobileNo=98765432&CountryCode=65",
            verify.getStringExtra("NAV_COMPOSE_NAVIGATION_PATH"))

        // Back from home, the page shows again with its details fetched anew (then the e-voucher account is updated): its region picker lists each region once
        val shown = { program.backend.requests().count { it == "PUT /api-dranoto/api/v1/account" } }
        program.waitFor({ false }, 500)
        val before = shown()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page)
        assertTrue(program.waitFor({ shown() > before }, 5_000))
        page.findViewById<android.view.View>(R.id.ll_select_number).performClick()
        program.idle()
        val regions = page.supportFragmentManager.findFragmentByTag("Select Country Number") as DialogFragment
        assertEquals(1, Program.texts(regions.dialog!!.window!!.decorView).count { it == "Singapore" })
    }

    /** H-B14: the phone is turned while the gender picker is open: the page comes back with the stored details. */
    @Test
    fun theGenderPickerOutlivesATurnOfThePhone() {
        val details: UserDeatils = program.open(UserDeatils::class.java)
        details.findViewById<android.view.View>(R.id.jubpersonal).performClick()
        val controller = Robolectric.buildActivity(PersonalInformation::class.java, program.nextStarted(2_000)).setup()
        assertTrue(program.waitFor({ controller.get().findViewById<TextView>(R.id.name).text.toString() == "Alex Tan" }, 5_000))
        controller.get().findViewById<android.view.View>(R.id.ll_gender).performClick()
        program.idle()

        controller.recreate()
        assertTrue(program.waitFor({ controller.get().findViewById<TextView>(R.id.name).text.toString() == "Alex Tan" }, 5_000))
        controller.pause().stop().destroy()
    }

    /** H-B14: the phone is turned while the birthday picker is open: the page comes back, the picker closed (the field it filled went with the old page). */
    @Test
    fun theBirthdayPickerOutlivesATurnOfThePhone() {
        val details: UserDeatils = program.open(UserDeatils::class.java)
        details.findViewById<android.view.View>(R.id.jubpersonal).performClick()
        val controller = Robolectric.buildActivity(PersonalInformation::class.java, program.nextStarted(2_000)).setup()
        controller.get().findViewById<android.view.View>(R.id.select_data).performClick()
        program.idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("DatePicker"))

        controller.recreate()
        program.idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("DatePicker"))
        controller.pause().stop().destroy()
    }
}
