/*
 * Lets the user set a password by typing it twice, then saves it and moves them on to onboarding.
 * intView looks up the views and reads the intent extras. initData wires the listeners, which
 * dereference those views with !!, so intView must run first. A valid commit calls updatePassword,
 * then bindCdlUser, then pageToBuilding. A binding failure clears the session and sends the user
 * to the login route. The two eye icons switch each field between masked and plain text, each
 * tracked by its own flag.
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
import com.zenneto.citynexus.analytics.ProfileCreator
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.citynexus.user.repository.UserRepository
import com.gyf.immersionbar.ImmersionBar
import com.alromex.frame.view.BaseActivity
import db.EditTextUtils
import db.ResourceUtils
import db.SessionHelper
import db.StringUtils
import db.ToastUtils
import org.json.JSONObject
import org.koin.android.ext.android.inject
import profile.ProfileData
import app.res.AppId
import app.res.AppLayout
import app.res.ColorIds
import app.res.DrawableIds
import app.res.StringResources

class SetupPwdActivity : BaseActivity() {
    private val userRepository by inject<UserRepository>()

    var pwd: EditText? = null
    var pwdAg: EditText? = null
    var commit: TextView? = null
    var pwdg: ImageView? = null
    private var tvSkip: TextView? = null
    var pwdgg: ImageView? = null
    var errorLayout: LinearLayout? = null


    var errorLabel: TextView? = null
    private var pwdErr: TextView? = null
    private var pwdAgErr: TextView? = null
    private var pwdLayout: LinearLayout? = null
    private var pwdAgLayout: LinearLayout? = null
    private var bottom_layout: LinearLayout? = null

    /**
     * True while the first field shows plain text. pwdgissee plays the same role for the
     * confirmation field. Both start false, meaning masked.
     */
    var pwdissee = false
    var pwdgissee = false

    /**
     * Overwritten in intView with the intent extras. They become null when an extra is absent.
     */
    private var scene: String? = ""
    private var verifyType: String? = ""

    override fun bandLayout(): Int {
        return AppLayout.activity_setup_pwd
    }

    override fun initData() {
        initListener()
    }

    override fun intView() {
        initBar("")
        // The keyboard listener hides bottom_layout while the keyboard is open so it isn't pushed
        // up over the fields.
        ImmersionBar.with(this).statusBarView(AppId.tool_bar).statusBarColor(ColorIds.white).autoDarkModeEnable(true, 0.2f)
            .setOnKeyboardListener { isKeyboardVisible, keyboardHeightInPx ->
                // 键盘弹出时隐藏底部布局
                val bottomLayout = findViewById<View>(AppId.bottom_layout)
                bottomLayout.visibility = if (isKeyboardVisible) View.GONE else View.VISIBLE
            }
            .keyboardEnable(true)
            .init()

        scene = intent.getStringExtra("PAGE_SCENE")
        verifyType = intent.getStringExtra("VERIFY_CODE_TYPE")

        tvSkip = findViewById(AppId.tv_skip)
        this.pwd = findViewById(AppId.pwd)
        this.pwdAg = findViewById(AppId.pwdt)
        this.commit = findViewById(AppId.commit)
        this.pwdg = findViewById(AppId.pwd1)
        this.pwdgg = findViewById(AppId.pwd2)
        this.errorLayout = findViewById(AppId.erross)
        this.errorLabel = findViewById(AppId.erros)
        this.pwdErr = findViewById(AppId.pwderro1)
        this.pwdAgErr = findViewById(AppId.pwderro2)
        this.pwdLayout = findViewById(AppId.ll_pwd)
        pwdAgLayout = findViewById(AppId.ll_pwd_ag)
        bottom_layout = findViewById(AppId.bottom_layout)
    }

    /**
     * Clears every error message and restores both normal field backgrounds. Each commit starts
     * from a clean state, so a message from an earlier attempt never lingers next to a new one.
     */
    private fun hideView() {
        errorLayout!!.visibility = View.GONE
        pwdErr!!.visibility = View.GONE
        pwdAgErr!!.visibility = View.GONE
        pwdLayout!!.setBackgroundResource(DrawableIds.ediitexts)
        pwdAgLayout!!.setBackgroundResource(DrawableIds.ediitexts)
    }

    private fun initListener() {
        commit!!.setOnClickListener {
            // With no network the click ends here, before any error state is reset or any field is
            // checked.
            if (!StringUtils.isNetworkAvailable()) {
                return@setOnClickListener
            }
            hideView()

            // This local pwd shadows the field of the same name, which is why the EditText is
            // reached through this@SetupPwdActivity.
            val pwd: String = StringUtils.trim(
                this@SetupPwdActivity.pwd!!.text.toString()
            )
            val pwdt: String = StringUtils.trim(
                pwdAg!!.text.toString()
            )

            // Checks run in a fixed order: first field empty, first field too short, second field
            // empty, second field too short, then a mismatch. Only the first failure is shown,
            // each with a red background and focus on its field. For example, "abc" in the first
            // field shows the length error and never checks the second field.
            if (StringUtils.isEmpty(pwd)) {
                pwdErr!!.text = ResourceUtils.getString(StringResources.App_resce_pwdErro)
                pwdErr!!.visibility = View.VISIBLE
                pwdLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@SetupPwdActivity.pwd)
                return@setOnClickListener
            }

            // The length is measured after trimming, so "  abcdefgh  " counts as 8 characters and
            // passes.
            if (pwd.length < 8) {
                pwdErr!!.text = ResourceUtils.getString(StringResources.loginfragment_pwderrolength)
                pwdErr!!.visibility = View.VISIBLE
                pwdLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@SetupPwdActivity.pwd)
                return@setOnClickListener
            }

            if (StringUtils.isEmpty(pwdt)) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.App_resce_pwdErro)
                pwdAgErr!!.visibility = View.VISIBLE
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@SetupPwdActivity.pwdAg)
                return@setOnClickListener
            }

            if (pwdt.length < 8) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.loginfragment_pwderrolength)
                pwdAgErr!!.visibility = View.VISIBLE
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@SetupPwdActivity.pwdAg)
                return@setOnClickListener
            }

            // Both values are already trimmed, so entries that differ only in outer spaces count
            // as equal.
            if (pwdt != pwd) {
                pwdAgErr!!.text = ResourceUtils.getString(StringResources.app_pwd_different)
                pwdAgErr!!.visibility = View.VISIBLE
                pwdAgLayout!!.setBackgroundResource(DrawableIds.notedittext)
                EditTextUtils.requestFocus(this@SetupPwdActivity.pwdAg)
                return@setOnClickListener
            }
            // The loading indicator shown here is dismissed in the updatePassword callbacks.
            showLoading()
            verifyOktaPassword(pwdt)
        }
        pwdg!!.setOnClickListener {
            if (pwdissee) {
                pwdissee = false
                pwdg!!.setImageResource(DrawableIds.neye)
                this@SetupPwdActivity.pwd!!.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                pwdissee = true
                pwdg!!.setImageResource(DrawableIds.oeye)
                this@SetupPwdActivity.pwd!!.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
        }
        pwdgg!!.setOnClickListener {
            if (pwdgissee) {
                pwdgissee = false
                pwdgg!!.setImageResource(DrawableIds.neye)
                this@SetupPwdActivity.pwdAg!!.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                // The flag is set after the icon and transformation change rather than before, but
                // the end state matches the first toggle.
                pwdgg!!.setImageResource(DrawableIds.oeye)
                this@SetupPwdActivity.pwdAg!!.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                pwdgissee = true
            }
        }

        // Skip simply delegates to onBackPressed, which only calls the base implementation.
        tvSkip!!.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The null guard sends no request. The commit path always passes a non-null trimmed string.
     */
    private fun verifyOktaPassword(password: String?) {
        if (password == null) {
            return
        }
        userRepository.updatePassword(password, object : UserRepository.Callback {
            override fun onSuccess() {
                // Binding starts before the loading indicator is dismissed, but bindCdlUser's
                // callbacks do not wait on it. dismissLoading can also be reached again through
                // onComplete, depending on which callbacks the repository invokes.
                ToastUtils.show(ResourceUtils.getString(StringResources.app_password_step_successfully))
                bindCdlUser()
                dismissLoading()
            }

            override fun onError(error: Throwable) {
                // Shows the error's own message when it has one, otherwise a generic parse-error
                // string, in the shared error layout rather than under a field.
                errorLabel?.text = if (!StringUtils.isEmpty(error.message)) error.message else ResourceUtils.getString(StringResources.net_data_parse_error)
                errorLayout?.visibility = View.VISIBLE
                dismissLoading()
            }

            override fun onComplete() {
                dismissLoading()
            }
        })
    }

    /**
     * Records a profile and a "Login" event only when a user id exists. Navigation happens either
     * way.
     */
    private fun pageToBuilding() {
        val id = userRepository.getUserId()
        id?.let {
            val profileData = ProfileData(
                id = id,
                name = userRepository.getUserName(),
                mobile = userRepository.getPhone(),
            )
            ProfileCreator.addProfile((profileData))
            mixpanelTrack("Login", JSONObject())
        }
        // A request already sent routes to the request-sent page with no extras. Otherwise the
        // building page receives this screen's intent extras, including PAGE_SCENE and
        // VERIFY_CODE_TYPE if present.
        if (userRepository.isRequestSent()){
            navigateTo(this, "/onboarding/requesetsent", null)
        }else {
            navigateTo(this, "/onboarding/building", intent.extras)
        }
    }

    /**
     * The type passed to onSuccess is ignored, and every success leads to pageToBuilding. On
     * failure the session is cleared before navigating to the login route, so the user is not left
     * half signed in.
     */
    private fun bindCdlUser() {
        userRepository.bindUser(true, object : UserRepository.LoginCallback {
            override fun onSuccess(type: String) {
                pageToBuilding()
            }

            override fun onError(error: Throwable) {
                SessionHelper.clear()
                Log.i("JJ LOG", "JJ LOG LOGIN PAGE 333")
                navigateTo(this@SetupPwdActivity, "/auth/oktalogin", null)
            }
        })
    }


}
