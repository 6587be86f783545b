/*
 * Shows a "Contact Us" list built from the care submission view model's UI state. ContactUsScreen
 * gets that view model from Koin, bound to the parent navigation graph's back stack entry when the
 * destination has a parent route, or else to the ambient ViewModelStoreOwner. Binding to the
 * parent entry lets screens in the same graph read one state. The screen collects uiState and
 * passes the contacts into a LazyColumn, where ContactUsItem draws one column per contact.
 */
package com.zenneto.citynexus.care.hep.feature.create.contactus

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.layout.Spacer
import com.zenneto.citynexus.care.hep.feature.create.CareSubmissionViewModel
import com.zenneto.citynexus.care.hep.feature.create.ContactDial
import com.zenneto.citynexus.design.component.CDLTopBarScreen as CdlTopBarScreen
import com.zenneto.citynexus.navigation.utils.LocalNavController
import customercare.CustomerCareContactInfo
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.LocalKoinScope
import theme.AppColors

@Composable
internal fun ContactUsScreen(
    onClickBack: () -> Unit,
) {
    val navController = LocalNavController.current
    // The `!!` requires this composable to run inside a navigation destination; with no current
    // back stack entry it throws NullPointerException.
    val backStackEntry = navController.currentBackStackEntry!!
    // checkNotNull throws IllegalStateException with this message when no owner is provided.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val koinScope = LocalKoinScope.current
    // The view model is shared with the parent navigation graph when there is one
    val parentRoute = backStackEntry.destination.parent?.route
    val careSubmissionViewModel: CareSubmissionViewModel = if (parentRoute == null) {
        koinViewModel(viewModelStoreOwner = viewModelStoreOwner, scope = koinScope)
    } else {
        // Keyed on backStackEntry, so the parent lookup runs once per entry rather than on every
        // recomposition; getBackStackEntry throws if the parent route is not on the back stack.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(parentRoute)
        }
        koinViewModel(viewModelStoreOwner = parentEntry, scope = koinScope)
    }

    // Collection pauses while the lifecycle is below STARTED, and reading uiState.value below
    // recomposes the list on each new state.
    val uiState = careSubmissionViewModel.uiState.collectAsStateWithLifecycle()
    CdlTopBarScreen(
        title = "Contact Us",
        onBackClick = onClickBack,
        content = {
            Spacer(modifier = Modifier.height(16.dp))
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // One row per care contact. An empty list renders no rows, only the spacer.
                items(
                    uiState.value.contactData?.contacts.orEmpty(),
                    itemContent = { widget ->
                        ContactUsItem(
                            contact = widget,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                )
            }
        }
    )
}

@Composable
fun ContactUsItem(
    contact: CustomerCareContactInfo,
    modifier: Modifier = Modifier
) {
    // The padding adds up to 36dp horizontally and 32dp vertically.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp + 16.dp, vertical = 16.dp + 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's uppercase() is locale-invariant, so a title of "Support" always renders as
        // "SUPPORT".
        Text(
            text = contact.title.uppercase(),
            style = MaterialTheme.typography.bodySmall.copy(
                color = AppColors.textGray,
                fontWeight = FontWeight.W400
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The number dials when tapped.
        val context = LocalContext.current
        Text(text = contact.name)
        // Tapping assumes the composition's context is an AppCompatActivity, because the cast
        // throws ClassCastException for any other context.
        Text(
            text = contact.contactNo,
            modifier = Modifier.clickable { ContactDial(context as AppCompatActivity, contact.contactNo).invoke() }
        )
        // Unlike the number, the email is plain text with no click action.
        Text(text = contact.email)

    }
}
