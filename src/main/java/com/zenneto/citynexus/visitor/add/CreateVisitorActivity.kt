/*
 * Screen where a host fills in a visitor invitation (building, level, date, time, visitor company
 * and, when there is a choice, host company) and then moves on to a submit screen carrying the
 * entries as JSON. Buildings come from the presenter when the screen starts, and floors are
 * requested only after the level field is clicked with a building selected. The presenter's
 * responses come back through responseAuthorisedFloors and responseError. The building and level
 * fields hold the chosen items, and the last accepted text in each field is kept so that closing a
 * popup can tell a new entry from an unchanged one. Each field change calls checkClickable.
 */
package com.zenneto.citynexus.visitor.add

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.citynexus.visitor.AddVisitorParcel
import com.zenneto.citynexus.visitor.databinding.ActivityCreateVisitorBinding
import com.zenneto.util.delegate.activityViewBinding as viewBinding
import com.otaliastudios.autocomplete.Autocomplete
import com.otaliastudios.autocomplete.AutocompleteCallback
import com.otaliastudios.autocomplete.AutocompletePolicy
import com.alromex.dependency.autocomplete.AutoCompletePresenter
import com.alromex.dependency.bean.AutoCompleteVo
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonDateDialog
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.dependency.spanner.CommonTimeDialogV2
import com.alromex.frame.mvp.BaseMvpActivity
import cdl.model.DateStr
import cdl.model.TimeStr
import db.StringUtils as CollectionUtils
import db.DateFormatter
import db.JsonUtils
import java.time.LocalTime
import java.util.Calendar
import app.resources10.DrawableIds
import app.resources10.StringResources

class CreateVisitorActivity : BaseMvpActivity<CreateVisitorContract.IView, CreateVisitorPresenter>(), CreateVisitorContract.IView {

    /**
     * Raw parcel JSON from the intent, or null if none was passed; it is forwarded unchanged to
     * the submit screen.
     */
    private var visitorParcelJsonStr: String? = null

    /**
     * Chosen building: key is the building id, content the display name, extra the location id
     * that is used for floor requests and as buildingLocationId on submit.
     */
    var building: AutoCompleteVo.Content? = null
    /**
     * The date and time pairs keep the display text together with a machine form, and they seed
     * their pickers when reopened.
     */
    var date: DateStr? = null
    var level: AutoCompleteVo.Content? = null
    var time: TimeStr? = null

    /**
     * Starts as a single Loading placeholder until initData replaces it with the real buildings.
     */
    private var buildings: List<AutoCompleteVo> = listOf(AutoCompleteVo.Loading)
    /**
     * The lazy presenter takes the list as it is at first access; later changes reach it only
     * through updateData.
     */
    internal val buildingAcPresenter by lazy { AutoCompletePresenter(this@CreateVisitorActivity, buildings) }

    /**
     * Level stays at Loading until a building's floors arrive, and it is reset to Loading whenever
     * the building key changes, so the next level click requests the floors again.
     */
    private var levels: List<AutoCompleteVo> = listOf(AutoCompleteVo.Loading)
    internal val levelAcPresenter by lazy { AutoCompletePresenter(this@CreateVisitorActivity, levels) }

    /**
     * Text of the last accepted building and level. Popup dismissal compares against these to skip
     * a lookup when the field still shows the current selection.
     */
    internal var preEdtBuildText: String = ""
    internal var preEdtLevelText: String = ""

    /**
     * Host companies for the current building, each with a check flag. At most one row is expected
     * to be checked after bindCompanyName.
     */
    private var companies: List<SelectBean> = emptyList()

    internal val binding by viewBinding<ActivityCreateVisitorBinding>(ActivityCreateVisitorBinding::inflate)

