package com.zenneto.citynexus.navigation.navigator.fragment

import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import uistate.CancelAppointmentUiState

/**
 * Kept per back stack entry of a fragment destination: the fragment manager that holds the entry's fragment, the
 * container view it sits in and its state. When the entry leaves the back stack, its fragment is removed.
 */
internal class NavBackStackEntryFragmentState : ViewModel() {
    private var fragmentManager: FragmentManager? = null
    private var containerView: FragmentContainerView? = null
    private val fragmentUiState = CancelAppointmentUiState()

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun containerView(): FragmentContainerView? = containerView

    fun setContainerView(view: FragmentContainerView) {
        containerView = view
    }

    fun fragmentUiState(): CancelAppointmentUiState = fragmentUiState

    override fun onCleared() {
        val manager = fragmentManager ?: return
        val fragment = containerView?.let { manager.findFragmentById(it.id) } ?: return
        if (!manager.isStateSaved) {
            manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
}
