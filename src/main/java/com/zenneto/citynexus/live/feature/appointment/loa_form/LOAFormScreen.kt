/*
 * Shows a Letter of Authorization form where the user enters a representative's name and mobile
 * number, attaches an e-signature, and hands these back to the previous screen. LOAFormScreen is
 * the stateful wrapper: it resolves ESignatureVM from the navigation back stack, collects its
 * signature bitmap, and on submit writes the results into the previous entry's SavedStateHandle.
 * LOAStatelessScreen holds the text input and layout and reports events only through callbacks, so
 * it can be previewed with its defaults. Submission stores the values first and then pops back.
 */
package com.zenneto.citynexus.live.feature.appointment.loa_form

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import bitmaputils.getEncoded
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import theme.AppColors

import com.zenneto.citynexus.design.component.CdlSignatureField
import com.zenneto.citynexus.design.v2.CDLTextFieldV2 as textField
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.navigation.utils.LocalNavController

import org.koin.androidx.compose.koinViewModel

/**
 * Wires navigation and the signature ViewModel into LOAStatelessScreen; onSignatureClick is passed
 * through unchanged, so opening the signature screen is left to the caller.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
fun LOAFormScreen(
    onSignatureClick: () -> Unit = {}
) {
    val navController = LocalNavController.current
    // Requires a current back stack entry; the !! throws a NullPointerException if the composable
    // runs outside a navigation destination.
    val backStackEntry = navController.currentBackStackEntry!!
    
    // 收集 E-Sign 签名数据
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val parentRoute = backStackEntry.destination.parent?.route
    // With no parent graph the ViewModel is scoped to the ambient store owner; otherwise it is
    // scoped to the parent graph's entry, so other destinations in that graph that ask for
    // ESignatureVM from the same entry get the same instance and signature.
    val viewModel = if (parentRoute == null) {
        koinViewModel<ESignatureVM>(viewModelStoreOwner = viewModelStoreOwner)
    } else {
        // 与父导航图共享 ViewModel
        val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentRoute) }
        koinViewModel<ESignatureVM>(viewModelStoreOwner = parentEntry)
    }
    // Lifecycle-aware collection pauses while the screen is below STARTED; the State itself is
    // passed down, so its value is read where it is used, including at submit time.
    val signature = viewModel.signatureFlow.collectAsStateWithLifecycle()
    
    // The name, mobile number and signature (PNG in Base64) reach the previous screen with the
    // KEY_LOA_SUBMITTED flag, set last.
    LOAStatelessScreen(
        onBackClick = { navController.popBackStack() },
        onSignatureClick = onSignatureClick,
        onSubmitClick = { name, mobile ->
            // 通知上一页表单已提交
            navController.previousBackStackEntry?.savedStateHandle?.apply {
                set("KEY_LOA_NAME", name)
                set("KEY_LOA_MOBILE", mobile)
                set("KEY_LOA_SIGNATURE", signature.value?.asAndroidBitmap()?.getEncoded())
                set("KEY_LOA_SUBMITTED", true)
            }
        },
        signature = signature
    )
}

/**
 * Stateless form body; every parameter has a default, so it can render in a preview without
 * navigation or a ViewModel.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
fun LOAStatelessScreen(
    onBackClick: () -> Unit = {},
    onSignatureClick: () -> Unit = {},
    onSubmitClick: (name: String, mobile: String) -> Unit = { _, _ -> },
    signature: State<ImageBitmap?> = mutableStateOf(null)
) {
    // Saveable, so what is typed is kept while the signature is signed on its own screen.
    var representativeName by rememberSaveable { mutableStateOf("") }
    // Neither field is checked for format or emptiness before submit.
    var mobileNumber by rememberSaveable { mutableStateOf("") }

    CDLTopBarScreenV2(
        title = "Letter Of Authorization",
        onBack = onBackClick,
        content = {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                textField(
                    label = "Representative’s Full Name (as in NRIC) *",
                    value = representativeName,
                    placeholder = "",
                    onValueChange = { representativeName = it }
                )

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                textField(
                    label = "Mobile Number",
                    value = mobileNumber,
                    placeholder = "",
                    onValueChange = { mobileNumber = it }
                )

                Text(
                    modifier = Modifier.padding(vertical = 24.dp),
                    text = "I hereby authorize the following representative to collect my keys on my behalf.",
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = AppColors.textColor(),
                        fontSize = 14.sp
                    )
                )

                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = "Your E-Signature*",
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = AppColors.textColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )

                // Shows the current signature bitmap, or null before one is captured, and forwards
                // taps to onSignatureClick.
                CdlSignatureField(
                    bitmap = signature.value,
                    onClick = onSignatureClick
                )

                // fillMaxSize lets the box take the remaining height so the aligned button sits at
                // its bottom edge; the button's own align overrides the box's TopStart alignment.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only the signature gates submission; an empty name or mobile number still
                    // leaves the button enabled.
                    val isSubmitEnabled = signature.value != null

                    // onSubmitClick runs before onBackClick, so the results are already in the
                    // previous entry's SavedStateHandle when the pop returns to it.
                    CdlDefaultButtonV2(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth(),
                        text = "Submit",
                        enabled = isSubmitEnabled,
                        onClick = {
                            onSubmitClick(representativeName, mobileNumber)
                            onBackClick()
                        }
                    )
                }
            }

        }
    )

}
