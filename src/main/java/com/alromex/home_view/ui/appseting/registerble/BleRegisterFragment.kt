/*
 * A fragment that registers a phone number for Bluetooth access through BleManager and then
 * synchronizes the result. On view creation it registers itself as the manager's listener, checks
 * Bluetooth permissions on Android 12 and above, and wires the phone, code and hidden password
 * inputs. Tapping the phone input's function button sends an SMS code. OK then confirms the code,
 * and that callback starts a sync. onInit sets firstTimeRegister, which decides whether the later
 * onSynchronize shows a success dialog or a toast and closes the activity. Country codes loaded in
 * onCreate feed a radio dialog that sets the prefix joined to the number.
 */
package com.alromex.home_view.ui.appseting.registerble

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.result.ResultObserver
import com.alromex.dependency.bean.SelectBean
import com.alromex.dependency.spanner.CommonRadioDialog
import com.alromex.frame.view.BaseFragment
import app.phone.CountryCode
import app.phone.formatCountryCode
import db.StringUtils
import db.ToastUtils
import app.res2.R
import oa.bind
import org.koin.android.ext.android.inject
import p2.BleInitCallback
import p2.BleManager
import p2.BleStatusListener
import p2.BleSyncCallback
import p2.ConfirmRegisterCallback
import p2.SmsSendCallback
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class BleRegisterFragment : BaseFragment() ,BleStatusListener,BleSyncCallback,BleInitCallback,ConfirmRegisterCallback, SmsSendCallback{
    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; newInstance simply delegates here.
         */
        fun createInstance(): BleRegisterFragment {
            val args = Bundle()
            val fragment = BleRegisterFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance() = createInstance()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = inflater.inflate(R.layout.cdl_fragment_ble_registration, null)

    private val userRepository by inject<UserRepository>()

    /**
     * Filled asynchronously from onCreate and empty until then; while it is empty, tapping the
     * country icon does nothing.
     */
    private var countrySelectBeans: List<SelectBean> = emptyList()

    private lateinit var inputPhone: InputLayout
    private lateinit var inputCode: InputLayout
    private lateinit var inputPwd: InputLayout
    private lateinit var btnOk: Button



    /**
     * Set true as soon as sending is tapped, before the SMS result arrives, and never reset; OK
     * only acts once it is true.
     */
    private var hasSendCode = false
    /**
     * Written by onInit: false only when init succeeded and the user is already registered, true
     * otherwise. onSynchronize branches on it.
     */
    private var firstTimeRegister = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val observable = userRepository.countryCodes()

        bind(observable)
            .subscribe(object : ResultObserver<List<CountryCode>>() {
                override fun onSuccess(result: List<CountryCode>) {
                    // Only the bean whose areaCode equals the phone input's current icon text is
                    // marked checked, so the dialog opens on the current prefix.
                    countrySelectBeans = result.map {
                        SelectBean(it.areaCode, it.formatCountryCode(), (it.areaCode == inputPhone.iconText))
                    }
                }
            })
    }

    private fun activateBleWithPermissionCheck() {
        // From API 31 (S) the scan, connect and advertise permissions must be granted at runtime;
        // older versions go straight to activation.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            if(EasyPermissions.hasPermissions(activity!!, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)){
                Timber.tag("JJ LOG").e("JJ LOG activateBleWithPermissionCheck 11")
                // Have permission, do the thing!
                activatedWithPermission()
            } else {
                Timber.tag("JJ LOG").e("JJ LOG activateBleWithPermissionCheck 00")
                // Request code 1234; the user's answer comes back through
                // onRequestPermissionsResult.
                EasyPermissions.requestPermissions(
                    activity!!,
                    "message",
                    1234,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                )
            }
        }else{
            Timber.tag("JJ LOG").e("JJ LOG activateBleWithPermissionCheck 22")
            activatedWithPermission()
        }

    }

    private fun activatedWithPermission() {
        // Resets the manager, then registers this fragment again as the listener for its
        // callbacks.
        BleManager.reset()
        BleManager.registerCallbacks(context!!, this@BleRegisterFragment)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After forwarding to EasyPermissions, the manager is reset and re-registered for every
        // request code and result, whether the permissions were granted or not.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, activity
        )
        Timber.tag("JJ LOG").e("JJ LOG ON REQUEST PERMISSIONRESULT")
        BleManager.reset()
        BleManager.registerCallbacks(context!!, this@BleRegisterFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers before the permission check. When permission is already held,
        // activatedWithPermission resets and registers a second time.
        BleManager.registerCallbacks(requireContext(), this);
        this.activateBleWithPermissionCheck()

        btnOk = view.findViewById(R.id.btn_ok)
        inputCode = view.findViewById(R.id.input_code)
        inputPwd = view.findViewById(R.id.input_password)
        inputPhone = view.findViewById(R.id.input_phone)

        inputCode.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Enables OK only while the code field has text; typing one character enables it,
                // and clearing the field disables it again.
                btnOk.isEnabled = s.toString().length > 0
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        inputPwd.addTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Edits to the password field re-evaluate the button from the trimmed code field
                // rather than the password itself.
                val pwdLength = inputCode.editText.text.toString().trim().length
                btnOk.isEnabled = pwdLength > 0
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        inputPwd.visibility  = View.GONE

        inputPhone.setOnTvIconClick {
            if (countrySelectBeans.isNotEmpty()) {
                CommonRadioDialog(
                    countrySelectBeans.toMutableList(),
                    {
                        // The edited list replaces the stored beans, so the next dialog opens on
                        // this choice. The checked bean's key becomes the icon text, or null if
                        // none is checked.
                        countrySelectBeans = StringUtils.deepCopy(it.toMutableList())

                        val find = it.find { item -> item.isCheck }
                        onSelectedCountry(find?.key)
                    }
                ).show(childFragmentManager.beginTransaction(), "country-dialog")
            }
        }
        inputPhone.setOnFuncClickListener (onFuncClickListener)
        // Prefills the number and prefix from the repository; the prefix may be overwritten once
        // the country list is chosen from.
        inputPhone.setText(userRepository.phoneNumber)
        onSelectedCountry(userRepository.countryCode)

        // Tapping OK before a code was requested does nothing; otherwise loading stays shown until
        // the sync result.
        btnOk.setOnClickListener {
            if(hasSendCode){
                showLoading()
                BleManager.confirmRegister(inputCode.editTextString, this)
            }
        }

        // Starts disabled; the code watcher turns it on once a code is typed.
        btnOk.isEnabled = false
    }

    private fun onSelectedCountry(countryCode: String?) {
        inputPhone.setIconText(countryCode)
    }


    private val onFuncClickListener = View.OnClickListener {
        showLoading()
        hasSendCode = true
        val phone = inputPhone.editText.text.toString().trim()

        // The prefix and the trimmed number are joined without a separator, so icon text "65" and
        // number "91234567" give "6591234567".
        val newPhone = "${inputPhone.iconText}${phone}"
        BleManager.sendSmsCode(newPhone, this)
        Timber.tag("JJ LOG").e("JJ LOG functiononclick:%s", newPhone)
    }

    /**
     * The success flag and key are not checked; a sync is always started, and onSynchronize
     * handles the outcome.
     */
    override fun onConfirmRegisterBack(success: Boolean, key: String?) {
        //now invoke sync
        BleManager.synchronize(this)
    }

    override fun onSmsSendBack(success: Boolean) {
        // Loading is dismissed whether or not the SMS was sent, and hasSendCode stays true either
        // way.
        dismissLoading()
    }

    override fun onInit(success: Boolean, registered: Boolean) {
        Timber.tag("JJ LOG").e("JJ LOG ONINIT:"+success+"registered:"+registered)

        // Already registered: a non-cancelable dialog offers OK to close the screen, Sync to
        // synchronize again, or Logout.
        if(success && registered){
            firstTimeRegister = false
            val key = BleManager.virtualKey()
            AlertDialog.Builder(activity!!)
                .setCancelable(false)
                .setTitle("Message")
                .setMessage("You have successfully registered for bluetooth access. Please tap on the access tab and place it near the reader to use this feature. Please also ensure that your bluetooth is turned on in your device setting.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    activity!!.finish();
                }
                .setNeutralButton("Sync") { dialog, _ ->
                    BleManager.synchronize(callback = this)
                }
                .setNegativeButton("Logout"){ dialog, _ ->
                    dialog.dismiss()
                    showLoading()
                    BleManager.logout(this)
                }
                .show()

            // the key itself is a credential and is not written to the log
            Timber.tag("JJ LOG").e("JJ LOG VIRTUAL KEY:%s", if (key.isNullOrEmpty()) "" else "***")
        }else{
            // Init failed or no registration exists yet, so the next sync result is treated as the
            // end of a first registration.
            firstTimeRegister = true
        }

    }

    override fun onSynchronize(success: Boolean) {
        //back from synchronize request trigger
        if(firstTimeRegister)  activity!!.runOnUiThread {
            dismissLoading()
            Timber.tag("jj log")
                .e("JJ LOG ON CONFIRM REGISTER BACK:%s", success)

            if (success) {
                val key = BleManager.virtualKey()

                AlertDialog.Builder(activity!!)
                    .setCancelable(false)
                    .setTitle("Success")
                    .setMessage("You have succesfully register for BLE access.\nYour key is \n${key}\nPlease tap on the access tab to use this feature.")
                    .setNeutralButton("Sync") { dialog, _ ->
                        BleManager.synchronize(callback = this)
                    }
                    .setNegativeButton("Logout"){ dialog, _ ->
                        dialog.dismiss()
                        showLoading()
                        BleManager.logout(this)
                    }
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                        activity!!.finish();
                    }
                    .show()

            }
        } else{
            // Already-registered path: any sync result, success or failure, is shown as a toast
            // and closes the activity.
            activity!!.runOnUiThread{
                ToastUtils.show( "Sync status: ${success}")
                activity!!.finish()
            }
        }
    }

    override fun onLogout(success: Boolean) {
        Timber.tag("JJ LOG").e("JJ LOG ON LOGOUT%s", success)

        // A detached fragment ignores the result. Loading is always dismissed, and only a
        // successful logout closes the screen.
        val activity: androidx.fragment.app.FragmentActivity = activity ?: return
        // Runs on the UI thread because dismissing loading, showing the toast and finishing the
        // activity all touch the UI.
        activity.runOnUiThread {
            dismissLoading()
            if(success) {
                ToastUtils.show("Logout Successful")
                activity.finish()
            }
        }
    }
}
