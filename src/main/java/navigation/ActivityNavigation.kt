package navigation

import android.app.Activity
import model.MyRequest

/** The Compose home's openers of the View pages (ActivityNavigator): sign-in, the pending requests and one request's page. */
fun Activity.navigateToLogin() = ActivityNavigator.openOktaLogin(this)

fun Activity.navigateToMyRequests() = ActivityNavigator.openMyRequests(this)

fun Activity.navigateToMyRequest(request: MyRequest) = ActivityNavigator.openAddUser(this, request)
