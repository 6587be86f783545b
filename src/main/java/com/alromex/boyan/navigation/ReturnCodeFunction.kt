package com.alromex.boyan.navigation

import androidx.navigation.NavHostController

class ReturnCodeFunction(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(code: String) {
        // Hand the value back to the previous screen, then close this one
        navController.previousBackStackEntry?.savedStateHandle?.set("code", code)
        // This pop runs even when there is no previous entry, and the value is then dropped.
        navController.popBackStack()
    }
}
