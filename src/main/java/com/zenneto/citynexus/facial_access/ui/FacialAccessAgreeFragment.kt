/*
 * Runs the consent step of the face upload: when the user agrees, it takes the image URI held by
 * the hosting FacialAccessActivity, encodes it into a bitmap and passes it to the presenter as
 * either a first upload or a re-upload, depending on the activity's isResubmission flag. At the
 * same time it shows a timed progress ring. The presenter reports back through responsePostResult
 * or responseReuploadResult, and both send the activity to a Result screen. The fragment casts its
 * host to FacialAccessActivity, so it must be hosted there.
 */
package com.zenneto.citynexus.facial_access.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.facial.FacialResultData
import app.resources.ColorResources
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialAgreementBinding
import com.zenneto.citynexus.facial_access.mvp.contract.FacialAgreeUploadContract
import com.zenneto.citynexus.facial_access.mvp.model.FacialAgreeUploadModel
import com.zenneto.citynexus.facial_access.mvp.presenter.FacialAgreeUploadPresenter
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingMvpFragment
import imageutils.BitmapRotator
import imaging.ProgressRingDrawable
import kotlinx.coroutines.delay

internal class FacialAccessAgreeFragment :
    BaseViewBindingMvpFragment<FragmentFacialAgreementBinding, FacialAgreeUploadContract.IView, FacialAgreeUploadPresenter>(
        FragmentFacialAgreementBinding::inflate
    ),
    FacialAgreeUploadContract.IView {


    override fun init(view: View, savedInstanceState: Bundle?) {
        binding.btnAgree.setOnClickListener {
            val activity = requireActivity() as FacialAccessActivity
            // With no URI on the activity the click returns here, so nothing is uploaded and the
            // progress view is not shown.
            val contentUri = activity.uri ?: return@setOnClickListener
            contentUri?.let { uri ->
                BitmapRotator.encodeImage(uri, requireContext()) { bitmap ->
                    if ((requireActivity() as FacialAccessActivity).isResubmission) {
                        presenter.reUploadImage(bitmap)
                    } else {
                        presenter.uploadImage(bitmap)
                    }
                }
            }
            // The progress runs on a timer, not on upload progress, and it starts as soon as
            // encoding is scheduled.
            showProgress()
        }

        binding.btnCancel.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Step counter for the progress loop: each step is 10 percent, so 10 means full. It is a
     * field, so it keeps its value between calls to showProgress.
     */
    private var progress = 0

    private fun showProgress() {
        binding.progressBar.isVisible = true
        binding.tvUploadStatus.isVisible = true
        binding.btnAgree.isVisible = false
        binding.btnCancel.isVisible = false
        binding.progressBar.progressDrawable = ProgressRingDrawable(
            ContextCompat.getColor(requireContext(), ColorResources.primary_yellow),
            ContextCompat.getColor(requireContext(), ColorResources.trans_yellow)
        )

        // Advance the progress bar by 10% each second until it is full
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Example: the third tick sees progress == 2, changes the status text, then draws 30;
            // the tenth tick draws 100 and ends the loop after about 10 seconds.
            while (progress < 10) {
                delay(1000L)
                if (progress == 2) {
                    binding.tvUploadStatus.text = "Validating..."
                }
                ++progress
                binding.progressBar.setProgress(progress * 10, true)
            }
        }
    }

    override fun responsePostResult(resultData: FacialResultData) {
        val activity = requireActivity() as FacialAccessActivity
        // Success requires both an empty or null message and a non-null registered value;
        // otherwise the failure screen gets the message, which may be null.
        if (resultData.message.isNullOrEmpty() && resultData.registered != null) {
            activity.showFragmentByType(FacialScreen.Result(true))
        } else {
            activity.showFragmentByType(FacialScreen.Result(false, resultData.message))
        }
    }

    /**
     * Uses the same success rule as responsePostResult.
     */
    override fun responseReuploadResult(resultData: FacialResultData) {
        val activity = requireActivity() as FacialAccessActivity
        if (resultData.message.isNullOrEmpty() && resultData.registered != null) {
            activity.showFragmentByType(FacialScreen.Result(true))
        } else {
            activity.showFragmentByType(FacialScreen.Result(false, resultData.message))
        }
    }

    override fun createPresenter(): FacialAgreeUploadPresenter {
        return FacialAgreeUploadPresenter(FacialAgreeUploadModel())
    }
}
