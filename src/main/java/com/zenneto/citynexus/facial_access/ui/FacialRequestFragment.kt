package com.zenneto.citynexus.facial_access.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialRequestBinding
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingFragment

/**
 * The request for a face photo: take one (the camera, once its permission is held) or upload one
 * from the phone; after a deletion it says the photo was deleted. "Not now" leaves.
 */
class FacialRequestFragment : BaseViewBindingFragment<FragmentFacialRequestBinding>(FragmentFacialRequestBinding::inflate) {

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val activity = requireActivity() as FacialAccessActivity
            activity.uri = it
            activity.showFragmentByType(FacialScreen.ConfirmScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlyDeleteSuccess.isVisible = arguments?.getBoolean("KEY_DELETED") == true
        binding.btnTake.setOnClickListener {
            if (FacialPermissionsFragment.hasAllPermissions(requireContext())) {
                (requireActivity() as FacialAccessActivity).showFragmentByType(FacialScreen.CameraScreen)
            } else {
                parentFragmentManager.beginTransaction().add(FacialPermissionsFragment(), null).commit()
            }
        }
        binding.btnUpload.setOnClickListener { pickPhoto.launch("image/*") }
        binding.tvNotNow.setOnClickListener { requireActivity().finish() }
    }
}
