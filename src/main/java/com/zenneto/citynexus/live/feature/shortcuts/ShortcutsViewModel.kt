/*
 * Loads the stored menu state once, turns its main and other menus into shortcut items, and hands
 * both lists to the shared state holder. The holder gets saveArrangements as a callback, which
 * turns items back into menus by id and saves them through the repository.
 */
package com.zenneto.citynexus.live.feature.shortcuts

import com.zenneto.citynexus.property.model.PropertyMenuMapper
import repository.PropertyRepository
import com.zenneto.citynexus.property.model.PropertyMenu
import com.zenneto.citynexus.util.base.BaseViewModel
import com.zenneto.citynexus.util.extensions.launchRequest
import dispatcher.DispatcherProvider
import app.menu.ArrangeableList
import app.menu.ShortcutsUiState
import app.home.items.ShortcutItem

/**
 * All ArrangeableList calls are forwarded to stateHolder by delegation, so the screen and this
 * view model read and change the same arrangement state.
 */
internal class ShortcutsViewModel(
    private val propertyRepository: PropertyRepository,
    private val stateHolder: ArrangeableList<ShortcutItem, ShortcutsUiState<ShortcutItem>>,
    dispatchers: DispatcherProvider
) : BaseViewModel(), ArrangeableList<ShortcutItem, ShortcutsUiState<ShortcutItem>> by stateHolder {

    init {
        // Load the menus, show them and persist every rearrangement
        launchRequest({ propertyRepository.loadMenuState(false) }, dispatcher = dispatchers.main()) { menu ->
            val mainList = menu.mainMenus.map { PropertyMenuMapper.map(it) }
            val potentialList = menu.otherMenus.map { PropertyMenuMapper.map(it) }
            // The function reference gives the holder a way back to the repository.
            stateHolder.setArrangements(mainList, potentialList, null, ::saveArrangements)
        }
    }

    private fun saveArrangements(main: List<ShortcutItem>, others: List<ShortcutItem>) {
        // Any id for which PropertyMenu.findById gives null is dropped by mapNotNull, so saved
        // lists can be shorter than the shown ones.
        propertyRepository.saveMenus(
            main = main.map { it.id }.mapNotNull { PropertyMenu.findById(it) },
            others = others.map { it.id }.mapNotNull { PropertyMenu.findById(it) }
        )
    }
}
