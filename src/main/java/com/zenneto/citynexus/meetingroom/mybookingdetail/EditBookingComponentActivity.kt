/*
 * Lets the user edit one field of a booking draft (title, remark, tea or coffee) on a screen
 * chosen by a type passed in the launch extras. initData reads the type, sets the toolbar title,
 * shows the matching input and fills it from BookingEditDraft. intView styles the toolbar, hides
 * every input, wires the remark counter and the Yes/No exclusivity, and sets up Save. Save writes
 * the input back into BookingEditDraft and closes the screen, so the edited value travels only
 * through that shared object, never as an activity result.
 */
package com.zenneto.citynexus.meetingroom.mybookingdetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zenneto.citynexus.meetingroom.databinding.ActivityEditBookingComponentBinding
import com.alromex.frame.mvp.binding.ViewBindingActivity
import db.ToastUtils
import app.resources7.ColorResources
import app.resources7.DrawableIds
import app.resources7.StringIds

class EditBookingComponentActivity : ViewBindingActivity<ActivityEditBookingComponentBinding>(ActivityEditBookingComponentBinding::inflate) {

    /**
     * Stays null until initData finds a type name in the extras; the Save handler needs it to be
     * set.
     */
    private var type: Type? = null

    companion object {
        enum class Type { Title, Tea, Coffee, Remark }

        private const val TYPE = "type"
        /**
         * Stores the enum's name as a string, which initData turns back into a Type with
         * Type.valueOf. An extra holding any other name makes valueOf throw.
         */
        fun createArgs(type: Type) = Bundle().apply { putString(TYPE, type.name) }
    }

    override fun initData() {
        intent.extras?.let { bundle ->
            bundle.getString(TYPE)?.let { type ->
                binding.toolbar.tvBarTitle.text = getString(when(Type.valueOf(type)) {
                    Type.Title -> StringIds.title
                    Type.Remark -> StringIds.remark
                    Type.Tea -> StringIds.tea
                    Type.Coffee -> StringIds.coffee
                })
                this.type = Type.valueOf(type)
                when(this.type!!) {
                    Type.Title -> {
                        binding.titleEdt.visibility = View.VISIBLE
                        binding.titleEdt.setText(BookingEditDraft.title)
                    }
                    Type.Remark -> {
                        binding.lyRemark.visibility = View.VISIBLE
                        binding.remarkEdt.setText(BookingEditDraft.remark)
                    }
                    Type.Tea -> {
                        binding.lyCheckbox.visibility = View.VISIBLE
                        // One draft flag drives both boxes: true checks Yes and false checks No,
                        // so exactly one box is checked when the screen opens.
                        val tea = BookingEditDraft.tea
                        binding.cbYes.isChecked = tea
                        binding.cbNo.isChecked = !tea
                    }
                    Type.Coffee -> {
                        binding.lyCheckbox.visibility = View.VISIBLE
                        val coffee = BookingEditDraft.coffee
                        binding.cbYes.isChecked = coffee
                        binding.cbNo.isChecked = !coffee
                    }
                }
            }
        }
    }

    override fun intView() {
        binding.toolbar.apply {
            tvBarTitle.setTextColor(getColor(ColorResources.black_blue))
            ivBarLeft.setImageResource(DrawableIds.black_blue_left)
            ivBarLeft.setOnClickListener { onBackPressed() }
            ivBarRight.visibility = View.GONE
        }
        binding.titleEdt.visibility = View.GONE
        binding.lyRemark.visibility = View.GONE
        binding.lyCheckbox.visibility = View.GONE
        binding.remarkEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the remark's current length against its total of 300
                binding.remarkCount.text = getString(StringIds.char_count_of_total, s?.length ?: 0, 300)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Checking one box unchecks the other, but unchecking a box does not check its partner, so
        // both can end up empty. For example, tapping No while Yes is checked leaves only No
        // checked, and tapping No again leaves neither checked.
        binding.cbYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.cbNo.isChecked = false
        }
        binding.cbNo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                binding.cbYes.isChecked = false
        }
        binding.saveBtn.setOnClickListener {
            // Each branch writes only its own draft field, and closes the screen only after a
            // valid value has been stored.
            when(type!!) {
                Type.Title -> {
                    // The text is stored as typed, including an empty string.
                    BookingEditDraft.title = binding.titleEdt.text.toString()
                    onBackPressed()
                }
                Type.Remark -> {
                    BookingEditDraft.remark = binding.remarkEdt.text.toString()
                    onBackPressed()
                }
                Type.Tea -> {
                    // With neither box checked there is no answer, so a toast is shown and the
                    // screen stays open with the draft unchanged.
                    if(!binding.cbYes.isChecked && !binding.cbNo.isChecked) {
                        ToastUtils.show("Pls select Yes or No.")
                        return@setOnClickListener
                    }
                    // Yes maps to true and No maps to false.
                    BookingEditDraft.tea = binding.cbYes.isChecked
                    onBackPressed()
                }
                Type.Coffee -> {
                    // This is the same guard as for tea, applied to the coffee field.
                    if(!binding.cbYes.isChecked && !binding.cbNo.isChecked) {
                        ToastUtils.show("Pls select Yes or No.")
                        return@setOnClickListener
                    }
                    BookingEditDraft.coffee = binding.cbYes.isChecked
                    onBackPressed()
                }
            }
        }
    }

}
