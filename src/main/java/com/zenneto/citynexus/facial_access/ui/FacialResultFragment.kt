package com.zenneto.citynexus.facial_access.ui

import android.os.Bundle
import android.view.View
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialSuccessBinding
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingFragment

/** The photo is registered: the user's face now opens the building's gantries. */
class FacialResultFragment : BaseViewBindingFragment<FragmentFacialSuccessBinding>(FragmentFacialSuccessBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTakeHome.setOnClickListener { requireActivity().finish() }
    }
}
