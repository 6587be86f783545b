/*
 * Collects one or more visitor guests (name, email, optional phone with country code, arrival
 * flag) and submits them with the invite details passed in through the launching intent. initData
 * restores an incoming guest list: the last guest goes into the input fields and the rest go into
 * the guests set, each with a removable row in rvEmail. Every text change schedules
 * checkClickable, which validates the fields and decides whether the add and submit buttons are
 * enabled. addGuest moves valid fields into the set and clears them. Submit sends the set, plus
 * the current fields when they could be added, to the presenter, and success navigates to the
 * invite-success screen.
 */
package com.zenneto.citynexus.visitor.add

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.libs.countrycode.CountryCodesDialog
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.visitor.AddVisitorParcel
import com.zenneto.citynexus.visitor.VisitorGuestVo
import com.zenneto.citynexus.visitor.databinding.ActivitySubmitVisitorBinding
import com.zenneto.util.delegate.activityViewBinding as viewBinding
import com.alromex.dependency.dialog.CdlAlertDialog
import com.alromex.frame.mvp.BaseMvpActivity
import app.phone.CountryCode
import events.AnalyticsEvent
import events.EventData
import guest.GuestUiData
import db.AppLogger
import phone.PhoneNumberValidator
import app.resources10.DrawableIds
import resources.LayoutIds
import app.resources10.StringResources
import resources.ViewIds
import db.EmailValidator
import db.JsonUtils
import db.StringUtils

class SubmitVisitorActivity : BaseMvpActivity<SubmitVisitorContract.IView, SubmitVisitorPresenter>(), SubmitVisitorContract.IView {

    companion object {
        /**
         * Used as the starting code, after each add, and as the fallback when a stored mobile
         * string cannot be split.
         */
        private const val DEFAULT_COUNTRY_CODE = "+65"
        /**
         * Intent extra whose string value is parsed as JSON into addVisitorVo; submitVisitor does
         * nothing while that stays null.
         */
        const val PARAM_KEY_ADD_VISITOR_DATA = "PARAM_KEY_ADD_VISITOR_DATA"
    }

    /**
     * Holds the state of the ADD VISITOR PAGE
     */
    private var addVisitorVo: AddVisitorVo? = null
    /**
     * Guests added so far. Because it is a set, adding an entry equal to an existing one is
     * refused and leaves the UI unchanged. Each entry has a matching row view in rvEmail.
     */
    val guests = mutableSetOf<GuestUiData>()

    /**
     * At 10 guests checkClickable forces the add button off, while submit stays enabled because
     * the list is non-empty.
     */
    private val guestMaxSizeReached get() = (guests.size >= 10)

    private val binding: ActivitySubmitVisitorBinding by viewBinding(inflateMethod = ActivitySubmitVisitorBinding::inflate)
    override fun responseCountries(list: List<CountryCode>) {

    }

    /**
     * Dynamically adds the guest email view and handles delete confirmation.
     */
    private fun addEmailView(guestContainer: LinearLayout, guest: GuestUiData) {
        val inflater = LayoutInflater.from(guestContainer.context)
        val emailContainer = inflater.inflate(LayoutIds.adapter_email_item, guestContainer, false)

        val tvEmail = emailContainer.findViewById<TextView>(ViewIds.tv_email)
        val ivClose = emailContainer.findViewById<ImageView>(ViewIds.iv_close)

        tvEmail.text = guest.email

        // Deletion happens only after the user confirms. The lambda captures this guest and its
        // own row, so removing it never touches another row.
        ivClose.setOnClickListener {
            CdlAlertDialog.AlertDialogHelper.show(
                context = guestContainer.context,
                title = getString(StringResources.hv_delete_visitor),
                message = getString(StringResources.hv_delete_visitor_confirm_format, guest.name, guest.email),
                positiveButtonText = getString(StringResources.hv_confirm),
                negativeButtonText = getString(StringResources.hv_cancel),
            ) {
                guests.remove(guest)

                // Hides the list container once the last guest is removed.
                binding.rvEmail.visibility = if (guests.isNotEmpty()) View.VISIBLE else View.GONE
                // Re-run validation so both buttons reflect the list and the input fields
                checkClickable()

                guestContainer.removeView(emailContainer)
            }
        }

        guestContainer.addView(emailContainer)
    }

    /**
     * Adds a guest to the list and updates the UI.
     */
    private fun addGuest() {
        val activityBinding = binding
        val currentGuest = getCurrentGuestUiData()

        // add returns false for a guest equal to one already in the set; then no row is added and
        // the fields keep their text.
        if (guests.add(currentGuest)) {
            activityBinding.rvEmail.visibility = if (guests.isNotEmpty()) View.VISIBLE else  View.GONE
            addEmailView(activityBinding.rvEmail, currentGuest)

            // Reset input fields
            activityBinding.edtEmail.setText("")
            // Each setText on the watched fields fires their watchers, so checkClickable runs
            // again and, with the fields now empty, disables add.
            activityBinding.tvCountryCode.setText(DEFAULT_COUNTRY_CODE)
            activityBinding.edtMobileNo.setText("")
            activityBinding.edtName.setText("")
            activityBinding.cbNotifyArrival.isChecked = false
        }
    }

