/*
 * Lets the user pick a start floor and a destination floor and then call a lift, once the device
 * location has been checked. onCreate asks for location permission and GPS, and getLocation then
 * sends one location fix to the presenter. responseLocationOk turns on the start-floor picker and
 * loads the allowed floors. responseAuthorisedFloors selects the default floor, which loads the
 * destination floors, and responseDestFloors picks a destination. The call button sends the
 * request, and onLiftCallSuccess moves to the lift status screen. The floor fields, the option
 * lists and currentLocation are shared between these callbacks and the click listeners.
 */
package com.zenneto.citynexus.lift.selectfloor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.lift.AccessActivity
import com.zenneto.citynexus.lift.LiftUiType
import com.zenneto.citynexus.lift.R
import com.zenneto.citynexus.lift.databinding.FragmentSelectFloorBinding
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.dialog.LoadingToastDialog
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.mvp.BaseMvpFragment
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import db.JsonUtils
import db.StringUtils.deepCopy
import dialog.LoadingDialog
import events.CallLiftDetails
import events.CallLiftEvent
import liftcall.LiftCallResult
import permission.LocationPermissionHelper
import permissioncheck.PermissionChecker
import com.zenneto.util.delegate.fragmentViewBinding as viewBinding

class SelectFloorFragment :
    BaseMvpFragment<SelectFloorContract.IView, SelectFloorPresenter>(),
    SelectFloorContract.IView {

    /**
     * Parsed on first access from the JSON that createFragment puts in the arguments; the !!
     * throws if that argument is absent.
     */
    private val defaultFloor: Floor by lazy {
        JsonUtils.fromJson(requireArguments().getString(EXTRA_DEFAULT_FLOOR)!!, Floor::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_select_floor

    override fun onInterceptNoConnectionError(): Boolean = true

    override fun createPresenter() = SelectFloorPresenter(SelectFloorModel())

    /**
     * Pickers and the button start disabled and get their listeners; the presenter callbacks turn
     * them on later.
     */
    override fun init(view: View, bundle: Bundle?) {
        initUi()
        setUpListener()
    }

    private val binding: FragmentSelectFloorBinding by viewBinding(FragmentSelectFloorBinding::bind)

    /**
     * fromFloor and destinationFloor are the current picks, and the call button is enabled only
     * when both are set.
     */
    private var fromFloor: Floor? = null
    private var destinationFloor: Floor? = null
    /**
     * Radio options with their checked state; after each pick they are replaced by a deep copy, so
     * the next dialog opens with the last choice checked.
     */
    private var fromSelectBeans: List<SelectBean> = emptyList()
    private var destinationSelectBeans: List<SelectBean> = emptyList()
    private var loadingToastDialog: LoadingToastDialog? = null
    /**
     * Once a fix is stored, getLocation returns early, so at most one successful fix is taken per
     * fragment instance.
     */
    private var currentLocation: Location? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stops overlapping requests, because onResume and both result launchers can all call
     * getLocation.
     */
    private var isGettingLocation = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // registerForActivityResult must run before the fragment starts, so the launchers are
        // created here in onCreate.
        requestPermission()
    }

    @SuppressLint("MissingPermission")
    internal fun getLocation(context: Context) {
        if (isGettingLocation || currentLocation != null) return
        if (!PermissionChecker.hasLocationPermission(context)) return
        isGettingLocation = true
        showLoading(context)
        // The success callback may get a null location; currentLocation then stays null and a
        // later onResume tries again.
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                loadingDialog?.dismiss()
                isGettingLocation = false
                currentLocation = location
                location?.let {
                    presenter.requestVerifyUserLocation(it.latitude, it.longitude)
                }
            }
            .addOnFailureListener {
                loadingDialog?.dismiss()
                isGettingLocation = false
            }
    }

    private fun initUi() {
        binding.layoutFrom.tvValue.apply {
            setHint(R.string.hv_select_from_level)
            isEnabled = false
        }
        binding.layoutDestination.tvValue.apply {
            setHint(R.string.hv_select_destination_level)
            isEnabled = false
        }
        binding.btnCallLift.isEnabled = false
    }

    /**
     * A null floor clears the destination text and turns off the call button.
     */
    private fun onChangeDestFloor(floor: Floor?) {
        destinationFloor = floor
        binding.layoutDestination.tvValue.text = floor?.description
        binding.btnCallLift.isEnabled = fromFloor != null && destinationFloor != null
    }

    /**
     * destinationFloor is kept when the start floor changes, so responseDestFloors can select it
     * again by id if the new list still holds it.
     */
    private fun onChangeFromFloor(floor: Floor?) {
        floor ?: return
        fromFloor = floor
        binding.layoutFrom.tvValue.text = floor.description
        binding.layoutDestination.tvValue.text = ""
        binding.layoutDestination.tvValue.isEnabled = true
        binding.btnCallLift.isEnabled = fromFloor != null && destinationFloor != null
        presenter.requestAuthorisedDestFloors(floor.id)
    }

    private fun requestPermission() {
        val context = requireContext()
        val locationPermission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // If the user agrees to turn on GPS, the fix is fetched; otherwise a dialog points to the
        // location settings.
        val rlRequestGpsResolution =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    getLocation(context)
                } else {
                    showGPSRequestDialog(context)
                }
            }

        val rlGrantPermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                if (results.containsValue(true)) {
                    if (LocationPermissionHelper.isGpsEnabled(context)) {
                        getLocation(context)
                    } else {
                        LocationPermissionHelper.requestGpsEnable(
                            context,
                            rlRequestGpsResolution
                        )
                    }
                } else {
                    showErrorToastDialog(
                        context.getString(R.string.hv_require_location_perm_for_lift),
                        context.getString(R.string.hv_settings)
                    ) {
                        PermissionChecker.openAppSettings(context)
                    }
                }
            }


        // First run: if already granted, go straight to the GPS check; if not, ask, and the
        // launcher callback continues the same flow.
        if (PermissionChecker.hasPermissions(context, *locationPermission)) {
            if (LocationPermissionHelper.isGpsEnabled(context)) {
                getLocation(context)
            } else {
                LocationPermissionHelper.requestGpsEnable(
                    context,
                    rlRequestGpsResolution
                )
            }
        } else {
            rlGrantPermission.launch(locationPermission)
        }
    }

    private fun setEnable(enable: Boolean) {
        binding.layoutFrom.tvValue.isClickable = enable
        binding.layoutDestination.tvValue.isClickable = enable
        binding.btnCallLift.isEnabled = enable
    }

    private fun setUpListener() {
        binding.layoutFrom.tvValue.setOnClickListener {
            // No dialog opens until the floor list has loaded.
            if (fromSelectBeans.isNotEmpty()) {
                CommonRadioDialog(fromSelectBeans.toMutableList()) { list ->
                    fromSelectBeans = deepCopy(list.toMutableList())
                    val floor = list
                        .firstOrNull { it.isCheck }?.let { Floor(it.key, it.value) }
                    onChangeFromFloor(floor)
                }.show(childFragmentManager.beginTransaction(), "from-floor-dialog")
            }
        }

        binding.layoutDestination.tvValue.setOnClickListener {
            if (destinationSelectBeans.isNotEmpty()) {
                CommonRadioDialog(destinationSelectBeans.toMutableList()) { list ->
                    destinationSelectBeans = deepCopy(list.toMutableList())
                    val dialog = list
                        .firstOrNull { it.isCheck }?.let { Floor(it.key, it.value) }
                    onChangeDestFloor(dialog)
                }.show(childFragmentManager.beginTransaction(), "dest-floor-dialog")
            }
        }

        binding.btnCallLift.setOnClickListener {
            // The click does nothing until both floors and a location fix exist; the retry in
            // responseError reuses this same check.
            if (fromFloor != null && destinationFloor != null && currentLocation != null) {
                val message = getString(R.string.hv_lift_being_assigned)
                showLoadingToastDialog(message)
                presenter.requestCallLift(fromFloor!!.id, destinationFloor!!.id)
                // The analytics event records both floor ids and the building name.
                EventTracker.sink.track(
                    CallLiftEvent(
                        CallLiftDetails.Floors(fromFloor!!.id, destinationFloor!!.id),
                        presenter.getAccessBuildingName()
                    )
                )
            }
        }

        binding.btnGantry.setOnClickListener {
            val activity = requireActivity() as AccessActivity
            activity.showFragmentByType(LiftUiType.GantryType)
        }

    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Tries again after coming back, for example from the settings screen; the guards in
        // getLocation make repeated calls return early.
        if(LocationPermissionHelper.isLocationReady(context)) getLocation(context)
    }

    override fun responseAuthorisedFloors(floors: List<Floor>) {
        // Rebuilt unchecked on every load. Only on the first load does the default floor get
        // checked and applied; for example, ids 3, 5, 7 with default id 5 check only option 5.
        fromSelectBeans =
            floors.map { SelectBean(it.id, it.description, false) }
        if (fromFloor == null) {
            fromSelectBeans = floors.map {
                SelectBean(
                    it.id, it.description, it.id == defaultFloor.id
                )
            }
            onChangeFromFloor(defaultFloor)
        }
    }

    override fun responseDestFloors(floors: List<Floor>) {
        // On first load, the first floor whose description contains "Main Lobby" is chosen,
        // ignoring case. Later loads keep the earlier destination only if its id is still present;
        // otherwise the pick is null and the button turns off.
        val floor =
            if (destinationFloor == null) floors.firstOrNull {
                it.description.contains(
                    DESC_MAIN_LOBBY,
                    ignoreCase = true
                )
            }
            else floors.firstOrNull { it.id == destinationFloor?.id }
        destinationSelectBeans = floors.map { SelectBean(it.id, it.description, it.id == floor?.id) }
        onChangeDestFloor(floor)
    }

    /**
     * Error types other than these two only dismiss the loading toast.
     */
    override fun responseError(error: SelectFloorError) {
        loadingToastDialog?.dismiss()
        if (error is SelectFloorError.LocationError) {
            showErrorToastDialog(
                error.message,
                getString(R.string.hv_try_again)
            ) {
                // Retry sends the stored coordinates again instead of asking for a new fix.
                currentLocation?.let { presenter.requestVerifyUserLocation(it.latitude, it.longitude) }
            }
        } else if (error is SelectFloorError.CallLiftError) {
            showErrorToastDialog(
                error.message,
                getString(R.string.hv_call_for_lift)
            ) {
                // Retry clicks the call button again, so the floor and location checks run again.
                binding.btnCallLift.performClick()
            }
        }
    }

    /**
     * Location accepted: the start picker opens and the allowed floors are requested.
     */
    override fun responseLocationOk() {
        binding.layoutFrom.tvValue.isEnabled = true
        presenter.requestAuthorisedFloors()
    }

    /**
     * Uses the floors checked by the call button before the request was sent, and passes on the
     * default floor to the status screen.
     */
    override fun onLiftCallSuccess(data: LiftCallResult) {
        loadingToastDialog?.dismiss()
        val activity = requireActivity() as AccessActivity
        activity.showFragmentByType(
            LiftUiType.LiftStatusType(
                fromFloor!!.description,
                destinationFloor!!.description,
                data.callId,
                data.liftNumber,
                defaultFloor
            )
        )
    }

    /**
     * After the user returns from settings, onResume tries the fix again.
     */
    internal fun showGPSRequestDialog(context: Context) {
        showErrorToastDialog(
            context.getString(R.string.hv_require_gps_on_for_lift),
            context.getString(R.string.hv_settings)
        ) {
            PermissionChecker.openLocationSettings(context)
        }
    }

    private fun showLoadingToastDialog(message: String) {
        val context = requireContext()
        loadingToastDialog = LoadingToastDialog(context, message).apply {
            show()
        }
    }

    private fun showLoading(context: Context) {
        loadingDialog = LoadingDialog(context).apply { show() }
    }

    companion object {
        private const val EXTRA_DEFAULT_FLOOR = "extra_default_floor"
        private const val DESC_MAIN_LOBBY = "Main Lobby"

        /**
         * Puts the floor in the arguments as JSON, which the lazy defaultFloor reads back.
         */
        fun createFragment(floor: Floor) = SelectFloorFragment().apply {
            arguments = bundleOf(
                EXTRA_DEFAULT_FLOOR to JsonUtils.toJson(floor)
            )
        }
    }

}
