/*
 * Lets the user set a new password in either a reset flow or a registration flow, chosen by an
 * intent extra. intView must run first: it binds the nullable view fields and reads the scene, and
 * the listeners attached in initData dereference those fields with !!. Pressing commit checks both
 * fields locally, shows a loading state and submits the password through UserRepository. On
 * success, the registration scene binds the user and moves to onboarding. Any other scene goes
 * back to login and opens a result page. Errors from either repository call appear in a shared
 * error banner.
 */
package com.zenneto.citynexus.auth.pwd

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.navigation.base.switchPage
import com.zenneto.citynexus.user.repository.UserRepository
import com.gyf.immersionbar.ImmersionBar
import com.alromex.frame.view.BaseActivity
import db.EditTextUtils
import db.ResourceUtils
import db.SessionHelper
import db.StringUtils
import db.ToastUtils
import org.koin.android.ext.android.inject
import app.res.AppId
import app.res.AppLayout
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringResources

/**
 * 找回密码 / 设置密码
 */
class ResetPwdActivity : BaseActivity() {

    /**
     * Injected lazily through Koin and used for password submission, user binding and the
     * request-sent check that picks the onboarding page.
     */
    private val userRepository: UserRepository by inject()

    private var tvSkip: TextView? = null
    /**
     * Only the value "PAGE_SCENE_REGISTER" changes behaviour: it swaps the title and sends success
     * into bindCdlUser. A missing or different extra follows the reset path.
     */
    private var scene: String? = ""
    private var verifyType: String? = ""

    override fun bandLayout(): Int = AppLayout.activity_reset_pwd

    override fun intView() {
        // The reset title is set unconditionally and replaced further down when the scene is
        // registration.
        initBar(ResourceUtils.getString(StringResources.App_request_pwd_title))

        // 软键盘弹出时隐藏底部布局
        ImmersionBar.with(this).statusBarView(AppId.tool_bar).statusBarColor(ColorIds.white).autoDarkModeEnable(true, 0.2f)
            .setOnKeyboardListener { isPopup, _ ->
                findViewById<View>(AppId.bottom_layout).isVisible = !isPopup
            }.keyboardEnable(true).init()
        scene = intent.getStringExtra("PAGE_SCENE")
        verifyType = intent.getStringExtra("VERIFY_CODE_TYPE")
        if ("PAGE_SCENE_REGISTER" == scene) {
            initBar(ResourceUtils.getString(StringResources.App_setup_pwd_title))
        }
        // Field declarations come after the listener code, but these lookups must finish before
        // initListener dereferences the fields.
        tvSkip = findViewById(AppId.tv_skip)
        pwd = findViewById(AppId.pwd)
        pwdAg = findViewById(AppId.pwdt)
        commit = findViewById(AppId.commit)
        pwdg = findViewById(AppId.pwd1)
        pwdgg = findViewById(AppId.pwd2)
        errorLayout = findViewById(AppId.erross)
        errorLabel = findViewById(AppId.erros)

        pwdErr = findViewById(AppId.pwderro1)
        pwdAgErr = findViewById(AppId.pwderro2)
        pwdLayout = findViewById(AppId.ll_pwd)
        pwdAgLayout = findViewById(AppId.ll_pwd_ag)
        bottom_layout = findViewById(AppId.bottom_layout)
    }

    override fun initData() {
        initListener()
    }

    private fun hideView() {
        // Clears every error marker from a previous attempt, so only the first failure of the
        // current tap is shown.
        errorLayout!!.isVisible = false
        pwdErr!!.isVisible = false
        pwdAgErr!!.isVisible = false
        pwdLayout!!.setBackgroundResource(DrawableIds.ediitexts)
        pwdAgLayout!!.setBackgroundResource(DrawableIds.ediitexts)
    }

    /**
     * 绑定CDLUser.
     */
    private fun bindCdlUser() {
        // Runs only in the registration scene, after the password has been accepted; success
        // continues to pageToBuilding.
        userRepository.bindCdlUser(false, object : UserRepository.LoginCallback {
            override fun onSuccess(type: String) {
                pageToBuilding()
            }

            override fun onError(error: Throwable) {
                // Falls back to the generic parse-error string when the throwable carries no
                // usable message.
                errorLabel?.text = if (!StringUtils.isEmpty(error.message)) error.message else ResourceUtils.getString(StringResources.net_data_parse_error)
                errorLayout?.isVisible = true
                dismissLoading()
            }
        })
    }

