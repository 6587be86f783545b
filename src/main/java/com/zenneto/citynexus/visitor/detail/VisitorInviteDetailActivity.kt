/*
 * Shows a single guest invitation. It reads a JSON-encoded guest from the launching intent and
 * asks the view model to load that visitor's info. It then collects the view model's state while
 * the screen is started, showing a spinner, the invitation fields or an error dialog. The title
 * bar's right icon shares a screenshot of the detail layout as a file.
 */
package com.zenneto.citynexus.visitor.detail

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenneto.citynexus.visitor.VisitorGuestVo
import com.zenneto.citynexus.visitor.databinding.ActivityVisitorInviteDetailBinding
import com.zenneto.util.delegate.activityViewBinding
import com.alromex.frame.view.BaseActivity
import files.ResUri
import imageloader.loadSquare
import db.JsonUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.R
import screenshot.captureView
import share.ShareUtils
import visitor.VisitorInfo

class VisitorInviteDetailActivity : BaseActivity() {
    private val binding: ActivityVisitorInviteDetailBinding by activityViewBinding(
        ActivityVisitorInviteDetailBinding::inflate
    )
    private val visitorViewModel: VisitorInviteDetailViewModel by viewModel()

    override fun intView() {
        val miv = binding.titleBar.ivRight

        miv.visibility = View.VISIBLE
        miv.setImageResource(R.drawable.ic_share)
        miv.setColorFilter(ContextCompat.getColor(miv.context, R.color.color_0a183a), PorterDuff.Mode.SRC_IN)
        miv.setOnClickListener {
            // Whatever the detail layout shows at tap time is what gets captured and shared.
            val file = this.captureView(binding.lyVisitorDetail)
            ShareUtils.shareFile(this, file)
        }

        initBar(getString(R.string.hv_guest_invitation))
    }

    override fun initData() {
        val data = intent.getStringExtra(PARAM_KEY_GUEST_DATA)
        // Without the extra, no fetch is made, but collection still starts, so only the view
        // model's initial state is rendered.
        data?.let {
            val visitorData = JsonUtils.fromJson(it, VisitorGuestVo::class.java)
            visitorViewModel.fetchVisitorInfo(visitorData.visitorId)
        }

        collectData()
    }

    private fun collectData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted on start; since state
            // is a StateFlow, the latest value is delivered again and the UI is redrawn.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                visitorViewModel.state.collectLatest { state ->
                    when {
                        // Branch order matters: a state with info that is still loading shows the
                        // spinner, and a state with no info, no loading and no error does nothing.
                        state.info != null && !state.loading -> {
                            dismissLoading()
                            setUi(state.info)
                        }

                        state.loading -> showLoading()

                        // Reached only when info is null and loading is false; the view model
                        // clears info on failure so this branch can be hit.
                        !state.error.isNullOrEmpty() -> {
                            dismissLoading()
                            showErrorToastDialog(state.error, "Ok") {}
                        }
                    }
                }
            }
        }
    }

    private fun setUi(info: VisitorInfo) {
        with(binding) {
            tvInvitedLabel.text = getString(R.string.hv_invited_label_format, info.guestName, info.hostName)
            // Building and level are joined, so building "A" with level "5" becomes "A, Level 5".
            tvInvitationInfo.text = getString(R.string.hv_invitation_date_address_format, info.visitDate, info.visitTime, "${info.building}, Level ${info.level}", info.address)

            // The queue-skip count depends on whether the level is even
            val level = info.level.toIntOrNull() ?: 0
            // A non-numeric level becomes 0, which is even and gives "2"; level "3" gives "1".
            tvSkipQueue.text = getString(R.string.hv_skip_queue_format, if (level % 2 == 0) "2" else "1")

            // An empty id, or a null URL from ResUri, skips loading and leaves the image view
            // unchanged.
            if (info.imageFileId.isNotEmpty()) {
                val uri = ResUri.getRemoteFileUrl(info.imageFileId, 0)
                uri?.let { ivInvitationImage.context.loadSquare(it, ivInvitationImage) }
            }
        }
    }

    companion object {
        /**
         * Callers put the guest as JSON under this key; initData parses it back as VisitorGuestVo.
         */
        const val PARAM_KEY_GUEST_DATA = "PARAM_KEY_GUEST_DATA"
    }
}
