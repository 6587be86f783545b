/*
 * Hosts the my-account Compose screen inside a ComposeView, wrapped in the app theme, and supplies
 * the hosting activity as a composition local. When the screen asks to log out, it passes a URI.
 * The fragment then builds and shows a confirmation dialog. Confirming opens that URI in a Custom
 * Tab, while cancelling dismisses the dialog. The dialog is kept in a field so that the cancel
 * callback can reach it after it has been built.
 */
package com.alromex.home.ui.main.account

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.resources12.StringIds
import com.zenneto.citynexus.design.theme.CdlTheme as cdlTheme
import com.zenneto.citynexus.design.theme.LocalActivity as localActivity
import com.zenneto.citynexus.myaccount.feature.MyAccountScreen
import com.alromex.dependency.button.ButtonsView.ButtonActionListener
import com.alromex.dependency.spanner.CommonDmlDialog
import com.alromex.home.ui.main.MainActivity
import db.ResourceUtils
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Compose-based host for the my-account screen. Owns the logout confirmation
 * dialog and opens the URI emitted by the screen in a Custom Tab.
 */
class MyAccountComposeFragment : Fragment(), CancelAdapt {
    /**
     * Replaced on each logout request. The dismiss lambda reads this field only when it is called,
     * so it dismisses whichever dialog is stored at that moment.
     */
    private var dialog: CommonDmlDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView =
            ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the destruction of the fragment's view
                // lifecycle, rather than to the view being detached from its window.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                setContent {
                    // The cast throws ClassCastException if this fragment is hosted by any
                    // activity other than MainActivity.
                    CompositionLocalProvider(
                        localActivity provides requireActivity() as MainActivity,
                    ) {
                        cdlTheme {
                            MyAccountScreen(
                                onLogOut = { uri ->
                                    dialog =
                                        createLogoutDialog(
                                            onDismiss = { dialog?.dismissAllowingStateLoss() },
                                            onOpen = { openUrl(uri) },
                                        )
                                    dialog?.show(parentFragmentManager, "logout_dialog")
                                },
                            )
                        }
                    }
                }
            }
        return composeView
    }

    /** Builds the logout confirmation dialog. */
    private fun createLogoutDialog(
        onDismiss: () -> Unit,
        onOpen: () -> Unit,
    ): CommonDmlDialog = CommonDmlDialog(
        ResourceUtils.getString(StringIds.home_want_logout),
        null,
        ResourceUtils.getString(StringIds.home_no),
        ResourceUtils.getString(StringIds.home_yes),
        DialogButtonListener(onOpen = onOpen, onDismiss = onDismiss),
    )

    /** Opens the given URI in a Custom Tab. */
    private fun openUrl(uri: Uri) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the confirm button is pressed.
        buildCustomTabsIntent().launchUrl(requireContext(), uri)
    }

    private fun buildCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent
        .Builder()
        .apply {
            setShowTitle(true)
            // The first animation is applied to the incoming tab and the second to the outgoing
            // activity. The exit animations apply the same pair when the tab closes.
            setStartAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
            setExitAnimations(requireActivity(), android.R.anim.fade_in, android.R.anim.fade_out)
        }.build()

    /**
     * Connects the two dialog button callbacks to lambdas: the negative
     * button dismisses the dialog, the positive button opens the URI.
     */
    private class DialogButtonListener(
        private val onOpen: () -> Unit,
        private val onDismiss: () -> Unit,
    ) : ButtonActionListener {
        // Bound to the negative button, which is labelled with the home_no string in
        // createLogoutDialog.
        override fun onCancel() {
            onDismiss()
        }

        override fun onConfirm() {
            onOpen()
        }
    }
}
