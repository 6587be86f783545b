/*
 * Login screen offering two routes into the app, forwarding its own intent extras to whichever
 * screen comes next. The continue button either opens SocialRedirectActivity directly when no
 * token is saved, or hands the saved token to SessionHelper.logout with the END_OKTA_SESSION
 * marker. The biometric button appears only when the repository reports a session; it unlocks a
 * cipher, decrypts the stored token and logs in with it. Success goes through
 * SocialRedirectActivity.navigateAfterLogin, and failure falls back to the redirect screen. An
 * IS_TIME_OUT extra shows a one-time expiry dialog; with no such flag and no session, the screen
 * redirects at once.
 */
package com.zenneto.citynexus.auth.login

import android.content.Intent
import android.util.Log
import android.view.View
import com.zenneto.citynexus.auth.databinding.ActivityOktaloginAuthBinding
import com.zenneto.citynexus.biometric.BiometricTokenStore
import com.zenneto.citynexus.biometric.BiometricsHelper
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.util.delegate.activityViewBinding
import com.alromex.dependency.spanner.CommonCenterDmlDialog
import com.alromex.frame.view.BaseActivity
import db.SessionHelper
import db.ToastUtils
import javax.crypto.Cipher
import org.koin.android.ext.android.inject

class OKTALoginActivity : BaseActivity() {

    private val binding by activityViewBinding(ActivityOktaloginAuthBinding::inflate)
    private val biometricsHelper by lazy { BiometricsHelper(this) }
    private val userRepository: UserRepository by inject()

    private fun authenticateWithBiometric() {

        // The three lambdas handle cancel, error and success, in that order; success receives the
        // authenticated Cipher.
        biometricsHelper.authenticateForDecrypt(
            {
                Log.d("biometric", "cancel")
            },
            {
                Log.d("biometric", "error")
                ToastUtils.show(it)
            },
            {
                loginWithToken(it)
            },
        )
    }

    /**
     * The cipher comes from the biometric success callback and is what BiometricTokenStore uses to
     * decrypt the stored token.
     */
    fun loginWithToken(cipher: Cipher) {
        showLoading()
        val decryptedToken = BiometricTokenStore.INSTANCE.decryptToken(cipher)
        userRepository.loginWithStoredToken(decryptedToken, object : UserRepository.LoginCallback {
            override fun onSuccess(type: String) {
                dismissLoading()
                SocialRedirectActivity.navigateAfterLogin(
                    this@OKTALoginActivity,
                    userRepository,
                    this@OKTALoginActivity.intent.extras,
                )
            }

            override fun onError(error: Throwable) {
                dismissLoading()
                showErrorToast()
                // A failed token login sends the user to the redirect screen to sign in again.
                startRedirectActivity()
            }
        })
    }

    override fun bandLayout() = 0

    override fun initData() {
    }

    private fun startRedirectActivity() {
        // Read before the local val below shadows the activity's intent property.
        val extras = intent.extras
        val intent = Intent(this, SocialRedirectActivity::class.java)
        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    override fun intView() {
        binding.btnContinue.setOnClickListener {
            val token = userRepository.getSavedToken()
            if (token.isNullOrEmpty()) {
                startRedirectActivity()
            } else {
                // END_OKTA_SESSION is the value SocialRedirectActivity.logout compares the
                // redirect state against to choose a local logout.
                SessionHelper.logout(this, token, END_OKTA_SESSION)
            }
        }

        with(binding.gpBiometric) {
            visibility = if (userRepository.hasSession()) View.VISIBLE else View.GONE
        }
        binding.btnBiometric.setOnClickListener {
            authenticateWithBiometric()
        }
        if (intent.getBooleanExtra(IS_TIME_OUT, false)) {
            // The dialog is looked up by tag so a dialog restored by the fragment manager is not
            // shown a second time.
            val alreadyShown = supportFragmentManager.findFragmentByTag("time-out-alert") != null
            if (!alreadyShown) {
                // Removed before the dialog shows, so the extras forwarded by
                // startRedirectActivity no longer carry the time-out flag.
                intent.removeExtra(IS_TIME_OUT)
                CommonCenterDmlDialog(
                    null,
                    "Your session has expired. Please login again.",
                    "Ok",
                    null,
                ) {
                    startRedirectActivity()
                }.show(supportFragmentManager, "time-out-alert")
            }
        } else if (!userRepository.hasSession()) {
            startRedirectActivity()
        }
    }

    override fun isNoConnectionObserver() = false

    private fun showErrorToast() {
        ToastUtils.show("Sorry, there seems to be a problem. Please try again.")
    }

    companion object {
        const val END_OKTA_SESSION = "END_OKTA_SESSION"
        const val IS_TIME_OUT = "IS_TIME_OUT"
    }
}
