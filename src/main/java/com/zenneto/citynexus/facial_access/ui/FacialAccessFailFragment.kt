/*
 * Shows the failure screen: an error message passed in the arguments replaces the default text,
 * "try again" restarts the flow through the activity's initFrag, and cancel closes the activity.
 */
package com.zenneto.citynexus.facial_access.ui

import android.os.Bundle
import android.view.View
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialFailBinding
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingFragment

internal class FacialAccessFailFragment :
    BaseViewBindingFragment<FragmentFacialFailBinding>(FragmentFacialFailBinding::inflate) {

    companion object{
        const val KEY_MSG = "KEY_ERR_MESSAGE"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null or empty message keeps the layout's default text.
        arguments?.getString(KEY_MSG).takeIf { !it.isNullOrEmpty() }?.let {
            binding.tvNeedBetterImg.text = it
        }

        binding.btnTryAgain.setOnClickListener {
            (requireActivity() as FacialAccessActivity).initFrag()
        }
        binding.btnCancel.setOnClickListener {
            requireActivity().finish()
        }
    }

}