    /**
     * Builds the company list for a building and marks one row checked. A preselected name is
     * matched ignoring case. Example: names [A, B] with "b" checks B. Without a preselected name
     * the first row is checked. If the name matches nothing, the fallback below checks the first
     * row.
     */
    private fun bindCompanyName(buildingLocationId: String, preSelectedCompanyName: String? = null) {
        val mixedCompanies = presenter.getUserCompaniesByBuilding(buildingLocationId)
        companies = if (preSelectedCompanyName != null) {
            mixedCompanies.map {
                SelectBean(
                    it.hoID,
                    it.employerName,
                    it.employerName.equals(preSelectedCompanyName, ignoreCase = true)
                )
            }
        } else {
            // Without a preselected name, index 0 is the default choice.
            mixedCompanies.mapIndexed { index, hostCompanyBean ->
                SelectBean(
                    hostCompanyBean.hoID,
                    hostCompanyBean.employerName,
                    index == 0
                )
            }
        }
        // make sure one company is checked
        if (companies.none { it.isCheck }) {
            // On an empty list, firstOrNull is null and nothing is checked.
            companies.firstOrNull()?.isCheck = true
        }
        // If several names matched the preselected one, the first checked row wins.
        val selectedCompany = companies.firstOrNull { it.isCheck }
        // True only when there are more than two options to pick from is wrong; it is true only
        // when there are two or more companies, so the host company row and its dropdown show only
        // then. With one company it is filled in silently but stays hidden.
        val isCompanyEmpty = companies.size > 1
        binding.edtHostCompany.setText(selectedCompany?.value)
        binding.edtHostCompany.visibility = if (isCompanyEmpty) View.VISIBLE else View.GONE
        binding.tvHostLabel.visibility = if (isCompanyEmpty) View.VISIBLE else View.GONE
        binding.ivHostDropDown.visibility = if (isCompanyEmpty) View.VISIBLE else View.GONE
        if (isCompanyEmpty) {
            binding.edtHostCompany.setOnClickListener {
                // The dialog edits the companies list and returns outList. The copy is stored so
                // the next dialog starts from the last saved choice.
                CommonRadioDialog(
                    companies,
                    getString(StringResources.save),
                    DrawableIds.bg_select_unselect_common
                ) { outList ->
                    val selectBean = outList.first { select -> select.isCheck }
                    binding.edtHostCompany.setText(selectBean.value)
                    companies = CollectionUtils.deepCopy(outList)
                }
                    .show(supportFragmentManager, null)
            }
        } else {
            // Removes any picker listener left from a previous building that had several
            // companies.
            binding.edtHostCompany.setOnClickListener(null)
        }
    }

    /**
     * Enables submit only when all five text fields are non-empty. It checks the displayed text,
     * not the building and level fields.
     */
    internal fun checkClickable() {
        val canClick = !binding.tvHostBuilding.text.isNullOrEmpty() &&
                !binding.tvHostLevel.text.isNullOrEmpty() &&
                !binding.edtDate.text.isNullOrEmpty() &&
                !binding.edtTime.text.isNullOrEmpty() &&
                !binding.edtCompany.text.isNullOrEmpty()
        binding.submitBtn.isEnabled =  canClick
    }

    companion object {
        const val PARAM_KEY_VISITOR_PARCEL_DATA = "PARAM_KEY_VISITOR_PARCEL_DATA"
    }

    /**
     * Expects building and level to be non-null, because they are dereferenced with !!. Date, time
     * and companies are taken as the text currently shown.
     */
    private fun navigateToSubmitPage() {
        val addVisitorParam = AddVisitorVo(
            buildingId = building!!.key,
            buildingLocationId = building!!.extra,
            buildingName = building!!.content,
            inviteFloor = level!!.key,
            date = binding.edtDate.text.toString(),
            time = binding.edtTime.text.toString(),
            visitorCompany = binding.edtCompany.text.toString(),
            hostCompany = binding.edtHostCompany.text.toString(),
            userId = presenter.userId
        )

        // The visitor parcel string is passed along even when it is null.
        navigate(
            "/visitor/ui/visitors/add/submit_visitor_activity",
            bundleOf(
                SubmitVisitorActivity.PARAM_KEY_ADD_VISITOR_DATA to JsonUtils.toJson(addVisitorParam),
                PARAM_KEY_VISITOR_PARCEL_DATA to visitorParcelJsonStr
            )
        )
    }

    /**
     * Clears the building and everything depending on it when [vo] is null, otherwise selects the building.
     */
    private fun selectBuilding(vo: AutoCompleteVo?) {
        // Clears the building, the level and the company list, and disables the level field so no
        // floor request is made without a building.
        if (vo == null) {
            preEdtBuildText = ""
            binding.tvHostBuilding.setText(preEdtBuildText)
            building = null
            binding.tvHostLevel.isEnabled = false
            level = null
            binding.tvHostLevel.setText("")
            companies = emptyList()
            return
        }
        (vo as? AutoCompleteVo.Content)?.let { newVo ->
            if (building?.key != newVo.key) {
                preEdtBuildText = newVo.content
                building = newVo
                level = null
                preEdtLevelText = ""
                // Puts levels back to Loading so the next level click calls
                // requestAuthorisedFloors for the new building.
                levels = listOf(AutoCompleteVo.Loading)
                levelAcPresenter.updateData(levels)
                binding.tvHostLevel.setText("")
            }
            binding.tvHostLevel.isEnabled = true // allow to click then
            // The building id (key) is used for the company lookup, the same as in initData.
            bindCompanyName(newVo.key)
        }
    }

    /**
     * Finds the first Content whose name equals the typed text ignoring case. findFirst keeps list
     * order even on a parallel stream. If nothing matches, null is passed and the selection is
     * cleared.
     */
    private fun selectBuilding(text: String) {
        val foundVo = buildings.parallelStream()
            .filter { vo -> vo is AutoCompleteVo.Content && vo.content.equals(text, ignoreCase = true) }
            .findFirst()
            .orElse(null)
        selectBuilding(foundVo)
    }

