/*
 * Lets the user enter a six-digit code sent by email and submits it for one of several flows,
 * chosen by the PAGE_SCENE and VERIFY_CODE_TYPE intent extras. The next button sends the code in
 * one of two ways. It can go to the presenter's OTP check, built from WorkProfileActivity's shared
 * fields or from this screen's extras. It can also go to UserRepository.setPassword with a
 * PasswordCallback. A 120-second Rx countdown locks the resend button; startCount and stopCount
 * toggle the lock and share countdownDisposable. The presenter's replies come back through the
 * CodeContract.IView methods, which store a new challengeId, show errors, or navigate onward and
 * close this screen.
 */
package com.zenneto.citynexus.onboarding.registerCode

import android.annotation.SuppressLint
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.onboarding.workProfile.WorkProfileActivity
import com.zenneto.citynexus.user.repository.UserRepository
import com.gyf.immersionbar.ImmersionBar
import com.alromex.dependency.editcode.VerifyCodeView
import com.alromex.dependency.verifycode.AuthCodeEditText
import com.alromex.frame.mvp.BaseMvpActivity
import app.workprofile.model.VerifyOtpRequest
import app.workprofile.model.WorkProfileResponse
import org.koin.android.ext.android.inject
import resources.R
import io.reactivex.rxjava3.core.Observable
import db.AppLogger
import db.ResourceUtils
import db.StringUtils
import scheduler.handler.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class CodeActivity : BaseMvpActivity<CodeContract.IView, CodePresenter>(), CodeContract.IView {

    /**
     * Holds the running countdown so that startCount, stopCount and onDestroy can cancel it; it is
     * null when no countdown runs.
     */
    var countdownDisposable: Disposable? = null
    var tvCountNum: TextView? = null
    var tvReSend: TextView? = null
    var errorView: TextView? = null
    var errorLayout: LinearLayout? = null
    var code: VerifyCodeView? = null
    var next: TextView? = null
    var et1: AuthCodeEditText? = null
    var et2: AuthCodeEditText? = null
    var et3: AuthCodeEditText? = null
    var et4: AuthCodeEditText? = null
    var et5: AuthCodeEditText? = null
    var et6: AuthCodeEditText? = null
    /**
     * Set from the PAGE_SCENE extra in intView; together with verifyType it picks the submit
     * branch and the resend button colour.
     */
    private var scene: String? = ""
    var verifyType: String? = ""
    private var userId: String? = ""
    /**
     * Countdown length in seconds, used both as the tick count and by getTimeStr to turn elapsed
     * ticks into remaining time.
     */
    private val numCount = 120
    private val userRepository: UserRepository by inject()

    /**
     * Turns the elapsed tick t into remaining time as m:ss; for t = 55, 120 - 55 = 65 gives 1
     * minute and 5 seconds, shown as 1:05, and t = 0 gives 2:00.
     */
    private fun getTimeStr(t: Long): String {
        val time = numCount - t
        val min = time / 60
        val sec = time % 60
        val strSec = if (sec < 10) "0$sec" else "$sec"
        return "$min:$strSec"
    }

    /**
     * Clears any earlier error state before a new submit, so only the outcome of this attempt is
     * shown.
     */
    private fun hideView() {
        this.errorLayout!!.visibility = View.GONE
        this.errorView!!.visibility = View.GONE
        setEtError(false)
    }

    private fun initClick() {
        this.next!!.setOnClickListener(View.OnClickListener {
            if (!StringUtils.canClick()) return@OnClickListener
            this@CodeActivity.hideView()
            val input = this@CodeActivity.code!!.getCode()
            // A code that is not exactly six characters never reaches a request; the boxes turn
            // red and the error text appears.
            if (input.length != 6) {
                this@CodeActivity.setEtError(true)
                this@CodeActivity.errorView!!.visibility = View.VISIBLE
            } else if (this@CodeActivity.scene == "PAGE_SCENE_REGISTER" && this@CodeActivity.verifyType == "VERIFY_CODE_TYPE_WORK_PROFILE") {
                Log.e("androidtest", "注册流程Code")
                // Register and login build the same request from the email, company, building and
                // challenge values held in WorkProfileActivity's shared fields.
                this@CodeActivity.verifyEmailOTP(
                    VerifyOtpRequest(
                        input,
                        WorkProfileActivity.workEmail,
                        WorkProfileActivity.companyIds,
                        WorkProfileActivity.buildingIds,
                        WorkProfileActivity.challengeId
                    )
                )
            } else if (this@CodeActivity.scene == "PAGE_SCENE_LOGIN" && this@CodeActivity.verifyType == "VERIFY_CODE_TYPE_WORK_PROFILE") {
                Log.e("androidtest", "登录流程Code")
                this@CodeActivity.verifyEmailOTP(
                    VerifyOtpRequest(
                        input,
                        WorkProfileActivity.workEmail,
                        WorkProfileActivity.companyIds,
                        WorkProfileActivity.buildingIds,
                        WorkProfileActivity.challengeId
                    )
                )
            } else if (this@CodeActivity.verifyType == "VERIFY_CODE_TYPE_PWD" || this@CodeActivity.verifyType == "VERIFY_CODE_TYPE_REGISTER") {
                Log.e("androidtest", "设置密码")
                this@CodeActivity.showLoading()
                // Loading shown here is dismissed by PasswordCallback, which also navigates on
                // success or clears the boxes on failure.
                this@CodeActivity.userRepository.setPassword(input, PasswordCallback(this@CodeActivity))
            } else if (this@CodeActivity.scene == "PAGE_SCENE_ADDPROFILE" && this@CodeActivity.verifyType == "VERIFY_RECODE_ADDPROFILE") {
                AppLogger.info("情景add Business Profile")
                // The add-profile flow reads its values from this screen's extras; challengeId may
                // have been replaced there by responseRecodWP after a resend.
                val buildingid = this@CodeActivity.intent.getStringExtra("buildingid")
                val companyid = this@CodeActivity.intent.getStringExtra("companyid")
                val workEmail = this@CodeActivity.intent.getStringExtra("email")
                val challengeId = this@CodeActivity.intent.getStringExtra("challengeId")
                this@CodeActivity.showLoading()
                verifyEmailOTP(VerifyOtpRequest(input,workEmail,companyid,buildingid, challengeId))
            }
        })
        tvReSend!!.setOnClickListener { v: View? ->
            if (!StringUtils.canClick()) return@setOnClickListener
            // The button is disabled before the request, so it only works again when the countdown
            // finishes in stopCount.
            tvReSend!!.isEnabled = false
            tvReSend!!.isClickable = false
            when (verifyType) {
                "VERIFY_CODE_TYPE_WORK_PROFILE" -> {
                    presenter!!.requsetworkEmail(WorkProfileActivity.workEmail)
                    startCount()
                }
                "VERIFY_CODE_TYPE_PWD", "VERIFY_CODE_TYPE_REGISTER" -> {
                    // ResendCallback calls startCount again on success, so the countdown begun
                    // here restarts from 2:00.
                    userRepository.resendCode(ResendCallback(this@CodeActivity))
                    startCount()
                }
                "VERIFY_RECODE_ADDPROFILE" -> {
                    // The add-profile flow requests a new code for the email passed in its extras.
                    presenter!!.requsetworkEmail(intent.getStringExtra("email") ?: "")
                    startCount()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startCount() {
        // The disposable is kept so stopCount and onDestroy can cancel the ticks; a running countdown ends first.
        countdownDisposable?.dispose()
        tvReSend!!.isEnabled = false
        tvReSend!!.isClickable = false
        tvCountNum!!.visibility = View.VISIBLE
        //重发按钮置灰
        tvReSend!!.setTextColor(ResourceUtils.getColor(R.color.color_b0b0b0))
        // counts from 0 to numCount once per second on the main thread, then re-enables resending
        countdownDisposable = Observable.intervalRange(0, numCount.toLong(), 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.getMainScheduler())
            .doOnNext { time ->
                tvCountNum!!.text = "(${getTimeStr(time)})"
            }
            .doOnComplete { this.stopCount() }
            .subscribe()
    }

    /**
     * Cancels any countdown and returns the resend button to its active state; the null check lets
     * it run when no countdown exists.
     */
    private fun stopCount() {
        countdownDisposable?.let {
            it.dispose()
            countdownDisposable = null
        }
        tvCountNum!!.visibility = View.GONE
        tvReSend!!.isEnabled = true
        // The add-profile flow uses its own enabled colour, and every other flow uses buttoncolor.
        if(scene == "PAGE_SCENE_ADDPROFILE" && verifyType == "VERIFY_RECODE_ADDPROFILE"){
            tvReSend!!.setTextColor(ResourceUtils.getColor(R.color.recodeaddprofile))
        }else{
            tvReSend!!.setTextColor(ResourceUtils.getColor(R.color.buttoncolor))
        }
        tvReSend!!.isClickable = true
    }

    override fun bandLayout(): Int {
        return R.layout.activity_code
    }

    override fun createPresenter(): CodePresenter {
        return CodePresenter(CodeModel())
    }

    /**
     * Views must be looked up before startCount, initClick and initListener run, since those
     * dereference them with !!.
     */
    override fun intView() {
        initBar("")
        // Hides bottom_layout while the soft keyboard is up and shows it again when the keyboard
        // closes.
        ImmersionBar.with(this)
            .statusBarView(R.id.tool_bar)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
            .setOnKeyboardListener { isPopup, _ ->
                findViewById<View>(R.id.bottom_layout).visibility = if (isPopup) View.GONE else View.VISIBLE
            }
            .keyboardEnable(true)
            .init()
        code = findViewById(R.id.code)
        next = findViewById(R.id.next)
        et1 = findViewById(R.id.acat_one_code)
        et2 = findViewById(R.id.acat_two_code)
        et3 = findViewById(R.id.acat_three_code)
        et4 = findViewById(R.id.acat_four_code)
        et5 = findViewById(R.id.acat_fieve_code)
        et6 = findViewById(R.id.acat_siex_code)
        errorView = findViewById(R.id.tv_code_err)
        errorLayout = findViewById(R.id.error_layout)
        tvCountNum = findViewById(R.id.tv_count_num)
        tvReSend = findViewById(R.id.tv_resend)
        tvCountNum?.visibility = View.VISIBLE
        tvReSend?.setTextColor(ResourceUtils.getColor(R.color.color_b0b0b0))
        // These extras decide the submit and resend branches; a missing extra leaves the field
        // null, which matches no branch.
        scene = intent.getStringExtra("PAGE_SCENE")
        verifyType = intent.getStringExtra("VERIFY_CODE_TYPE")
        userId = intent.getStringExtra("USER_ID")
        var email = intent.getStringExtra("E-MAIL")
        // E-MAIL is only displayed here; the OTP requests take their address from
        // WorkProfileActivity or the email extra.
        findViewById<TextView>(R.id.tv_send_mail).text = email
        startCount()
        initClick()
        initListener()
    }

    override fun initData() {
        // This is the second startCount after intView; startCount disposes the running countdown
        // first, so only one timer ticks.
        startCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the countdown so that no later tick updates this screen's views.
        stopCount()
    }

    /**
     * Only boxes two to six get a listener, since the first box has no earlier box to move back
     * to.
     */
    private fun initListener() {
        this.et2!!.setOnKeyListener(FocusKeyListener(this.et2!!, this.et1!!))
        this.et3!!.setOnKeyListener(FocusKeyListener(this.et3!!, this.et2!!))
        this.et4!!.setOnKeyListener(FocusKeyListener(this.et4!!, this.et3!!))
        this.et5!!.setOnKeyListener(FocusKeyListener(this.et5!!, this.et4!!))
        this.et6!!.setOnKeyListener(FocusKeyListener(this.et6!!, this.et5!!))
    }

    /**
     * Switches all six boxes between the red error background and the normal one in a single call.
     */
    private fun setEtError(isShow: Boolean) {
        val drawableId = if (isShow) R.drawable.code_red else R.drawable.code
        this.et1!!.setBackgroundResource(drawableId)
        this.et2!!.setBackgroundResource(drawableId)
        this.et3!!.setBackgroundResource(drawableId)
        this.et4!!.setBackgroundResource(drawableId)
        this.et5!!.setBackgroundResource(drawableId)
        this.et6!!.setBackgroundResource(drawableId)
    }
    /**
     * A resent code carries a new challengeId. It is stored in WorkProfileActivity for the
     * register and login branches. For add-profile it is also put into this intent's extras, which
     * that branch reads on submit.
     */
    override fun responseRecodWP(recodWP: WorkProfileResponse) {
        WorkProfileActivity.challengeId = recodWP.challengeId
        if (scene == "PAGE_SCENE_ADDPROFILE" && verifyType == "VERIFY_RECODE_ADDPROFILE") {
            intent.putExtra("challengeId", recodWP.challengeId)
        }
        dismissLoading()
    }
    override fun responseReqverifySecEmailOtp() {
        dismissLoading()
        // ADD_BUSINESS_PROFILE leads to the business profile settings route; any other value, or
        // none, leads to the request-sent route. Both forward this screen's extras and then close
        // it.
        val addProfile = intent.getStringExtra("ADD_PROFILE")
        if(addProfile != null && addProfile == "ADD_BUSINESS_PROFILE"){
            navigateTo(this@CodeActivity,"/homeview/ui_seting_businessprofile",intent.extras)
            onBackPressed()
        }else {
            navigateTo(this@CodeActivity,"/onboarding/requesetsent",intent.extras)
            onBackPressed()
        }
    }

    // moves focus back to the previous box when delete is pressed
    inner class FocusKeyListener(private val thiset: EditText, private val upDt: EditText) :
        View.OnKeyListener {
        /**
         * Returning false leaves the event unconsumed, so the box still handles the delete key
         * normally after focus moves.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                thiset.clearFocus()
                upDt.requestFocus()
            }
            return false
        }
    }
    /**
     * Public so that PasswordCallback can call it after a failed request; it shows the error
     * layout, empties all six boxes for a new try and hides loading.
     */
    fun responseVerifyFail() {
        this.errorLayout!!.visibility = View.VISIBLE
        this.et1!!.setText("")
        this.et2!!.setText("")
        this.et3!!.setText("")
        this.et4!!.setText("")
        this.et5!!.setText("")
        this.et6!!.setText("")
        this.dismissLoading()
    }

    /**
     * A failure only hides loading; the entered code and any error state stay as they are.
     */
    override fun fail() {
        this.dismissLoading()
    }

    private fun verifyEmailOTP(request: VerifyOtpRequest?) {
        presenter!!.requestReqverifySecEmailOtp(request)
    }
}
