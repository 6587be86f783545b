package com.alromex.boyan.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import app.ui.detail.ExploreDetailArgs
import com.alromex.home.ui.main.explore.ExploreFragmentNew
import com.zenneto.citynexus.explore.detail.navigateToBlockDetail
import com.zenneto.citynexus.navigation.navigator.fragment.fragment
import navigation.ExploreDestination

/**
 * The Explore destination (ExploreDestination, where the explore link goes): the Explore tab's page, whose
 * happenings and banners open their detail.
 */
fun NavGraphBuilder.exploreGraph(controller: NavHostController) {
    navigation(route = ExploreDestination.INSTANCE.homeRoute, startDestination = ExploreDestination.INSTANCE.videoListRoute) {
        fragment(ExploreDestination.INSTANCE.videoListRoute, ExploreFragmentNew::class.java) { fragment, _ ->
            fragment.initCallbacks { item, isBanner ->
                controller.navigateToBlockDetail(ExploreDetailArgs(item.id, item.title.orEmpty(), isBanner, false, true))
            }
        }
    }
}