    /**
     * Clears the level when [vo] is null, otherwise selects the level.
     */
    private fun selectLevel(vo: AutoCompleteVo?) {
        // Clears only the level; the building and companies are kept.
        if (vo == null) {
            preEdtLevelText = ""
            binding.tvHostLevel.setText("")
            level = null
            return
        }
        (vo as? AutoCompleteVo.Content)?.let { newVo ->
            preEdtLevelText = newVo.content
            level = newVo
        }
    }

    /**
     * Same case-insensitive exact match as selectBuilding(text), run against the loaded floors.
     */
    private fun selectLevel(text: String) {
        val foundVo = levels.parallelStream()
            .filter { vo -> vo is AutoCompleteVo.Content && vo.content.equals(text, ignoreCase = true) }
            .findFirst()
            .orElse(null)
        selectLevel(foundVo)
    }

    private fun setUpBuildingAutoComplete() {
        val buildingAutoCompleteCallback = object : AutocompleteCallback<AutoCompleteVo> {

            // Replaces whatever was typed with the chosen name before selecting, so the field
            // shows the full name. Returning true reports the click as handled.
            override fun onPopupItemClicked(editable: Editable, autoCompleteVo: AutoCompleteVo): Boolean {
                autoCompleteVo as AutoCompleteVo.Content
                editable.clear()
                editable.append(autoCompleteVo.content)
                selectBuilding(autoCompleteVo)
                return true
            }

            override fun onPopupVisibilityChanged(visibility: Boolean) {
                binding.tvHostBuilding.toggleDropdown(visibility)
            }
        }
        val onChangeListener = object : AutocompletePolicy {
            // Runs when the popup closes. Typed text that differs from the accepted selection is
            // looked up by name. Otherwise the building and level are reset, but unlike
            // selectBuilding(null) the companies are left as they are.
            override fun onDismiss(text: Spannable) {
                if (text.isNotEmpty() && !buildingAcPresenter.isItemClicked()) {
                    // only look the typed text up when it differs from the current selection
                    if (!preEdtBuildText.equals(binding.tvHostBuilding.text.toString(), ignoreCase = true)) {
                        selectBuilding(text.toString())
                    }
                } else {
                    preEdtBuildText = ""
                    binding.tvHostBuilding.setText("")
                    building = null
                    binding.tvHostLevel.isEnabled = false
                    level = null
                    binding.tvHostLevel.setText("")
                }
                checkClickable()
            }
            override fun shouldShowPopup(text: Spannable, maxLength: Int): Boolean {
                // The popup shows only while the field has focus and the presenter reports no item
                // click.
                return text.length >= 0 && !buildingAcPresenter.isItemClicked() && binding.tvHostBuilding.hasFocus()
            }
            override fun shouldDismissPopup(text: Spannable, maxLength: Int): Boolean {
                return text.length < 0
            }
            override fun getQuery(text: Spannable): CharSequence {
                return text
            }
        }
        // The float is passed to the builder as the popup elevation, with a white background.
        binding.tvHostBuilding.setAutoComplete(
            Autocomplete.on<AutoCompleteVo>(binding.tvHostBuilding)
                .with(onChangeListener)
                .with(6F)
                .with(ColorDrawable(Color.WHITE))
                .with(buildingAcPresenter)
                .with(buildingAutoCompleteCallback)
                .build()
        )
    }

    private fun setUpLevelAutoComplete() {
        with(binding.tvHostLevel) {
            // Requests floors only when none are loaded yet or the Loading placeholder is still
            // there. An empty floor response therefore leads to a new request on the next click.
            setOnClick {
                if (levels.isEmpty() || levels[0] is AutoCompleteVo.Loading) {
                    presenter.requestAuthorisedFloors(building!!.extra)
                }
            }
            val levelAutoCompleteCallback = object : AutocompleteCallback<AutoCompleteVo> {

                override fun onPopupItemClicked(editable: Editable, autoCompleteVo: AutoCompleteVo): Boolean {
                    autoCompleteVo as AutoCompleteVo.Content
                    editable.clear()
                    editable.append(autoCompleteVo.content)
                    selectLevel(autoCompleteVo)
                    return true
                }

                override fun onPopupVisibilityChanged(visibility: Boolean) {
                    this@with.toggleDropdown(visibility)
                }
            }
            val onChangeListener = object : AutocompletePolicy {
                // Same dismissal rule as for buildings, but it only touches the level.
                override fun onDismiss(text: Spannable) {
                    if (text.isNotEmpty() && !levelAcPresenter.isItemClicked()) {
                        // only look the typed text up when it differs from the current selection
                        if (!preEdtLevelText.equals(this@with.text.toString(), ignoreCase = true)) {
                            selectLevel(text.toString())
                        }
                    } else {
                        preEdtLevelText = ""
                        level = null
                        this@with.setText("")
                    }
                    checkClickable()
                }

                override fun shouldShowPopup(text: Spannable, maxLength: Int): Boolean {
                    return text.length >= 0 && !levelAcPresenter.isItemClicked() && this@with.hasFocus()
                }

                override fun shouldDismissPopup(text: Spannable, maxLength: Int): Boolean {
                    return text.length < 0
                }

                override fun getQuery(text: Spannable): CharSequence {
                    return text
                }
            }
            setAutoComplete(
                Autocomplete.on<AutoCompleteVo>(this)
                    .with(onChangeListener)
                    .with(6F)
                    .with(ColorDrawable(Color.WHITE))
                    .with(levelAcPresenter)
                    .with(levelAutoCompleteCallback)
                    .build()
            )
        }
    }

