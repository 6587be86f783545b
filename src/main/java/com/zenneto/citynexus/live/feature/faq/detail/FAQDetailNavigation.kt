/*
 * Adds the FAQ detail destination and the call that opens it for an id; the destination gets its
 * view model from Koin, collects its state with lifecycle awareness and passes it to
 * FAQDetailScreen.
 */
package com.zenneto.citynexus.live.feature.faq.detail

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.live.feature.faq.FaqRoutes
import org.koin.androidx.compose.koinViewModel

fun NavGraphBuilder.faqDetailScreen(
    onBackClick: () -> Unit,
    onClickCustomerCare: () -> Unit,
) {
    composable(
        route = FaqRoutes.detailRoute(),
    ) {
        val vm = koinViewModel<FAQDetailViewModel>()
        val state by vm.state.collectAsStateWithLifecycle()
        FAQDetailScreen(state, onBackClick, onClickCustomerCare)
    }
}

/**
 * Replaces the {id} placeholder as plain text, so id 12 produces the route with "12" in its place.
 */
fun NavHostController.navigateToFaqDetail(id: Int) {
    return navigate(FaqRoutes.detailRoute().replace(
        "{id}",
        id.toString()
    ))
}
