package com.alromex.boyan.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.alromex.home.ui.main.explore.ExploreFragmentNew
import com.zenneto.citynexus.navigation.navigator.fragment.fragment
import navigation.ExploreDestination

/**
 * The Explore destination (ExploreDestination, where the explore link goes): the Explore tab's page.
 */
fun NavGraphBuilder.exploreGraph() {
    navigation(route = ExploreDestination.INSTANCE.homeRoute, startDestination = ExploreDestination.INSTANCE.videoListRoute) {
        fragment(ExploreDestination.INSTANCE.videoListRoute, ExploreFragmentNew::class.java)
    }
}
