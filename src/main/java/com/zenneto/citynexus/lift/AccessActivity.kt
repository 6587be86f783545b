/*
 * Shows one screen at a time in a single container and switches among the gantry, floor selection
 * and lift status screens according to a LiftUiType value. It opens on the gantry screen.
 * showFragmentByType records the chosen type before swapping the fragment, and onBackPressed reads
 * that record. On the lift status screen, back first asks for confirmation; on the other screens
 * it leaves the activity as usual.
 */
package com.zenneto.citynexus.lift

import androidx.fragment.app.Fragment
import com.zenneto.citynexus.lift.LiftUiType.GantryType
import com.zenneto.citynexus.lift.LiftUiType.LiftStatusType
import com.zenneto.citynexus.lift.LiftUiType.SelectFloorType
import com.zenneto.citynexus.lift.call.LiftStatusFragment
import com.zenneto.citynexus.lift.databinding.ActivityAccessBinding
import com.zenneto.citynexus.lift.qr.GantryFragment
import com.zenneto.citynexus.lift.selectfloor.SelectFloorFragment
import com.zenneto.util.delegate.activityViewBinding
import com.alromex.dependency.dialog.ConfirmDialog
import com.alromex.frame.view.BaseActivity

class AccessActivity : BaseActivity() {

    companion object {

    }

    private val binding: ActivityAccessBinding by activityViewBinding(ActivityAccessBinding::inflate)

    /**
     * Set only by showFragmentByType. intView assigns it before any back press can happen;
     * otherwise reading this lateinit field in onBackPressed would throw.
     */
    private lateinit var currentUIType: LiftUiType

    override fun intView() {
        // Initialize the default fragment
        showFragmentByType(GantryType)
        initBar(getString(R.string.hv_access))
    }


    override fun initData() {

    }

    override fun onBackPressed() {
        when (currentUIType) {
            is LiftStatusType -> {
                showExitConfirmationDialog()
            }
            else -> super.onBackPressed()
        }
    }

    private fun showExitConfirmationDialog() {
        ConfirmDialog(
            this@AccessActivity,
            getString(R.string.hv_confirm_exit_lift_calling),
            getString(R.string.hv_yes),
            getString(R.string.hv_no),
            {
                // super here means BaseActivity's onBackPressed, so confirming skips the override
                // and does not open the dialog a second time.
                super.onBackPressed()
            }
        ).show()
    }

    fun showFragmentByType(type: LiftUiType) {
        currentUIType = type
        val fragment: Fragment = when (type) {
            is GantryType -> GantryFragment()
            is SelectFloorType -> SelectFloorFragment.createFragment(type.floor)
            is LiftStatusType -> LiftStatusFragment().apply {
                // The lift status fields go into the fragment's arguments bundle, which
                // LiftStatusFragment reads again in its init.
                arguments = LiftStatusFragment.createArguments(
                    type.from, type.destination, type.timestamp, type.waitTime, type.defaultFloor
                )
            }
        }

        // replace drops the current fragment and nothing is added to the back stack, so back never
        // returns to an earlier screen and is handled by onBackPressed.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.anim_fade_in,
                R.anim.anim_fade_out
            )
            .replace(binding.fragmentContainer.id, fragment).commit()
    }
}
