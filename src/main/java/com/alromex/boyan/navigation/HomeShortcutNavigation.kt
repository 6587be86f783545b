package com.alromex.boyan.navigation

import android.app.Activity
import androidx.navigation.NavHostController
import app.happening.HappeningList
import app.home.items.ShortcutItem
import com.zenneto.citynexus.company.model.WorkMenu
import com.zenneto.citynexus.design.component.seeAllItem
import com.zenneto.citynexus.live.feature.shortcuts.navigateToHomeShortcuts
import com.zenneto.citynexus.live.navigation.navigateToPropertyMenu
import com.zenneto.citynexus.navigation.base.ExternalLink
import com.zenneto.citynexus.navigation.base.openLink
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.work.feature.shortcuts.navigateToShortcuts
import navigation.ExternalLinkNavigator

/** The happenings of one home row: the block list page (BlockListActivity) of the row's block. */
fun NavHostController.navigateToBlockList(title: String?, list: HappeningList) {
    val activity = context as? Activity ?: return
    openPage(activity, "/home/block/list", androidx.core.os.bundleOf(
        "BUNDLE_HAPPENING_BLOCK" to list.id,
        "BUNDLE_HAPPENING_TYPE" to list.workOrPersonal.value,
    ))
}

/** A Play or Work menu's shortcut: the page of its link (the home's Explore link: the home's Explore destination). */
fun openShortcutItem(activity: Activity, controller: NavHostController, item: ShortcutItem) {
    WorkMenu.fromId(item.id)?.let {
        if (it.link.startsWith("main://")) ExternalLinkNavigator.navigate(controller, ExternalLink.Explore) else openLink(activity, it.link, null)
    }
}

/** A Play tab shortcut. */
fun forwardResult(activity: Activity, controller: NavHostController, item: ShortcutItem) =
    openShortcutItem(activity, controller, item)

/** A Work tab shortcut: "See All" opens the workplace functions sheet, any other its page. */
fun navigateFromActivity(activity: Activity, controller: NavHostController, item: ShortcutItem) {
    if (item.id == seeAllItem.id) controller.navigateToShortcuts() else openShortcutItem(activity, controller, item)
}

/** A Live tab shortcut: "See All" opens the homebuyer functions sheet, a property menu its page. */
fun navigateWithResult(controller: NavHostController, item: ShortcutItem, activity: Activity) {
    if (item.id == seeAllItem.id) controller.navigateToHomeShortcuts() else controller.navigateToPropertyMenu(item.id)
}
