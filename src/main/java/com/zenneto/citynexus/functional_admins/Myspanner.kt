/*
 * Shows one bottom-sheet dialog whose content is picked by the constructor string: an hour and
 * minute picker for a start or end time, reason pickers for removing, deactivating, activating or
 * rejecting a user account, an approve confirmation, or an image-type chooser. Each branch of
 * onCreateDialog inflates a layout and wires its views to private handlers. The handlers share
 * groupCollapsed to open and close a radio-group dropdown. Confirm handlers validate the reason,
 * then call a repository method, bind the observable and subscribe an inner callback. That
 * callback navigates to a result route on success or an empty result.
 */
package com.zenneto.citynexus.functional_admins

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zenneto.citynexus.functional_admins.detail.DetailsActivity
import com.zenneto.citynexus.functional_admins.operations.OperationsFragment
import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.citynexus.navigation.base.navigateReplace
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import db.AppLogger
import db.ResourceUtils
import db.StringUtils
import java.util.Calendar
import app.api2.ResultLoadingObserver
import binder.ObservableBinder
import org.koin.android.ext.android.inject
import app.resources11.DrawableIds
import app.resources11.LayoutIds
import app.resources11.ResourceIds2
import app.resources11.StringIds
import app.company.payload.Approved
import app.company.payload.InActive
import app.company.payload.PendingApprovalRequest
import app.company.payload.Rejected
import buildingrepo.BuildingRepository
import companyrepo.CompanyRepository

/**
 * type is compared with resource strings and plain literals in onCreateDialog. A value that
 * matches no branch leaves dialogView null, so the dialog is shown without a content view.
 */
class Myspanner(private var type: String) : BottomSheetDialogFragment() {
    /**
     * Set by whichever branch inflates a layout, and handed to setContentView once the when block
     * ends.
     */
    private var dialogView: View? = null
    /**
     * Kept as a field, not a local, because the checked-change handlers and the submit validators
     * read it. Only the Myspanner_type7, Myspanner_type8 and "useractive" branches assign it, and
     * the validators dereference it with !!, so they rely on one of those branches having run.
     */
    private var othersRadio: RadioButton? = null
    /**
     * Shown or hidden by the Others checked-change handlers, following isChecked; assigned in the
     * same three branches as othersRadio.
     */
    private var otherInputLayout: LinearLayout? = null
    private var accessView: TextView? = null
    /**
     * Both pickers are assigned only in the start-time and "enddate" branches. onStartTimeConfirm
     * and onEndTimeConfirm read them with !!.
     */
    private var hourPicker: NumberPicker? = null
    private var minutePicker: NumberPicker? = null
    /**
     * Counts approve taps so that onApproveConfirmClick sends the pending-approval request at most
     * once per dialog instance; nothing resets it.
     */
    private var clickCount: Int = 0
    /**
     * true means the radio group is hidden. Every toggle handler flips it, and every option or
     * Others handler sets it back to true, so the next tap on the dropdown row opens the list
     * again.
     */
    private var groupCollapsed = true  // 初始：options 为 gone

    // 由 Koin 注入
    private val companyRepo: CompanyRepository by inject()
    /**
     * Both repositories are injected lazily. Besides their request methods, their
     * selectedUserBuilding and selectedUserCompany supply the building and company ids for the
     * status, reject and remove requests.
     */
    private val buildingRepo: BuildingRepository by inject()

