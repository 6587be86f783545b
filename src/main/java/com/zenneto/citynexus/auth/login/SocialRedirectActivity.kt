/*
 * Handles the browser redirect for login and logout. On create, a data URI containing "logout"
 * leads to a logout driven by its state parameter; otherwise the login page opens through
 * SessionHelper.showLogin and a 13-minute timer starts. If the timer finishes, /auth/oktalogin
 * opens with IS_TIME_OUT set. The login result arrives through onNewIntent, which cuts the code
 * out of the URI and exchanges it through UserRepository. On success, navigateAfterLogin records
 * analytics, clears SessionHelper and opens home. The launch extras are kept and passed along, and
 * at most one loading dialog is tracked at a time.
 */
package com.zenneto.citynexus.auth.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.zenneto.citynexus.analytics.EventTracker
import com.zenneto.citynexus.analytics.ProfileCreator
import com.zenneto.citynexus.analytics.SuperPropertiesInitializer
import com.zenneto.citynexus.navigation.base.openHome
import com.zenneto.citynexus.navigation.base.openPath
import com.zenneto.citynexus.user.repository.UserRepository
import com.alromex.frame.view.BaseActivity
import db.SessionHelper
import db.ToastUtils
import dialog.LoadingDialog
import java.time.Duration
import org.koin.android.ext.android.inject
import events.LoginSuccessEvent
import tracking.ProfileData

class SocialRedirectActivity : BaseActivity() {
    private var redirecting: Boolean = false
    private var stopped: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    private val userRepository: UserRepository by inject()
    /**
     * Taken only in onCreate; onNewIntent does not replace it, so later navigation uses the launch
     * extras.
     */
    private var extras: Bundle? = null
    private var countDownTimer: CountDownTimer? = null

    private val AUTH_CODE_PARAM = "?code="
    private val END_DELI = "&state="

    override fun bandLayout() = 0

    override fun intView() {
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extras = intent.extras
        Log.i("HAH : REDIRECT", "URI :" + intent.data)

        // A null data URI becomes the string "null", which has no "logout", so it takes the login
        // path.
        if ("${intent.data}".contains("logout")) {
            val state = extractState("${intent.data}")
            logout(state)
        } else {
            showLoginTab()
        }
    }

    private fun createAndStartTimer() {
        // Cancelling first leaves one running timer when showLoginTab is reached again from
        // onNewIntent.
        countDownTimer?.cancel()
        this.countDownTimer = null

        // 13 minutes is 780000 ms, with a tick each second.
        val timeout = Duration.ofMinutes(13).toMillis()

        countDownTimer =
            object : CountDownTimer(timeout, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.i("SocialRedirectActivity", "onTick $millisUntilFinished")
                }

                override fun onFinish() {
                    // This changes the stored extras bundle; when extras is null, a new bundle
                    // holding only the flag is used instead.
                    extras?.putBoolean(OKTALoginActivity.IS_TIME_OUT, true)
                    openPath(this@SocialRedirectActivity, "/auth/oktalogin", extras ?: bundleOf(OKTALoginActivity.IS_TIME_OUT to true))
                }
            }.also {
                it.start()
            }
    }

    override fun onDestroy() {
        // Cancelled so onFinish cannot navigate after the activity is destroyed.
        countDownTimer?.cancel()
        this@SocialRedirectActivity.countDownTimer = null
        super.onDestroy()
    }

    private fun logout(state: String) {
        // For the END_OKTA_SESSION state, this activity is restarted with the same extras and then
        // a local logout runs. For any other state, a remote logout runs; on success the session
        // is cleared, the login path opens and finishAffinity closes this task's activities.
        if (state == OKTALoginActivity.END_OKTA_SESSION) {
            val intent = Intent(this, SocialRedirectActivity::class.java)
            extras?.also { intent.putExtras(it) }
            startActivity(intent)
            userRepository.logoutLocal(null)
        } else {
            userRepository.logoutRemote(object : UserRepository.LogoutCallback {
                override fun onSuccess() {
                    SessionHelper.clear()
                    openPath(this@SocialRedirectActivity, "/auth/oktalogin", null)
                    finishAffinity()
                }

                override fun onError(error: Throwable) {
                    // On failure only a toast appears, and the user stays on this screen.
                    showErrorToast()
                }
            })
        }
    }

    private fun showLoginTab() {
        SessionHelper.showLogin(this)
        createAndStartTimer()
    }

    override fun onNewIntent(intent: Intent) {
        redirecting = true
        super.onNewIntent(intent)
        Log.i("HAH : REDIRECT", "URI :" + intent?.data?.buildUpon()?.clearQuery()?.build())
        val code = extractAuthCode("${intent?.data}")
        Log.i("HAH : REDIRECT", "JJ URI code received")
        if (intent?.data != null) {
            if (code.contains("logout")) {
                val state = extractState("${intent?.data}")
                logout(state)
            } else {
                showLoading()
                requestAccessToken(code)
            }
        } else {
            showLoginTab()
        }
    }

    private fun extractAuthCode(uriString: String): String {
        // Both substringAfter and substringBefore return the input unchanged when their delimiter
        // is missing.
        return uriString.substringAfter(AUTH_CODE_PARAM).substringBefore(END_DELI)
    }

    private fun extractState(uriString: String): String {
        // Everything after the first "state=" is kept, so "x?state=a&b=c" gives "a&b=c".
        return uriString.substringAfter("state=")
    }

    private fun requestAccessToken(code: String) {
        userRepository.exchangeCode(code, object : UserRepository.LoginCallback {
            override fun onSuccess(type: String) {
                // Navigation runs before dismissal; dismissLoading skips the dialog once the
                // activity is finishing.
                navigateAfterLogin(this@SocialRedirectActivity, userRepository, extras)
                dismissLoading()
            }

            override fun onError(error: Throwable) {
                showErrorToast()
                dismissLoading()
            }
        })
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showLoading() {
        // Any existing dialog is dismissed first, so dialogs do not stack.
        dismissLoading()
        loadingDialog = LoadingDialog(this).also { it.show() }
    }

    override fun dismissLoading() {
        // The dialog is only dismissed and dropped while it is showing and the activity is not
        // finishing.
        if (loadingDialog != null && loadingDialog!!.isShowing && !isFinishing) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    private fun showErrorToast() {
        ToastUtils.show("Sorry, there seems to be a problem. Please try again.")
    }

    companion object {
        /**
         * Also used by OKTALoginActivity after a biometric login. Analytics run only when a user
         * id exists, with missing names sent as empty strings. SessionHelper.clear and openHome
         * run in every case.
         */
        fun navigateAfterLogin(activity: AppCompatActivity, userRepository: UserRepository, bundle: Bundle?) {
            userRepository.getUserId()?.let { userId ->
                ProfileCreator.createProfile(
                    ProfileData(
                        userId = userId,
                        email = userRepository.getEmail(),
                        phone = userRepository.getPhone(),
                    ),
                )

                SuperPropertiesInitializer.setUserProperties(
                    firstName = userRepository.getFirstName().orEmpty(),
                    lastName = userRepository.getLastName().orEmpty(),
                    accountType = userRepository.getAccountType(),
                )

                EventTracker.track(LoginSuccessEvent())
            }

            SessionHelper.clear()

            openHome(activity, bundle)
        }
    }
}