    private fun initListener() {
        commit!!.setOnClickListener {
            // A false result from canClick drops the tap before any state is touched.
            if (!StringUtils.canClick()) {
                return@setOnClickListener
            }
            hideView()
            // These locals shadow the EditText fields of the same name, so the focus calls below
            // reach the views through this@ResetPwdActivity.
            val pwd = StringUtils.trim(pwd!!.text.toString())
            val pwdAg = StringUtils.trim(pwdAg!!.text.toString())
            // Checks run in order: the first field empty, then shorter than 8, then the same for
            // the second field, then mismatch. With "abc" and anything else, only the length error
            // on the first field appears. With "abcdefgh" and "abcdefgi", both lengths pass and
            // the mismatch error lands on the second field.
            if (StringUtils.isEmpty(pwd)) {
                pwdErr!!.text = ResourceUtils.getString(StringResources.App_resce_pwdErro)
                pwdErr!!.isVisible = true
                pwdLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@ResetPwdActivity.pwd)
                return@setOnClickListener
            } else if (pwd.length < 8) {
                pwdErr!!.text = ResourceUtils.getString(StringResources.loginfragment_pwderrolength)
                pwdErr!!.isVisible = true
                pwdLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@ResetPwdActivity.pwd)
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(pwdAg)) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.App_resce_pwdErro)
                pwdAgErr!!.isVisible = true
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@ResetPwdActivity.pwdAg)
                return@setOnClickListener
            } else if (pwdAg.length < 8) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.loginfragment_pwderrolength)
                pwdAgErr!!.isVisible = true
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@ResetPwdActivity.pwdAg)
                return@setOnClickListener
            }
            if (pwdAg != pwd) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.app_pwd_different)
                pwdAgErr!!.isVisible = true
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@ResetPwdActivity.pwdAg)
                return@setOnClickListener
            }
            showLoading()
            // Both strings are equal at this point, so either one could be submitted.
            verifyOktaPassword(pwdAg)
        }

        pwdg!!.setOnClickListener {
            // pwdissee starts false, matching the masked default; each tap flips it and swaps the
            // icon and the transformation method together.
            if (pwdissee) {
                pwdissee = false
                pwdg!!.setImageResource(DrawableIds.neye)
                pwd!!.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                pwdissee = true
                pwdg!!.setImageResource(DrawableIds.oeye)
                pwd!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
        pwdgg!!.setOnClickListener {
            // Same toggle as above for the confirmation field, tracked by its own flag so the two
            // fields show or hide independently.
            if (pwdgissee) {
                pwdgissee = false
                pwdgg!!.setImageResource(DrawableIds.neye)
                pwdAg!!.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                pwdgg!!.setImageResource(DrawableIds.oeye)
                pwdAg!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
                pwdgissee = true
            }
        }
        tvSkip!!.setOnClickListener {
            // Skip leaves through the overridden back handling, which also clears the session.
            onBackPressed()
        }
    }

    /**
     * Visibility state of the first password field; true means the text is shown in plain form.
     */
    var pwdissee = false

    var pwdgissee = false

    var pwd: EditText? = null
    var pwdAg: EditText? = null
    var commit: TextView? = null
    private var pwdErr: TextView? = null
    private var pwdAgErr: TextView? = null
    private var pwdLayout: LinearLayout? = null
    private var pwdAgLayout: LinearLayout? = null
    var pwdg: ImageView? = null
    var pwdgg: ImageView? = null

    var errorLayout: LinearLayout? = null
    var errorLabel: TextView? = null
    private var bottom_layout: LinearLayout? = null

    override fun onBackPressed() {
        // The screen is left first, then the session is cleared and the login route is switched
        // in, both on a skip and after a successful reset.
        super.onBackPressed()
        SessionHelper.clear()
        Log.i("JJ LOG", "JJ LOG LOGIN PAGE 111")
        switchPage(this@ResetPwdActivity, "/auth/oktalogin", null)
    }

    private fun verifyOktaPassword(pwd: String?) {
        // The click handler always passes a non-null String, so this guard only matters for other
        // callers.
        if (pwd == null) {
            return
        }
        userRepository.verifyOktaPassword(pwd, object : UserRepository.Callback {
            override fun onSuccess() {
                ToastUtils.show(ResourceUtils.getString(StringResources.app_password_step_successfully))
                // Registration continues to user binding, while any other scene returns to login
                // and then opens the result page with this screen's original extras.
                if ("PAGE_SCENE_REGISTER" == scene) {
                    bindCdlUser()
                } else {
                    onBackPressed()
                    openPage(this@ResetPwdActivity, "/auth/setpassword/result", this@ResetPwdActivity.intent.extras)
                }
                dismissLoading()
            }

            override fun onError(error: Throwable) {
                // Same message fallback as in bindCdlUser, shown in the same banner.
                errorLabel?.text = if (!StringUtils.isEmpty(error.message)) error.message else ResourceUtils.getString(StringResources.net_data_parse_error)
                errorLayout?.isVisible = true
                dismissLoading()
            }

            override fun onComplete() {
                // Loading is dismissed here as well as in the success and error branches.
                dismissLoading()
            }
        })
    }

    private fun pageToBuilding() {
        // The repository flag decides between the request-sent page, opened without extras, and
        // the building page, which receives this screen's intent extras.
        if (userRepository.isRequestSent()) {
            openPage(this@ResetPwdActivity, "/onboarding/requesetsent", null)
        } else  {
            openPage(this@ResetPwdActivity, "/onboarding/building", intent.extras)
        }
    }

}