    /**
     * The base dialog is created first. The branch below only prepares dialogView and listeners,
     * and the view is attached at the end.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        when (type) {
            // dialogView stays null here, so the final setContentView is skipped and the sheet has
            // no inflated layout.
            ResourceUtils.getString(StringIds.Myspanner_type1) -> {
                // 该类型不加载布局
            }
            // Start-time picker. It opens on the current time, then is overwritten by
            // OperationsFragment.starttime when that holds a value.
            ResourceUtils.getString(StringIds.Myspanner_type9) -> {
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.itemdata, null)
                hourPicker = dialogView?.findViewById(ResourceIds2.dateH)
                minutePicker = dialogView?.findViewById(ResourceIds2.dateM)
                val yes = dialogView?.findViewById(ResourceIds2.yes) as TextView?
                val not = dialogView?.findViewById(ResourceIds2.not) as TextView?
                var i = Calendar.getInstance()
                // Ranges 0..23 and 0..59 keep any value written below inside the picker's limits.
                hourPicker?.minValue = 0
                hourPicker?.maxValue = 23
                hourPicker?.value = i.get(Calendar.HOUR_OF_DAY)
                // With wrapping off, scrolling stops at 23 or 59 instead of rolling over to 0.
                hourPicker?.setWrapSelectorWheel(false)
                minutePicker?.minValue = 0
                minutePicker?.maxValue = 59
                minutePicker?.value = i.get(Calendar.MINUTE)
                minutePicker?.setWrapSelectorWheel(false)
                // starttime must be non-null when this dialog type opens, because !! throws on
                // null.
                var startTime = OperationsFragment.starttime!!
                // Splits on the colon, for example "09:30" becomes ["09", "30"].
                val mdate = startTime.split(":").toTypedArray()
                Log.i("JJ LOG", "JJ LOG start time" + startTime.length)
                Log.i("JJ LOG", "JJ LOG SPLIT" + mdate.size)

                // An empty starttime skips parsing, so the pickers keep showing the current time.
                if (startTime.length > 0 && mdate.size > 0) {
                    // substring(0) returns the whole string, so a two-character hour such as "08"
                    // is not equal to "0". It reaches the else branch, where toInt gives 8; "14"
                    // gives 14.
                    if (mdate[0].length == 2) {

                        var a = mdate[0].substring(0)
                        if (a.equals("0")) {
                            var ba = mdate[0].substring(1)
                            var aa = ba.toInt()
                            hourPicker?.value = aa
                        } else {
                            var aa = a.toInt()
                            hourPicker?.value = aa
                        }
                    } else {
                        // A one-character hour such as "9" is parsed straight to 9. An empty first
                        // part leaves the current hour.
                        if (mdate[0].length > 0) {
                            var a = mdate[0].toInt()
                            hourPicker?.value = a
                        }

                    }
                    // The minute part needs a second element after the colon. For "9:05", mdate[1]
                    // is "05". The compared string is "9", which is not "0", so toInt gives 5.
                    if (mdate[1].length == 2) {
                        var a = mdate[0].substring(0)
                        if (a.equals("0")) {
                            var ba = mdate[1].substring(1)
                            var aa = ba.toInt()
                            minutePicker?.value = aa
                        } else {
                            var aa = mdate[1].toInt()
                            minutePicker?.value = aa
                        }
                    } else if (mdate[1].length > 0) {
                        var a = mdate[1].toInt()
                        minutePicker?.value = a
                    }
                }

                // Confirm formats the picked time back into OperationsFragment and dismisses.
                // Cancel dismisses and leaves starttime as it was.
                yes?.setOnClickListener {
                    onStartTimeConfirm(it)
                }

                not?.setOnClickListener {
                    dismiss()
                }

            }
            "enddate" -> {
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.itemdata, null)
                hourPicker = dialogView?.findViewById(ResourceIds2.dateH)
                minutePicker = dialogView?.findViewById(ResourceIds2.dateM)
                val yes = dialogView?.findViewById(ResourceIds2.yes) as TextView?
                val not = dialogView?.findViewById(ResourceIds2.not) as TextView?
                var i = Calendar.getInstance()
                hourPicker?.minValue = 0
                hourPicker?.maxValue = 23
                hourPicker?.value = i.get(Calendar.HOUR_OF_DAY)
                hourPicker?.setWrapSelectorWheel(false)
                minutePicker?.minValue = 0
                minutePicker?.maxValue = 59
                minutePicker?.value = i.get(Calendar.MINUTE)
                minutePicker?.setWrapSelectorWheel(false)
                // endtime must be non-null here, since !! throws otherwise.
                var endTime = OperationsFragment.endtime!!
                val mdate = endTime.split(":").toTypedArray()
                // For "18:45", the hour "18" and the minute "45" both take the two-character path
                // and parse to 18 and 45.
                if (endTime.length > 0 && mdate.size > 0) {
                    if (mdate[0].length == 2) {

                        var a = mdate[0].substring(0)
                        if (a.equals("0")) {
                            var ba = mdate[0].substring(1)
                            var aa = ba.toInt()
                            hourPicker?.value = aa
                        } else {
                            var aa = a.toInt()
                            hourPicker?.value = aa
                        }
                    } else {
                        // Any hour that is not two characters, such as "7", is passed straight to
                        // toInt.
                        var a = mdate[0].toInt()
                        hourPicker?.value = a

                    }
                    if (mdate[1].length == 2) {
                        var a = mdate[1].substring(0)
                        if (a.equals("0")) {
                            var ba = mdate[1].substring(1)
                            var aa = ba.toInt()
                            minutePicker?.value = aa
                        } else {
                            var aa = mdate[1].toInt()
                            minutePicker?.value = aa
                        }
                    } else {
                        var a = mdate[1].toInt()
                        minutePicker?.value = a
                    }
                }

                yes?.setOnClickListener {
                    onEndTimeConfirm(it)
                }

                not?.setOnClickListener {
                    dismiss()
                }

            }
            // Reason picker whose confirm goes through submitEditedReason to submitAccountRemove,
            // landing on RemovedCallback.
            ResourceUtils.getString(StringIds.Myspanner_type7) -> {
                // From here on, the local val type (a TextView) shadows the class property type
                // inside this branch. The when subject was already evaluated, so the match is not
                // affected.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.makeremoveaccount, null)
                val radioGroup = dialogView?.findViewById(ResourceIds2.rg) as RadioGroup?
                val sp_createone = dialogView?.findViewById(ResourceIds2.sp1_createone) as LinearLayout?  //下拉框
                val button1 = dialogView?.findViewById(ResourceIds2.b1) as RadioButton? //下拉框1
                val ohererro = dialogView?.findViewById(ResourceIds2.ohererro) as TextView?

                val button2 = dialogView?.findViewById(ResourceIds2.b2) as RadioButton? //下拉框2
                val type = dialogView?.findViewById(ResourceIds2.type) as TextView? //选择框弹出
                val back = dialogView?.findViewById(ResourceIds2.back) as TextView? //返回
                val select_erro = dialogView?.findViewById(ResourceIds2.select_erro) as TextView?


                val ohers1 = dialogView?.findViewById(ResourceIds2.ohers) as EditText?
                accessView = dialogView?.findViewById(ResourceIds2.access)

                // Back only dismisses; nothing is submitted.
                back?.setOnClickListener { onCloseClick(it) }

                // Tapping the dropdown row opens or closes the radio group, and clears the row's
                // error background and its error text.
                sp_createone?.setOnClickListener {
                    toggleOtherGroup(sp_createone, select_erro, radioGroup, it)
                }


                // Tapping the reason input clears the error state that submitEditedReason sets
                // when Others is checked with an empty text.
                ohers1?.setOnClickListener{ onReasonTextClick(ohererro, ohers1, it) }

                // Confirm validates the reason, then sends the remove request.
                accessView?.setOnClickListener {
                    submitEditedReason(ohers1, ohererro, type, sp_createone, select_erro, it)
                }


                // Stored in fields so that onOthersCheckedChange and submitEditedReason can reach
                // them.
                othersRadio = dialogView?.findViewById(ResourceIds2.others)           //others 框
                otherInputLayout = dialogView?.findViewById(ResourceIds2.inputother) //inputlayout
                othersRadio?.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
                    onOthersCheckedChange(type, radioGroup, compoundButton, isChecked)
                }

                // A fixed option writes its label into type, closes the list and clears the free
                // text. Clearing it makes submitEditedReason send the label and not leftover typed
                // text.
                button1?.setOnClickListener{ onReasonButtonClick(type, button1, radioGroup, ohers1, it) }

                button2?.setOnClickListener{ onReasonOptionTwoClick(radioGroup, type, button2, ohers1, it) }


            }

            // Confirm goes through submitWithTextInputAlt to submitAccountDeactivate, which sends
            // InActive and lands on InactivedCallback.
            ResourceUtils.getString(StringIds.Myspanner_type8) -> {
                // Deactivate layout. ohers1 and ohers2 below look up the same orther id, so the
                // validator and the submitted reason read one EditText.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.makeaccount, null)
                val radioGroup = dialogView?.findViewById(ResourceIds2.rg) as RadioGroup?
                val ohers1 = dialogView?.findViewById(ResourceIds2.orther) as EditText?
                val sp_createone = dialogView?.findViewById(ResourceIds2.sp1_createone) as LinearLayout?  //下拉框
                val button1 = dialogView?.findViewById(ResourceIds2.b1) as RadioButton? //下拉框1
                val select_null = dialogView?.findViewById(ResourceIds2.select_null) as TextView?

                val button2 = dialogView?.findViewById(ResourceIds2.b2) as RadioButton? //下拉框2
                val type = dialogView?.findViewById(ResourceIds2.type) as TextView?  //选择框弹出
                val back = dialogView?.findViewById(ResourceIds2.back) as TextView? //返回

                accessView = dialogView?.findViewById(ResourceIds2.access)  //确认键

                val ohererro = dialogView?.findViewById(ResourceIds2.ohererro) as TextView? //erro消息
                val ohers2 = dialogView?.findViewById(ResourceIds2.orther) as EditText?

                back?.setOnClickListener { onRejectDismissClick(it) }

                // Besides toggling the list, onOtherToggleClick copies button1's label into type
                // when it closes the list while button1 is checked.
                sp_createone?.setOnClickListener {
                    onOtherToggleClick(sp_createone, select_null, radioGroup, button1, type, it)
                }

                // Clears the input error background and hides the error text shown by the
                // validator.
                ohers1?.setOnClickListener{ onEditTextClick(ohers1, ohererro, it) }

                // Unlike the remove branch, picking an option here does not clear the typed
                // reason. A non-empty text therefore still wins over the label when submitting.
                button1?.setOnClickListener { onDetailChoiceOne(type, button1, radioGroup, it) }

                button2?.setOnClickListener { onDetailChoiceTwo(type, button2, radioGroup, it) }

                // Validates, then sends an InActive status with the typed reason or the option
                // label.
                accessView?.setOnClickListener {
                    submitWithTextInputAlt(ohers1, ohererro, type, sp_createone, select_null, ohers2, it)
                }

                // Reassigns the shared fields for this layout, so the Others handler and the
                // validator see this branch's views.
                othersRadio = dialogView?.findViewById(ResourceIds2.others)
                otherInputLayout = dialogView?.findViewById(ResourceIds2.inputother) //inputlayout
                othersRadio?.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onOtherCheckedChangeAlt(type, radioGroup, compoundButton, isChecked)

                }

                // The group starts visible, so groupCollapsed starts false and the first dropdown
                // tap hides it.
                radioGroup?.visibility = View.VISIBLE
                groupCollapsed = false


            }

            "useractive" -> {
                // Same wiring as the deactivate branch with the makeaccount_active layout. Its
                // confirm goes through submitWithTextInput to submitApproveReason, which sends
                // Approved and lands on ActivatedCallback.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.makeaccount_active, null)
                val radioGroup = dialogView?.findViewById(ResourceIds2.rg) as RadioGroup?
                val ohers1 = dialogView?.findViewById(ResourceIds2.orther) as EditText?
                val sp_createone = dialogView?.findViewById(ResourceIds2.sp1_createone) as LinearLayout?  //下拉框
                val button1 = dialogView?.findViewById(ResourceIds2.b1) as RadioButton? //下拉框1
                val select_null = dialogView?.findViewById(ResourceIds2.select_null) as TextView?

                val button2 = dialogView?.findViewById(ResourceIds2.b2) as RadioButton? //下拉框2
                val type = dialogView?.findViewById(ResourceIds2.type) as TextView?  //选择框弹出
                val back = dialogView?.findViewById(ResourceIds2.back) as TextView? //返回
                accessView = dialogView?.findViewById(ResourceIds2.access)
                // ohers2 resolves the same orther view as ohers1, as in the deactivate branch.
                val ohererro = dialogView?.findViewById(ResourceIds2.ohererro) as TextView? //erro消息
                val ohers2 = dialogView?.findViewById(ResourceIds2.orther) as EditText?

                back?.setOnClickListener { onBackClick(it) }

                sp_createone?.setOnClickListener {
                    onOtherToggleClick(sp_createone, select_null, radioGroup, button1, type, it)
                }

                ohers1?.setOnClickListener{ onEditTextClickAlt(ohers1, ohererro, it) }

                button1?.setOnClickListener { onDetailChoiceOne(type, button1, radioGroup, it) }

                button2?.setOnClickListener { onDetailChoiceTwo(type, button2, radioGroup, it) }

                accessView?.setOnClickListener {
                    submitWithTextInput(ohers1, ohererro, type, sp_createone, select_null, ohers2, it)
                }

                othersRadio = dialogView?.findViewById(ResourceIds2.others)
                otherInputLayout = dialogView?.findViewById(ResourceIds2.inputother) //inputlayout
                othersRadio?.setOnCheckedChangeListener { compoundButton, isChecked ->
                    onOtherCheckedChangeAlt(type, radioGroup, compoundButton, isChecked)

                }

                // Same starting state as the deactivate branch: the list starts visible and the
                // first dropdown tap hides it.
                radioGroup?.visibility = View.VISIBLE
                groupCollapsed = false


            }
            "Reject Account" -> {
                // Reject flow. It has no Others radio: button2 stands for the free-text choice and
                // reveals the input row, and onReasonSubmitClick does its own validation.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.rejctaccount, null)
                val radioGroup = dialogView?.findViewById(ResourceIds2.rg) as RadioGroup?
                val sp_createone = dialogView?.findViewById(ResourceIds2.sp1_createone) as LinearLayout?  //下拉框
                val button1 = dialogView?.findViewById(ResourceIds2.b1) as RadioButton? //下拉框1
                val button2 = dialogView?.findViewById(ResourceIds2.b2) as RadioButton? //下拉框2
                val cancel = dialogView?.findViewById(ResourceIds2.Cancel) as TextView? //close
                val access = dialogView?.findViewById(ResourceIds2.access) as TextView?
                val type = dialogView?.findViewById(ResourceIds2.type) as TextView?  //选择框弹出
                val orther = dialogView?.findViewById(ResourceIds2.ohers) as EditText? //orther
                val inputother = dialogView?.findViewById(ResourceIds2.inputother) as LinearLayout? //otherinput
                cancel?.setOnClickListener { onCancelClick(it) }
                // Toggles the list and resets the dropdown background, but this layout has no
                // error text to hide.
                sp_createone?.setOnClickListener {
                    onToggleGroupAlt(sp_createone, radioGroup, it)
                }

                // button1 hides the input row and shows its own label. button2 shows the input row
                // so a reason can be typed.
                button1?.setOnClickListener { onOptionHidden(inputother, type, button1, radioGroup, it) }
                button2?.setOnClickListener { onOptionShown(inputother, type, button2, radioGroup, it) }

                // Validates the choice, maps the label to a reject reason and sends it.
                access?.setOnClickListener { onReasonSubmitClick(type, sp_createone, button2, orther, it) }
                // Resets the input background that onReasonSubmitClick marks when button2 is
                // checked with an empty text.
                orther?.setOnClickListener { onEditTextReset(orther, it) }
            }
            "uploadimage" -> {
                // Image-type chooser with two options and a Cancel that dismisses.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.imagetype, null)
                val cancel = dialogView?.findViewById(ResourceIds2.Cancel) as TextView? //close
                val textone = dialogView?.findViewById(ResourceIds2.t1) as TextView?

                val texttwo = dialogView?.findViewById(ResourceIds2.t2) as TextView?
                textone?.setOnClickListener{ onUploadImageClick(it) }
                texttwo?.setOnClickListener{ onUploadImageClickAlt(it) }
                cancel?.setOnClickListener { onImageCancelClick(it) }
            }

            "Approve Account" -> {
                // Approve confirmation. Confirm sends the pending-approval request built from
                // DetailsActivity's static fields.
                dialogView = LayoutInflater.from(activity).inflate(LayoutIds.approveaccount, null)
                val access = dialogView?.findViewById(ResourceIds2.access) as TextView?
                val cancel = dialogView?.findViewById(ResourceIds2.Cancel) as TextView? //close
                cancel?.setOnClickListener { onApproveCancelClick(it) }
                access?.setOnClickListener { onApproveConfirmClick(it) }
            }

        }
        // Only a branch that inflated a layout gets its view attached.
        dialogView?.let { dialog.setContentView(it) }
        return dialog

    }

    //-----------------------------------------------功能responder分隔线-----------------------------------------------------

    private inner class ActivatedCallback(activity: FragmentActivity) :
        ResultLoadingObserver<Void>(activity) {
        /**
         * Both an empty result and a success open the same route with company_account_actived set
         * to true. That flag is the only difference from InactivedCallback, which opens the same
         * route with no bundle. requireActivity throws if the fragment is detached, whereas the
         * other callbacks skip navigation when activity is null.
         */
        override fun notifyEmpty() {
            requireActivity().navigate(
                "/functional_admins/inactived",
                bundleOf("company_account_actived" to true)
            )
        }

