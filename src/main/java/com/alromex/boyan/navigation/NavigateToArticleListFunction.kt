/*
 * Binds a NavHostController into a no-argument callback that opens the article list destination.
 */
package com.alromex.boyan.navigation

import androidx.navigation.NavHostController
import article.navigateToArticleList

class NavigateToArticleListFunction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToArticleList()
    }
}
