/*
 * Shows the confirmation screen after a visitor invitation. Both the button and the back key send
 * the user to the visitors list route.
 */
package com.zenneto.citynexus.visitor.add

import com.zenneto.citynexus.navigation.base.navigate
import com.zenneto.citynexus.visitor.databinding.ActivityVisitorInviteSuccessBinding
import com.zenneto.util.delegate.activityViewBinding
import com.alromex.frame.view.BaseActivity
import resources.R

class VisitorInviteSuccessActivity : BaseActivity() {
    private val binding: ActivityVisitorInviteSuccessBinding by activityViewBinding(ActivityVisitorInviteSuccessBinding::inflate)

    override fun intView() {
        binding.btnViewVisitors.setOnClickListener {
            navigateToUpComing()
        }
        initBar(getString(R.string.hv_visitors))
    }

    private fun navigateToUpComing() {
        navigate(this, "/visitor/ui/visitors/visitors_activity", null)
    }

    override fun initData() {

    }

    /**
     * super is not called, so the default back behaviour is replaced by navigation to the visitors
     * list.
     */
    override fun onBackPressed() {
        navigateToUpComing()
    }
}