    /**
     * When a parcel is present, the previous building, level, visitor company and host company are
     * restored. The level uses the floor value as both key and name. The visitor company comes
     * from the first guest and is null when there are no guests.
     */
    override fun initData() {
        intent.getStringExtra(PARAM_KEY_VISITOR_PARCEL_DATA)?.let { visitorParcel ->
            visitorParcelJsonStr  = visitorParcel
            JsonUtils.fromJson(visitorParcel, AddVisitorParcel::class.java).let {
                building = AutoCompleteVo.Content(it.buildingId, it.buildingName, it.buildingLocationId)
                level = AutoCompleteVo.Content(it.inviteFloor, it.inviteFloor)
                with(binding) {
                    tvHostBuilding.setText(it.buildingName)
                    tvHostLevel.setText(it.inviteFloor)
                    edtCompany.setText(it.guests.firstOrNull()?.visitorCompany)
                }
                bindCompanyName(it.buildingId, it.company)
            }
        }
        // Each building becomes key = eid, name = buildingName, extra = locationId, which is the
        // same layout that selectBuilding and the floor request expect.
        presenter.userBuildingsByVisitorAccess.map {
            AutoCompleteVo.Content(it.eid, it.buildingName, it.locationId)
        }.let {
            buildings = it
            buildingAcPresenter.updateData(buildings)
        }
    }

    /**
     * Wires the two autocompletes, the text watchers that call checkClickable, the date and time
     * pickers and the submit button.
     */
    override fun intView() {
        with(binding) {
            setUpBuildingAutoComplete()
            setUpLevelAutoComplete()
            edtDate.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) = checkClickable()
            })
            edtTime.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) = checkClickable()
            })
            edtCompany.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) = checkClickable()
            })
            // The picker opens on the last chosen date, or with null the first time.
            edtDate.setOnClickListener {
                CommonDateDialog(
                    date?.toCalendar(),
                    Calendar.getInstance(), null, { selected: Calendar, _: Int, _: Int, _: Int ->
                        val partition = DateFormatter.format(selected.time, "d/MM/yyyy")
                        // Keeps the display form (unpadded day, two-digit month) together with a
                        // year-month-day form.
                        date = DateStr(partition, DateFormatter.format(selected.time, "yyyy-MM-dd"))
                        edtDate.setText(partition)
                    // mask 4: the dialog's default latest date (end of the fifth year from now)
                    }, 4, null).show(supportFragmentManager, "Date")
            }

            // The time picker gets the chosen date as a calendar, or null when no date has been
            // picked yet.
            edtTime.setOnClickListener {
                val initialTime: LocalTime? = time?.toLocalTime()
                CommonTimeDialogV2(
                    initialTime,
                    date?.toCalendar(),
                    { _time: LocalTime, text: String ->
                        this@CreateVisitorActivity.time = TimeStr(text, _time.toString())
                        edtTime.setText(text)
                    }).show(supportFragmentManager, "Time")
            }
            submitBtn.setOnClickListener {
                navigateToSubmitPage()
            }
            initBar(getString(StringResources.hv_add_visitor))
        }
    }

    /**
     * Each floor id serves as both the key and the shown name. The list replaces the Loading
     * placeholder in the level popup.
     */
    override fun responseAuthorisedFloors(floors: List<Floor>) {
        floors.map {
            AutoCompleteVo.Content(it.id, it.id)
        }.let {
            levels = it
            levelAcPresenter.updateData(levels)
        }
    }

    override fun createPresenter(): CreateVisitorPresenter {
        return CreateVisitorPresenter(CreateVisitorModel())
    }

    /**
     * Only GenericError is handled: it closes the level popup. Other error types do nothing here.
     */
    override fun responseError(error: VisitorError) {
        when (error) {
            is VisitorError.GenericError -> {
                binding.tvHostLevel.dismissAutoComplete()
            }
        }
    }
}
