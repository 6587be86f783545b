/*
 * Loads the work menu arrangement once, when the view model is created, and hands it to the
 * injected arrangeable-list holder. The view model also exposes that holder's methods through
 * Kotlin delegation. saveArrangements is passed as the holder's save callback: it turns shortcut
 * items back into work menus and stores them through the company repository.
 */
package com.zenneto.citynexus.work.feature.shortcuts

import androidx.lifecycle.viewModelScope
import app.home.items.ShortcutItem
import mapper.toShortcutItem
import app.menu.ArrangeableList
import app.menu.ShortcutsUiState
import com.zenneto.citynexus.company.model.WorkMenu
import companyrepo.CompanyRepository
import com.zenneto.citynexus.util.base.BaseViewModel
import appconfig.AppConfigRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ShortcutsViewModel(
    appConfigRepository: AppConfigRepository,
    private val companyRepository: CompanyRepository,
    private val stateHolder: ArrangeableList<ShortcutItem, ShortcutsUiState<ShortcutItem>>,
) : BaseViewModel(),
    ArrangeableList<ShortcutItem, ShortcutsUiState<ShortcutItem>> by stateHolder {
    init {
        viewModelScope.launch {
            // Only the flow's first value is read, so later changes to the setting do not reload
            // the menus.
            val isFavoriteEnabled = appConfigRepository.getShortcutsEnabledFlow().first()
            val workArrangement = companyRepository.getWorkArrangementMenu(isFavoriteEnabled)
            val main = workArrangement.main.map { it.toShortcutItem() }
            val sub = workArrangement.seeAll.map { it.toShortcutItem() }

            stateHolder.setArrangements(main, sub, null, ::saveArrangements)
        }
    }

    fun saveArrangements(
        main: List<ShortcutItem>,
        sub: List<ShortcutItem>,
    ) {
        // Ids for which WorkMenu.fromId returns null are dropped, so they are left out of the save
        // instead of failing it.
        val mainWorkMenus = main.map { it.id }.mapNotNull { WorkMenu.fromId(it) }
        val subWorkMenus = sub.map { it.id }.mapNotNull { WorkMenu.fromId(it) }
        companyRepository.saveMenus(mainWorkMenus, subWorkMenus)
    }

    override fun add(item: ShortcutItem) = stateHolder.add(item)

    override fun remove(item: ShortcutItem) = stateHolder.remove(item)
}
