/*
 * Hosts the face-access screens in one fragment container. When the view is set up, the presenter
 * checks whether the user is registered, and its callback picks the first screen.
 * showFragmentByType maps each FacialScreen case to a fragment and passes its arguments in a
 * bundle. Each fragment goes onto the back stack under its class name, which is what initFrag
 * relies on to return to the request screen.
 */
package com.zenneto.citynexus.facial_access.ui

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.resources.AnimRes
import app.resources.StringResources
import com.zenneto.citynexus.facial_access.databinding.ActivityFacialAccessBinding
import com.zenneto.citynexus.facial_access.mvp.contract.FacialAccessContract
import com.zenneto.citynexus.facial_access.mvp.model.FacialAccessModel
import com.zenneto.citynexus.facial_access.mvp.presenter.FacialAccessPresenter
import com.alromex.frame.mvp.binding.ViewBindingMvpActivity as BaseViewBindingMvpActivity

class FacialAccessActivity : BaseViewBindingMvpActivity<ActivityFacialAccessBinding,
        FacialAccessContract.IView,
        FacialAccessPresenter>(ActivityFacialAccessBinding::inflate), FacialAccessContract.IView {

    /**
     * Set only from a non-null registration result, so a null check result leaves it at its
     * previous value.
     */
    var isResubmission = false

    override fun createPresenter(): FacialAccessPresenter {

        return FacialAccessPresenter(FacialAccessModel())
    }

    override fun initData() {

    }

    override fun intView() {
        presenter.checkFacialRegistered()
        initBar(getString(StringResources.hv_face_access_manage))
    }

    /**
     * 请求结果回调
     */
    override fun responseAlreadyRegistered(result: Boolean?) {
        // A null answer shows the same request screen as false but does not touch isResubmission.
        when (result) {
            null -> showFragmentByType(FacialScreen.Request(false))
            false -> {
                isResubmission = result
                showFragmentByType(FacialScreen.Request(false))
            }
            true -> {
                isResubmission = result
                showFragmentByType(FacialScreen.AlreadyUploaded)
            }
        }
    }

    var uri: Uri? = null
    fun showFragmentByType(type: FacialScreen) {
        val fragment: Fragment = when (type) {
            is FacialScreen.Request -> FacialRequestFragment().apply {
                // Request screens always receive KEY_DELETED, which is false on the registration
                // path.
                arguments = bundleOf("KEY_DELETED" to type.deleted)
            }
            is FacialScreen.ConfirmScreen -> FacialConfirmFragment()
            is FacialScreen.RetakeScreen -> FacialAccessAgreeFragment()
            is FacialScreen.Result -> {
                if (type.success) FacialResultFragment()
                else FacialAccessFailFragment().apply {
                    // With no error message the fail fragment gets null arguments, not an empty
                    // bundle.
                    arguments = type.errorMessage?.let {
                        bundleOf(FacialAccessFailFragment.KEY_MSG to it)
                    }
                }
            }
            is FacialScreen.AlreadyUploaded -> FacialAccessAlreadyUploadedFragment()
            is FacialScreen.CameraScreen -> FacialCameraFragment()
        }
        // With commitAllowingStateLoss the swap still runs after state is saved, but it may be
        // lost on restore.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(AnimRes.anim_fade_in, AnimRes.anim_fade_out)
            .replace(binding.fragmentContainer.id, fragment, fragment.javaClass.name)
            .addToBackStack(fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    fun initFrag(){
        // Flag 0 pops down to the newest request-screen entry but keeps it visible. If no such
        // entry exists, nothing is popped.
        supportFragmentManager.popBackStackImmediate(FacialRequestFragment::class.java.name, 0)
    }
}
