/*
 * Shown when face data already exists, this screen offers a delete, confirmed through a dialog, or
 * a re-upload. A delete goes through the presenter, whose response stores the resubmission flag on
 * the activity and then opens the request screen with true. Re-upload opens the request screen
 * with false directly and leaves the flag as it was. The back button closes the whole activity.
 */
package com.zenneto.citynexus.facial_access.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialAlreadyUploadedBinding
import com.zenneto.citynexus.facial_access.mvp.contract.FacialDeleteContract
import com.zenneto.citynexus.facial_access.mvp.model.FacialDeleteModel
import com.zenneto.citynexus.facial_access.mvp.presenter.FacialDeletePresenter
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingMvpFragment

internal class FacialAccessAlreadyUploadedFragment :
    BaseViewBindingMvpFragment<FragmentFacialAlreadyUploadedBinding, FacialDeleteContract.IView, FacialDeletePresenter>(
        FragmentFacialAlreadyUploadedBinding::inflate
    ),
    FacialDeleteContract.IView {

    override fun createPresenter() = FacialDeletePresenter(FacialDeleteModel())

    override fun init(view: View, savedInstanceState: Bundle?) {
        setListener()
    }

    private fun setListener() {
        binding.btnDelete.setOnClickListener {
            ConfirmDeleteDialog(requireContext(), {
                presenter.deleteYituFacialData()
            }).show()
        }

        binding.btnReupload.setOnClickListener {
            (requireActivity() as FacialAccessActivity).showFragmentByType(
                FacialScreen.Request(
                    false
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the callback is tied to this fragment's lifecycle, it only intercepts back while
        // the fragment is started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    /**
     * The flag has to be set before navigating, because the agree screen reads it to choose
     * between uploadImage and reUploadImage.
     */
    override fun responseDeleteFacialData(resubmission: Boolean) {
        (requireActivity() as FacialAccessActivity).isResubmission = resubmission
        (requireActivity() as FacialAccessActivity).showFragmentByType(
            FacialScreen.Request(
                true
            )
        )
    }
}