    override fun intView() {

        //  Set default country code
        binding.tvCountryCode.setText(DEFAULT_COUNTRY_CODE)

        //  Check clickability when input fields change
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkClickable()
            }
        })

        binding.edtMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkClickable()
            }
        })

        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkClickable()
            }
        })

        //  Add the entered guest to the list
        binding.btnAddGuest.setOnClickListener {
            addGuest()
        }

        //  Handle submit button click
        binding.btnSubmit.setOnClickListener {

            // Debounce button spam clicks
            if (!StringUtils.isFastClickAllowed()) {
                return@setOnClickListener
            }

            submitVisitor()
        }

        //  Handle country selection
        binding.tvCountryCode.setOnClickListener {
            // The dialog opens with the current code, and the chosen code is written straight into
            // tvCountryCode.
            CountryCodesDialog.newInstance(
                binding.tvCountryCode.text?.toString() ?: ""
            ).apply {
                this.setOnCodeSelected { selectedCountry ->
                    binding.tvCountryCode.text = selectedCountry
                }
            }.show(supportFragmentManager.beginTransaction(), "country-dialog")
        }

        initBar(getString(StringResources.hv_add_visitor))
    }

    override fun createPresenter(): SubmitVisitorPresenter {
        // The presenter gets a new SubmitVisitorModel, which takes its repositories from Koin.
        return SubmitVisitorPresenter(SubmitVisitorModel())
    }

    /**
     * Validates the guest input fields and enables the add and submit buttons accordingly.
     */
    private fun checkClickable() {
        // Each keystroke in the three watched fields posts its own run 400 ms later. None of these
        // runs are cancelled, so each one validates the field values current at the moment it
        // runs.
        Handler(Looper.getMainLooper()).postDelayed({
            val activityBinding = binding

            val guestEmail = activityBinding.edtEmail.text?.toString()
            val guestName = activityBinding.edtName.text?.toString()

            // Name and email are required
            val isValidName = guestName.isNullOrEmpty().not()
            // Only emptiness is checked here. The format check happens in the when below and makes
            // isValidPhone false whenever the email is malformed.
            val isValidEmail = if (guestEmail.isNullOrEmpty()) {
                false
            } else {
                true
            }

            // Default visibility
            activityBinding.edtEmail.setBackgroundResource(DrawableIds.ediitexts)
            activityBinding.tvEmailErr.visibility = View.GONE

            // Email format, guest limit, then mobile no - Phone is Optional
            val guestMobileNo = activityBinding.edtMobileNo.text?.toString()
            val isValidPhone = when {
                !isValidName || guestEmail.isNullOrEmpty() -> false

                EmailValidator.isValid(guestEmail).not() -> {
                    activityBinding.edtEmail.setBackgroundResource(DrawableIds.notedittext)
                    activityBinding.tvEmailErr.apply {
                        this.text = "Enter valid email"
                        visibility = View.VISIBLE
                    }
                    false
                }

                guestMaxSizeReached -> false

                // An empty mobile passes; otherwise the number is checked against the country code
                // currently shown.
                guestMobileNo.isNullOrEmpty() || PhoneNumberValidator.isValid(
                    activityBinding.tvCountryCode.text.toString(),
                    activityBinding.edtMobileNo.text.toString()
                ) -> {
                    activityBinding.edtMobileNo.setBackgroundResource(DrawableIds.ediitexts)
                    activityBinding.tvMobileErr.visibility = View.GONE
                    true
                }

                else -> {
                    activityBinding.edtMobileNo.setBackgroundResource(DrawableIds.notedittext)
                    activityBinding.tvMobileErr.apply {
                        this.text = "Enter valid mobile no."
                        visibility = View.VISIBLE
                    }
                    false
                }
            }

            // Enable or disable the add button based on validation
            val isValid = (isValidEmail && isValidName) && isValidPhone
            // Add needs all three results, so a false isValidPhone disables it even though the
            // phone itself is optional.
            activityBinding.btnAddGuest.isEnabled = isValid

           // Submit stays clickable while a guest is already in the list
            activityBinding.btnSubmit.isEnabled = (isValid) || guests.isNotEmpty()
        }, 400L)
    }

    override fun initData() {
        // A missing extra leaves addVisitorVo null.
        intent.getStringExtra(PARAM_KEY_ADD_VISITOR_DATA)?.let { vo ->
            this.addVisitorVo = JsonUtils.fromJson(vo, AddVisitorVo::class.java)
        }

        intent.getStringExtra(CreateVisitorActivity.PARAM_KEY_VISITOR_PARCEL_DATA)?.let { data ->
            val addVisitorData = JsonUtils.fromJson(data, AddVisitorParcel::class.java)
            // This local list shadows the guests property; this.guests below refers to the set.
            val guests = addVisitorData.guests

            // Show the last guest's data in the input fields
            guests.lastOrNull()?.let { guest -> bindGuestData(guest) }

            // Populate the LinkedHashSet with all guests except the last one
            val firstElIdx = 0

            // For an empty list lastIndex is -1, so maxOf gives 0 and subList(0, 0) is empty. With
            // one guest the range is also empty, and that guest appears only in the input fields.
            val endIdx = maxOf(guests.lastIndex, 0)

            // lastIndex is exclusive here, so 3 incoming guests put indices 0 and 1 in the list.
            // Guest 2 is shown in the input fields.
            val visitorsList = guests.subList(firstElIdx, endIdx)
            for (element in visitorsList) {
                // Each restored guest gets its row at once through also, so the set and the rows
                // stay in step.
                this.guests.add(GuestUiData(element.email, element.mobileNo, element.name, element.isNotifyArrival).also { addEmailView(binding.rvEmail, it) })
            }
            AppLogger.e("ADD VISITOR PAGE guests size:${this.guests.size}")

            binding.rvEmail.visibility = if (this.guests.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Enable submitting once the list holds a guest
            binding.btnSubmit.isEnabled = if (this.guests.isEmpty()) {
                false
            } else {
                true
            }
        }
    }

    private fun bindGuestData(guestFirst: com.zenneto.citynexus.visitor.VisitorGuestVo) {
        val activityBinding = binding
        activityBinding.edtEmail.setText(guestFirst.email)

        // The stored mobile string is split back into code and number; a value that cannot be
        // split shows +65 with an empty number field.
        val (country, number) = getCountryCodeAndMobile(guestFirst.mobileNo)
        activityBinding.tvCountryCode.text = country
        activityBinding.edtMobileNo.setText(number)

        activityBinding.edtName.setText(guestFirst.name)
        activityBinding.cbNotifyArrival.isChecked = guestFirst.isNotifyArrival
    }

    /**
     * Splits a stored mobile string into country code and number. If splitting on a single space
     * gives exactly two parts, those are used: "+65 91234567" gives ("+65", "91234567"), the form
     * getCurrentGuestUiData writes. Otherwise the regex accepts +65 directly followed by eight
     * digits, as in "+6591234567". Anything else, including an empty string or a value with two
     * spaces, falls back to the default code and an empty number.
     */
    private fun getCountryCodeAndMobile(input: String): Pair<String, String> {
        // Split by space 1️⃣: " "
        val splitBySpace = input.split(" ")
        if (splitBySpace.size == 2) {
            return splitBySpace[0] to splitBySpace[1]
        }

        // Match by country code regex 2️⃣: "^(\\+65)([6|8|9]\\d{7})$"
        val regex = Regex("^(\\+65)([6|8|9]\\d{7})$")
        val matchResult = regex.find(input)
        if (matchResult != null) {
            val groups = matchResult.groupValues
            if (groups.size == 3) {
                return groups[1] to groups[2] // (groups[0] is the full match)
            }
        }

        // Default value if no match is found
        return DEFAULT_COUNTRY_CODE to ""
    }

    /**
     * Builds a guest from the current fields. A non-empty mobile is stored as code, one space,
     * then number, which getCountryCodeAndMobile splits back; an empty mobile is stored as an
     * empty string without the code.
     */
    private fun getCurrentGuestUiData(): GuestUiData {
        val activityBinding = binding
        val mobile = activityBinding.edtMobileNo.text

        return GuestUiData(
            email = activityBinding.edtEmail.text.toString(),
            mobileNo = if (mobile.isNullOrEmpty()) "" else "${activityBinding.tvCountryCode.text} ${activityBinding.edtMobileNo.text}",
            name = activityBinding.edtName.text.toString(),
            isNotifyArrival = activityBinding.cbNotifyArrival.isChecked,
        )
    }

    private fun submitVisitor() {
        addVisitorVo?.let {
            // An enabled add button means the last validation passed, so the current fields are
            // sent along with the list. plus builds a new set, which leaves guests unchanged and
            // drops a guest equal to one already listed.
            val currentGuestUiData = if (binding.btnAddGuest.isEnabled) {
                guests.plus(getCurrentGuestUiData()).toList()
            } else {
                guests.toList()
            }
            presenter.submitVisitor(it, currentGuestUiData)

            // track add visitor event
            EventTracker.track(AnalyticsEvent(EventData.AddVisitor(
                it.inviteFloor,
                "${it.date} ${it.time}",
                currentGuestUiData.joinToString { it.email },
                it.visitorCompany
            )))
        }
    }

    override fun responseSubmitSuccess() {
        // Opens the invite-success route with no extras.
        navigateTo(
            this,
            "/visitor/ui/visitors/add/visitor_invite_success_activity",
            null,
        )
    }
}
