/*
 * Shows the photo whose URI the camera screen stored on FacialAccessActivity and lets the user
 * accept it or back out. The URI is read once in init when the view is created. Accepting requests
 * RetakeScreen from the activity, while cancel and the system back button both pop the fragment
 * back stack.
 */
package com.zenneto.citynexus.facial_access.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialConfirmBinding
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingFragment
import image.ImageLoader

class FacialConfirmFragment :
    BaseViewBindingFragment<FragmentFacialConfirmBinding>(FragmentFacialConfirmBinding::inflate) {

    private var uri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so it intercepts back only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        uri = (requireActivity() as FacialAccessActivity).uri
        uri?.let {
            ImageLoader.load(
                requireContext(),
                it.toString(),
                binding.iv
            )
        }

        setListener()
    }

    private fun setListener() {
        binding.tvChoose.setOnClickListener {
            // Does nothing when no URI was stored on the activity.
            uri?.let {
                (requireActivity() as FacialAccessActivity).showFragmentByType(
                    FacialScreen.RetakeScreen
                )
            }
        }
        binding.tvCancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
