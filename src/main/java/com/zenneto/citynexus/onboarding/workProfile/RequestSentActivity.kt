/*
 * Shows a confirmation screen whose label and description depend on the VERIFY_CODE_TYPE intent
 * extra, and whose one button refreshes the user and then goes home. intView finds the views,
 * reads the extras and sets the texts. initData then attaches the click handler to the view that
 * intView found. Back presses are ignored, so the button is the way off this screen.
 */
package com.zenneto.citynexus.onboarding.workProfile

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.resources8.R
import app.resources8.StringIds
import com.zenneto.citynexus.navigation.base.goHome
import com.zenneto.citynexus.user.repository.UserRepository
import com.alromex.frame.view.BaseActivity
import db.ResourceUtils
import org.koin.android.ext.android.getKoinScope

@StabilityInferred(parameters = 0)
class RequestSentActivity : BaseActivity() {
    var tv : TextView? = null
    var tvLabel : TextView? = null
    var tvDesc : TextView? = null
    /**
     * Resolved from the activity's Koin scope on first use, which is the first button click.
     */
    private val userRepository : UserRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) { getKoinScope().get<UserRepository>(UserRepository::class, null, null) }
    private var scene :String? = ""
    private var verifyType :String? = ""

    override fun bandLayout(): Int {
        return R.layout.activity_request_sent
    }

    override fun intView() {
        tv = findViewById(R.id.gohome)
        tvLabel = findViewById(R.id.tv_label)
        tvDesc = findViewById(R.id.tv_desc)
        scene = intent.getStringExtra("PAGE_SCENE")
        verifyType = intent.getStringExtra("VERIFY_CODE_TYPE")
        // A work-profile code shows the request-sent strings. An activated work profile hides the
        // label and shows fixed text. The password type, any other value, or a missing extra keeps
        // the layout's own texts.
        if("VERIFY_CODE_TYPE_WORK_PROFILE" == verifyType){
            tvLabel?.text = ResourceUtils.getString(StringIds.app_request_sent)
            tvDesc?.text = ResourceUtils.getString(StringIds.app_request_sent_desc)
        }else if("VERIFY_ACTIVE_WORK_PROFILE" == verifyType){
            tvLabel?.visibility = View.GONE
            tvDesc?.text = "Work Profile have been successfully added"
        }else if ("VERIFY_CODE_TYPE_PWD" == verifyType) {
        }
    }

    override fun initData() {
        initListener();
    }

    /**
     * tv must already be set by intView, or the !! throws here.
     */
    private fun initListener(){
        tv.let {
            it!!.setOnClickListener {
                // The user data is refreshed before leaving for home.
                userRepository.refreshUser()
                goHome(this@RequestSentActivity)
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}
}
