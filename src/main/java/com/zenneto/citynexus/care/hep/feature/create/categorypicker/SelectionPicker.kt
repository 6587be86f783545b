package com.zenneto.citynexus.care.hep.feature.create.categorypicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.care.hep.feature.create.CareSubmissionViewModel
import com.zenneto.citynexus.care.hep.feature.create.SelectionType
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import com.zenneto.citynexus.navigation.utils.LocalNavController
import org.koin.androidx.compose.koinViewModel
import textcolors.textBlack

private const val pickerRoute = "customer_care_selection_picker/{selectionType}"

/** Lists the choices for one field of the enquiry form; a choice is set on the form's view model (the graph's). */
fun NavGraphBuilder.selectionPicker(onNavigateBack: () -> Unit) {
    composable(pickerRoute) { entry ->
        val navController = LocalNavController.current
        val type = SelectionType.valueOf(entry.arguments?.getString("selectionType").orEmpty())
        val parentRoute = entry.destination.parent?.route
        val viewModel: CareSubmissionViewModel = if (parentRoute == null) {
            koinViewModel()
        } else {
            val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
            koinViewModel(viewModelStoreOwner = parentEntry)
        }
        val form by viewModel.uiState.collectAsStateWithLifecycle()
        val options = remember(form, type) { viewModel.options(type) }
        CDLTopBarScreenV2(title = type.name, onBack = onNavigateBack) {
            LazyColumn {
                items(options) { option ->
                    Text(
                        text = option,
                        color = textBlack,
                        fontSize = 16.sp,
                        modifier = Modifier.fillMaxWidth().clickable {
                            viewModel.select(type, option)
                            onNavigateBack()
                        }.padding(horizontal = 20.dp, vertical = 16.dp),
                    )
                }
            }
        }
    }
}

fun NavHostController.navigateToPicker(type: SelectionType) {
    navigate(pickerRoute.replace("{selectionType}", type.name))
}