        override fun onSuccess(data: Void) {
            requireActivity().navigate(
                "/functional_admins/inactived",
                bundleOf("company_account_actived" to true)
            )
        }
    }

    /**
     * Uses navigateReplace rather than navigate, for both an empty result and a success.
     */
    private inner class RemovedCallback(activity: FragmentActivity) :
        ResultLoadingObserver<Void>(activity) {
        override fun notifyEmpty() {
            this@Myspanner.activity?.navigateReplace("/functional_admins/ui_success_removed", null)
        }

        override fun onSuccess(data: Void) {
            this@Myspanner.activity?.navigateReplace("/functional_admins/ui_success_removed", null)
        }
    }

    /**
     * An empty result and a success both navigate to the inactived route with no arguments.
     */
    private inner class InactivedCallback(activity: FragmentActivity) :
        ResultLoadingObserver<Void>(activity) {
        override fun notifyEmpty() {
            this@Myspanner.activity?.navigate("/functional_admins/inactived", null)
        }

        override fun onSuccess(data: Void) {
            this@Myspanner.activity?.navigate("/functional_admins/inactived", null)
        }
    }


    /**
     * Subscribed by submitPendingApproval; both outcomes open the approved route.
     */
    private inner class ApprovedCallback(activity: FragmentActivity) :
        ResultLoadingObserver<Void>(activity) {
        override fun notifyEmpty() {
            this@Myspanner.activity?.navigate("/functional_admins/ui_access_accountapproed", null)
        }

        override fun onSuccess(data: Void) {
            this@Myspanner.activity?.navigate("/functional_admins/ui_access_accountapproed", null)
        }
    }

    /**
     * Subscribed by submitRejectReason; both outcomes open the rejected route.
     */
    private inner class RejectedCallback(activity: FragmentActivity) :
        ResultLoadingObserver<Void>(activity) {
        override fun notifyEmpty() {
            this@Myspanner.activity?.navigate("/functional_admins/ui_access_rejected", null)
        }

        override fun onSuccess(data: Void) {
            this@Myspanner.activity?.navigate("/functional_admins/ui_access_rejected", null)
        }
    }

    /**
     * Used by the "useractive" branch. It has the same effect as onEditTextClick: the validator's
     * error background and error text are cleared.
     */
    private fun onEditTextClickAlt(input: EditText, ohererro: TextView?, v: View) {
        input.setBackgroundResource(DrawableIds.ediitexts)
        ohererro?.visibility = View.GONE
    }

    /**
     * Wired to button2 in the reject branch. It shows the free-text row, writes the button's label
     * into type and closes the list.
     */
    private fun onOptionShown(inputother: LinearLayout?, type: TextView?, button1: RadioButton, radioGroup: RadioGroup?, v: View) {
        groupCollapsed = true
        inputother?.visibility = View.VISIBLE
        type?.text = button1.text.toString()
        radioGroup?.visibility = View.GONE
    }

    /**
     * Wired to button1 in the reject branch. It hides the free-text row and otherwise matches
     * onOptionShown.
     */
    private fun onOptionHidden(inputother: LinearLayout?, type: TextView?, button2: RadioButton, radioGroup: RadioGroup?, v: View) {
        inputother?.visibility = View.GONE
        groupCollapsed = true
        type?.text = button2.text.toString()
        radioGroup?.visibility = View.GONE
    }

    /**
     * Flips the list open or closed by groupCollapsed and resets the dropdown's error background.
     */
    private fun onToggleGroupAlt(sp: LinearLayout, radioGroup: RadioGroup?, v: View) {
        sp.setBackgroundResource(DrawableIds.ediitexts)
        if (groupCollapsed) {
            radioGroup?.visibility = View.VISIBLE
            groupCollapsed = false
        } else {
            radioGroup?.visibility = View.GONE
            groupCollapsed = true
        }
    }

    private fun onUploadImageClick(v: View) {
        // no action
    }

    /**
     * Undoes the input error state that submitEditedReason sets.
     */
    private fun onReasonTextClick(error: TextView?, input: EditText, v: View) {
        error?.visibility = View.GONE
        input.setBackgroundResource(DrawableIds.ediitexts)
    }

    /**
     * Used in the remove branch. The cleared text matters because submitEditedReason sends a
     * non-empty input in place of the chosen label.
     */
    private fun onReasonButtonClick(type: TextView?, button1: RadioButton, radioGroup: RadioGroup?, inputEdit: EditText?, v: View) {
        groupCollapsed = true
        type?.text = button1.text.toString()
        radioGroup?.visibility = View.GONE
        inputEdit?.setText("")
    }

    /**
     * Same effect as onReasonButtonClick, for the second option.
     */
    private fun onReasonOptionTwoClick(radioGroup: RadioGroup?, type: TextView?, button2: RadioButton, inputEdit: EditText?, v: View) {
        groupCollapsed = true
        radioGroup?.visibility = View.GONE
        type?.text = button2.text.toString()
        inputEdit?.setText("")
    }

    /**
     * Validates in two steps. First, an empty type marks the dropdown. Then, with button2 checked
     * and an empty input, it marks the input. Each failure returns without sending anything.
     */
    private fun onReasonSubmitClick(type: TextView?, sp_listError: LinearLayout?, button2: RadioButton?, ohers1: EditText?, v: View) {
        if (type?.text.toString() == "") {
            sp_listError?.setBackgroundResource(DrawableIds.notedittext)
            return
        }
        if (button2 != null && button2.isChecked && ohers1?.text.toString() == "") {
            ohers1?.setBackgroundResource(DrawableIds.notedittext)
            return
        }

        // The label picks the reason. "Not an employee" is sent as is, and "Other reasons" sends
        // the typed text. Any other label gives null, which is then sent as an empty string.
        val submitBack: String? = if (type?.text.toString() == "") {
            ohers1?.text.toString()
        } else {
            if (type?.text.toString() == "Not an employee") {
                "Not an employee"
            } else {
                if (type?.text.toString() == "Other reasons") ohers1?.text.toString() else null
            }
        }

        // The user id comes from DetailsActivity's static field, not from an argument of this
        // dialog.
        submitRejectReason(
            DetailsActivity.Userid,
            if (submitBack != null) submitBack else ""
        )
    }

    /**
     * Shared by the deactivate and "useractive" branches. It resets the dropdown background, hides
     * the error text, then opens or closes the list.
     */
    private fun onOtherToggleClick(
        sp: LinearLayout, error: TextView?, radioGroup: RadioGroup?, button1: RadioButton?, type: TextView?, v: View
    ) {
        sp.setBackgroundResource(DrawableIds.ediitexts)
        error?.visibility = View.GONE
        if (groupCollapsed) {
            radioGroup?.visibility = View.VISIBLE
            groupCollapsed = false
        } else {
            // On close, a checked button1 fills type, so closing the list with that option already
            // selected still shows a label for validation.
            if (button1 != null && button1.isChecked) {
                type?.text = button1.text
            }
            radioGroup?.visibility = View.GONE
            groupCollapsed = true
        }
    }

    private fun onEditTextReset(orther: EditText, v: View) {
        orther.setBackgroundResource(DrawableIds.ediitexts)
    }

    /**
     * Closes the list and shows the second option's label. The typed reason is left as it is.
     */
    private fun onDetailChoiceTwo(type: TextView?, button2: RadioButton, radioGroup: RadioGroup?, v: View) {
        radioGroup?.visibility = View.GONE
        type?.text = button2.text.toString()
        groupCollapsed = true
    }

    private fun onDetailChoiceOne(type: TextView?, button1: RadioButton, radioGroup: RadioGroup?, v: View) {
        radioGroup?.visibility = View.GONE
        type?.text = button1.text.toString()
        groupCollapsed = true
    }

    /**
     * Runs on both check and uncheck. `type` shows the Others label either way, and only the input
     * row follows `isChecked`.
     */
    private fun onOtherCheckedChangeAlt(type: TextView?, radioGroup: RadioGroup?, compoundButton: CompoundButton, isChecked: Boolean) {
        // The list closes even on uncheck, because this listener fires for both states.
        radioGroup?.visibility = View.GONE
        type?.text = othersRadio?.text.toString()
        if (isChecked) {
            otherInputLayout?.visibility = View.VISIBLE
        } else {
            otherInputLayout?.visibility = View.GONE
        }
        groupCollapsed = true
    }

    /**
     * Used by the deactivate branch to clear the input error background and error text.
     */
    private fun onEditTextClick(input: EditText, ohererro: TextView?, v: View) {
        input.setBackgroundResource(DrawableIds.ediitexts)
        ohererro?.visibility = View.GONE
    }

    private fun onImageCancelClick(v: View) {
        dismiss()
    }

    private fun onUploadImageClickAlt(v: View) {
        // no action
    }

    private fun onRejectDismissClick(v: View) {
        dismiss()
    }

    private fun onBackClick(v: View) {
        dismiss()
    }

    private fun onApproveCancelClick(v: View) {
        dismiss()
    }

    /**
     * clickCount is raised before the request, so repeated taps while it is in flight do not send
     * it again.
     */
    private fun onApproveConfirmClick(v: View) {
        if (clickCount == 0) {
            clickCount++
            submitPendingApproval(
                DetailsActivity.Userid,
                DetailsActivity.UserCompanyId,
                DetailsActivity.UserBuildingId
            )
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }
    /**
     * Remove branch's dropdown toggle. It resets the row background, hides the error text, then
     * flips the list's visibility and groupCollapsed together.
     */
    private fun toggleOtherGroup(
        line1: LinearLayout,
        error: TextView?,
        radioGroup: RadioGroup?,
        v: View
    )  {
        line1.setBackgroundResource(DrawableIds.ediitexts)
        error?.visibility = View.GONE
        if (groupCollapsed) {
            radioGroup?.visibility = View.VISIBLE
            groupCollapsed = false
        } else {
            radioGroup?.visibility = View.GONE
            groupCollapsed = true
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }



    /**
     * Fires on check and uncheck alike. The list closes in both cases, and only the input row
     * visibility follows `isChecked`.
     */
    private fun onOthersCheckedChange(
        type: TextView?,
        radioGroup: RadioGroup?,
        view: CompoundButton,
        isChecked: Boolean
    ) {
        type?.text = othersRadio?.text.toString()
        radioGroup?.visibility = View.GONE
        groupCollapsed = true
        if (isChecked) {
            otherInputLayout?.visibility = View.VISIBLE
        } else {
            otherInputLayout?.visibility = View.GONE
        }

    }

    /**
     * Checks run in order. If Others is checked with an empty input, it marks the input and shows
     * its error. Otherwise, if type is empty, it marks the dropdown and shows its error. The typed
     * text is sent if present, else the type label.
     */
    private fun submitEditedReason(
        input: EditText?,
        ohererro: TextView?,
        type: TextView?,
        sp_listError: LinearLayout?,
        Sp_ListRight: TextView?,
        v: View
    ) {
        // othersRadio!! relies on the remove branch having found the others view.
        if (othersRadio!!.isChecked && input?.text.toString() == "") {
            input?.setBackgroundResource(DrawableIds.notedittext)
            ohererro?.visibility = View.VISIBLE
            return
        } else if (type?.text.toString() == "") {
            sp_listError?.setBackgroundResource(DrawableIds.notedittext)
            Sp_ListRight?.visibility = View.VISIBLE
            return
        }
        // For example, if the first option is picked (which clears the input), its label is sent.
        // If Others is checked and "moved out" is typed, "moved out" is sent.
        val submitBack = if (input?.text.toString() == "") {
            type?.text.toString()
        } else {
            input?.text.toString()
        }
        AppLogger.log("asdasdasd")
        submitAccountRemove(submitBack, DetailsActivity.Userid)

    }

    /**
     * Deactivate validator. It follows the same two checks as submitEditedReason, then reads the
     * reason from reasonInput, which is the same view as input in that layout.
     */
    private fun submitWithTextInputAlt(
        input: EditText?,
        inputError: TextView?,
        type: TextView?,
        dropDown: LinearLayout?,
        dropDownError: TextView?,
        reasonInput: EditText?,
        v: View
    ) {
        if (othersRadio!!.isChecked && input?.text.toString() == "") {
            input?.setBackgroundResource(DrawableIds.notedittext)
            inputError?.visibility = View.VISIBLE
            return
        } else if (type?.text.toString() == "") {
            dropDown?.setBackgroundResource(DrawableIds.notedittext)
            dropDownError?.visibility = View.VISIBLE
            return
        }
        val reason = reasonInput?.text.toString()
        // An empty reason with type showing "X" sends "X". Any typed text is sent in its place.
        val submitBack = if (reason.isEmpty()) type?.text.toString() else reason
        submitAccountDeactivate(DetailsActivity.Userid, submitBack)
    }

    /**
     * Same validation and reason choice as submitWithTextInputAlt, but the result goes to
     * submitApproveReason.
     */
    private fun submitWithTextInput(
        input: EditText?,
        inputError: TextView?,
        type: TextView?,
        dropDown: LinearLayout?,
        dropDownError: TextView?,
        reasonInput: EditText?,
        v: View
    ) {
        if (othersRadio!!.isChecked && input?.text.toString() == "") {
            input?.setBackgroundResource(DrawableIds.notedittext)
            inputError?.visibility = View.VISIBLE
            return
        } else if (type?.text.toString() == "") {
            dropDown?.setBackgroundResource(DrawableIds.notedittext)
            dropDownError?.visibility = View.VISIBLE
            return
        }
        val reason = reasonInput?.text.toString()
        val submitBack = if (reason.isEmpty()) type?.text.toString() else reason
        submitApproveReason(DetailsActivity.Userid, submitBack)
    }

    /**
     * Zero-pads each part that is below 10; the four branches cover both parts, the hour only, the
     * minute only, or neither. Hour 7 and minute 5 give "07:05", and 14 and 3 give "14:03". The
     * TextView and the static string get the same value, so reopening the picker parses it back.
     */
    private fun onStartTimeConfirm(view: View) {
        if (hourPicker!!.value < 10 && minutePicker!!.value < 10) {
            // OperationsFragment.start must be non-null, because !! throws otherwise.
            OperationsFragment.start!!.text = "0" + hourPicker!!.value + ":0" + minutePicker!!.value
            OperationsFragment.starttime = "0" + hourPicker!!.value + ":0" + minutePicker!!.value
            AppLogger.log(OperationsFragment.starttime)
            dismiss()
        } else if (hourPicker!!.value < 10) {
            OperationsFragment.start!!.text = "0" + hourPicker!!.value + ":" + minutePicker!!.value
            OperationsFragment.starttime = "0" + hourPicker!!.value + ":" + minutePicker!!.value

            AppLogger.log(OperationsFragment.starttime)
            dismiss()
        } else if (minutePicker!!.value < 10) {
            OperationsFragment.start!!.text = hourPicker!!.value.toString() + ":0" + minutePicker!!.value
            OperationsFragment.starttime = hourPicker!!.value.toString() + ":0" + minutePicker!!.value

            AppLogger.log(OperationsFragment.starttime)
            dismiss()
        } else {
            OperationsFragment.start!!.text = hourPicker!!.value.toString() + ":" + minutePicker!!.value
            OperationsFragment.starttime = hourPicker!!.value.toString() + ":" + minutePicker!!.value

            AppLogger.log(OperationsFragment.starttime)
            dismiss()
        }
    }


    /**
     * Same padding as onStartTimeConfirm, written to OperationsFragment.end and endtime. For
     * example, 9 and 30 give "09:30".
     */
    private fun onEndTimeConfirm(view: View) {
        if (hourPicker!!.value < 10 && minutePicker!!.value < 10) {
            OperationsFragment.end!!.text = "0" + hourPicker!!.value + ":0" + minutePicker!!.value
            OperationsFragment.endtime = "0" + hourPicker!!.value + ":0" + minutePicker!!.value
            AppLogger.log(OperationsFragment.endtime)
            dismiss()
        } else if (hourPicker!!.value < 10) {
            OperationsFragment.end!!.text = "0" + hourPicker!!.value + ":" + minutePicker!!.value
            OperationsFragment.endtime = "0" + hourPicker!!.value + ":" + minutePicker!!.value
            AppLogger.log(OperationsFragment.endtime)
            dismiss()
        } else if (minutePicker!!.value < 10) {
            OperationsFragment.end!!.text = hourPicker!!.value.toString() + ":0" + minutePicker!!.value
            OperationsFragment.endtime = hourPicker!!.value.toString() + ":0" + minutePicker!!.value
            AppLogger.log(OperationsFragment.endtime)
            dismiss()
        } else {
            OperationsFragment.end!!.text = hourPicker!!.value.toString() + ":" + minutePicker!!.value
            OperationsFragment.endtime = hourPicker!!.value.toString() + ":" + minutePicker!!.value
            AppLogger.log(OperationsFragment.endtime)
            dismiss()
        }
    }


    /**
     * Builds the approval request from DetailsActivity's static fields. Floor values are included
     * only when vacPending is true and the field is non-empty; otherwise both are null.
     */
    private fun submitPendingApproval(userId: String?, companyId: String?, buildingId: String?) {
        val rolesBeanPending = DetailsActivity.rolesBeanPending
        val vacPending = DetailsActivity.vacPending
        val loginEmail = DetailsActivity.loginEmail
        val workEmail = DetailsActivity.workEmail
        val userName = DetailsActivity.userName
        val authorisedFloor = if (vacPending && !StringUtils.isEmpty(DetailsActivity.authFloorPending)) {
            // Strips the spaces around commas, for example "3 , 4 , 5" becomes "3,4,5".
            DetailsActivity.authFloorPending.replace((" , ").toRegex(), ",")
        } else null
        val defaultFloor = if (vacPending && !StringUtils.isEmpty(DetailsActivity.defFloorPending)) {
            // defFloorPending must be an integer string here, because toInt throws otherwise.
            DetailsActivity.defFloorPending.toInt()
        } else null

        // Null name or emails are sent as empty strings. The building, company and user ids must
        // be non-null, since !! throws.
        val request = PendingApprovalRequest(
            userName ?: "",
            workEmail ?: "",
            rolesBeanPending,
            defaultFloor,
            authorisedFloor,
            vacPending,
            buildingId!!,
            companyId!!,
            userId!!,
            loginEmail ?: ""
        )

        // The ids go both as call arguments and inside the request body.
        val observable = companyRepo.submitPendingRequest(buildingId, companyId, userId, request)

        // Binding to the observable subscribes ApprovedCallback, which navigates once the call
        // ends with data or empty.
        ObservableBinder.bind(context, observable).subscribe(ApprovedCallback(requireActivity()))
    }

    /**
     * Unlike submitPendingApproval, the building and company ids come from the repositories'
     * selected user building and company. Each falls back to an empty string when none is
     * selected.
     */
    private fun submitRejectReason(userId: String?, rejectReason: String?) {
        val observable = companyRepo.updateAccountStatus(
            if (buildingRepo.selectedUserBuilding != null) buildingRepo.selectedUserBuilding!!.buildingId else "",
            if (companyRepo.selectedUserCompany != null) companyRepo.selectedUserCompany!!.companyId else "",
            userId,
            Rejected(rejectReason)
        )
        // Binds with activity and subscribes RejectedCallback.
        ObservableBinder.bind(activity, observable).subscribe(RejectedCallback(requireActivity()))
    }

    /**
     * Sends an Approved status with the reason from submitWithTextInput, and lands on
     * ActivatedCallback.
     */
    private fun submitApproveReason(userId: String?, approveReason: String?) {
        val observable = companyRepo.updateAccountStatus(
            if (buildingRepo.selectedUserBuilding != null) buildingRepo.selectedUserBuilding!!.buildingId else "",
            if (companyRepo.selectedUserCompany != null) companyRepo.selectedUserCompany!!.companyId else "",
            userId,
            Approved(approveReason)
        )
        ObservableBinder.bind(activity, observable).subscribe(ActivatedCallback(requireActivity()))
    }

    /**
     * Removal uses removeUser with the reason, and userId must be non-null because of !!. The
     * building and company ids fall back to empty strings as in the status calls.
     */
    private fun submitAccountRemove(submitBack: String?, userId: String?) {
        AppLogger.log("asd")
        val observable = companyRepo.removeUser(
            if (buildingRepo.selectedUserBuilding != null) buildingRepo.selectedUserBuilding!!.buildingId else "",
            if (companyRepo.selectedUserCompany != null) companyRepo.selectedUserCompany!!.companyId else "",
            userId!!,
            submitBack
        )

        // RemovedCallback replaces the current screen with the removed-success route.
        ObservableBinder.bind(context, observable).subscribe(RemovedCallback(requireActivity()))
    }

    /**
     * Sends an InActive status with the reason from submitWithTextInputAlt. Ids fall back to empty
     * strings when no building or company is selected.
     */
    private fun submitAccountDeactivate(userId: String?, submitBack: String?) {
        val observable = companyRepo.updateAccountStatus(
            if (buildingRepo.selectedUserBuilding != null) buildingRepo.selectedUserBuilding!!.buildingId else "",
            if (companyRepo.selectedUserCompany != null) companyRepo.selectedUserCompany!!.companyId else "",
            userId,
            InActive(submitBack)
        )

        // Binds with activity and subscribes InactivedCallback.
        ObservableBinder.bind(activity, observable).subscribe(InactivedCallback(requireActivity()))
    }
}
