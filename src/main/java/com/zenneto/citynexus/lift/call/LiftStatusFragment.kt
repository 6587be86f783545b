/*
 * Tracks a lift call. It reads the call details from its arguments and, while resumed, asks the
 * presenter once a second for the lift's details by call timestamp, then draws the status panel
 * from each reply. Polling stops on pause or once the lift has arrived. A one-shot timer, started
 * once per instance, triggers the activity's back handling after waitTime seconds. Changing floor
 * and returning to the gantry both need confirmation and then go through
 * AccessActivity.showFragmentByType.
 */
package com.zenneto.citynexus.lift.call

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zenneto.citynexus.floor.model.Floor
import com.zenneto.citynexus.lift.AccessActivity
import com.zenneto.citynexus.lift.LiftUiType.GantryType
import com.zenneto.citynexus.lift.LiftUiType.SelectFloorType
import com.zenneto.citynexus.lift.R
import com.zenneto.citynexus.lift.databinding.FragmentLiftStatusBinding
import com.zenneto.citynexus.navigation.base.finishPage
import com.trello.rxlifecycle2.android.FragmentEvent
import com.alromex.frame.mvp.BaseMvpFragment
import com.alromex.dependency.dialog.ConfirmDialog
import db.JsonUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import liftmodel.LiftDetails
import rx.applySchedulers
import rx.bindTo
import com.zenneto.util.delegate.fragmentViewBinding
import java.util.concurrent.TimeUnit

class LiftStatusFragment : BaseMvpFragment<LiftStatusContract.IView, LiftStatusPresenter>(),
    LiftStatusContract.IView {

    companion object {
        private const val KEY_FROM_FLOOR = "KEY_FROM_FLOOR"
        private const val KEY_DESTINATION_FLOOR = "KEY_DESTINATION_FLOOR"
        private const val KEY_TIMESTAMP = "KEY_TIMESTAMP"
        private const val KEY_WAIT_TIME = "KEY_WAIT_TIME"
        private const val KEY_DEFAULT_FLOOR = "KEY_DEFAULT_FLOOR"

        /**
         * Produces the bundle that getArgs and defaultFloor read back. The Floor is stored as a
         * JSON string.
         */
        fun createArguments(
            from: String,
            destination: String,
            timestamp: Long,
            waitTime: Int,
            default: Floor
        ) = bundleOf(
            KEY_FROM_FLOOR to from,
            KEY_DESTINATION_FLOOR to destination,
            KEY_TIMESTAMP to timestamp,
            KEY_WAIT_TIME to waitTime,
            KEY_DEFAULT_FLOOR to JsonUtils.toJson(default)
        )
    }

    /**
     * from, destination and timestamp stay null until getArgs finds arguments.
     */
    private var from: String? = null
    private var destination: String? = null
    private var timestamp: Long? = null
    /**
     * The timeout in seconds. getArgs replaces zero or negative values with 10.
     */
    private var waitTime: Int = 0

    private var timeoutDisposable: Disposable? = null

    private val binding: FragmentLiftStatusBinding by fragmentViewBinding(FragmentLiftStatusBinding::bind)
    private var liftStatusDisposable: Disposable? = null
    /**
     * Parsed lazily, only when change floor is confirmed. The !! throws if the arguments lack
     * KEY_DEFAULT_FLOOR, so they must come from createArguments.
     */
    private val defaultFloor: Floor by lazy {
        JsonUtils.fromJson(
            requireArguments().getString(KEY_DEFAULT_FLOOR)!!,
            Floor::class.java
        )
    }

    private fun getArgs() {
        arguments?.let {
            from = it.getString(KEY_FROM_FLOOR, "-")
            destination = it.getString(KEY_DESTINATION_FLOOR, "-")
            // getLong gives 0 when the key is absent, so timestamp is null only when there are no
            // arguments at all.
            timestamp = it.getLong(KEY_TIMESTAMP)
            // For example, 0 becomes 10 and 30 stays 30.
            waitTime = it.getInt(KEY_WAIT_TIME).let { timeout ->
                if (timeout > 0) timeout else 10
            }
        }
    }

    private fun setUpListener() {
        with(binding) {
            btnChangeFloor.setOnClickListener {
                showExitConfirmationDialog {
                    (requireActivity() as AccessActivity).showFragmentByType(
                        SelectFloorType(
                            defaultFloor
                        )
                    )
                }
            }
            btnFinish.setOnClickListener {
                activity?.finishPage()
            }
            btnBackToGantry.setOnClickListener {
                showExitConfirmationDialog {
                    (requireActivity() as AccessActivity).showFragmentByType(GantryType)
                }
            }
        }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        getArgs()
        setUpListener()
        showLoading()
        // The null check keeps a single timer per fragment instance, even if init runs again for a
        // new view.
        if (timeoutDisposable == null) {
            timeoutDisposable = bindTo(Observable.timer(waitTime.toLong(), TimeUnit.SECONDS)).subscribe {
                showTimeoutDialog()
            }
        }
    }

    /**
     * The timer is disposed here, not on view teardown, which matches its once-per-instance
     * creation.
     */
    override fun onDestroy() {
        timeoutDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // An initial delay of 0 sends the first request immediately and then one each second. The
        // subscription ends at PAUSE, and each resume starts a new one and overwrites this field.
        liftStatusDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS).compose(applySchedulers())
                .compose(bindUntilEvent<Any>(FragmentEvent.PAUSE))
                .subscribe {
                    // Skipped when the fragment was given no arguments.
                    timestamp?.let {
                        presenter.requestLiftDetails(it)
                    }
                }
    }

    private fun showExitConfirmationDialog(positive: () -> Unit) {
        ConfirmDialog(
            requireContext(),
            getString(R.string.hv_confirm_exit_lift_calling),
            getString(R.string.hv_yes),
            getString(R.string.hv_no),
            positive
        ).show()
    }

    /**
     * Called with each poll result. The first result hides the loading shown in init.
     */
    override fun responseLiftDetails(liftDetails: LiftDetails) {
        dismissLoading()
        with(binding) {
            tvFloorName.text = liftDetails.floorName ?: "-"
            tvFrom.text = from
            tvDestination.text = destination
            lyStatus.visibility = View.VISIBLE
            if (liftDetails.arrived) {
                // Stops polling so the arrived state stays on screen. The timeout timer keeps
                // running.
                liftStatusDisposable?.dispose()
                lyStatus.background.setTint(
                    ContextCompat.getColor(
                        lyStatus.context,
                        R.color.color_575454
                    )
                )
                tvStatus.text =
                    getString(R.string.hv_lift_arrived_format, liftDetails.floorName ?: "C")
                tvStatusHint.text = getString(R.string.hv_missed_call_another)
            } else {
                lyStatus.background.setTint(
                    ContextCompat.getColor(
                        lyStatus.context,
                        R.color.color_aaaaa
                    )
                )
                tvStatus.text =
                    getString(R.string.hv_plz_proceed_lift_format, liftDetails.floorName ?: "C")
                tvStatusHint.text = getString(R.string.hv_lift_arrive_shortly)
            }
        }
    }

    override fun createPresenter(): LiftStatusPresenter {
        return LiftStatusPresenter(LiftStatusModel())
    }

    private fun showTimeoutDialog() {
        // Goes through the activity's back handling. While AccessActivity shows this screen, that
        // handling opens the exit confirmation instead of leaving right away.
        activity?.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lift_status
    }
}
