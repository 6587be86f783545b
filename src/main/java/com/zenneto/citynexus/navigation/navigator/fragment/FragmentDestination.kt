/*
 * Hosts an Android Fragment as a Navigation Compose destination. The fragment extension registers
 * a composable route and, for each back stack entry, gets a NavBackStackEntryFragmentState view
 * model that supplies the fragment manager, a reusable FragmentContainerView and a
 * CancelAppointmentUiState. It hands these to ComposableDestinationFragment, which shows the
 * container through AndroidView and, in a DisposableEffect, either reuses the fragment already in
 * that container or creates and commits a new one. On dispose it marks the state stopped and
 * forwards pause and stop, and the next setup reads that flag to forward start and resume, so both
 * halves share the flag.
 */
package com.zenneto.citynexus.navigation.navigator.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import androidx.fragment.app.findFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uistate.CancelAppointmentUiState

@Composable
private fun <T : Fragment> ComposableDestinationFragment(
    fragment: Class<T>,
    cancelAppointmentUiState: CancelAppointmentUiState,
    containerId: Int,
    container: FragmentContainerView,
    modifier: Modifier = Modifier,
    containerManager: FragmentManager,
    entry: NavBackStackEntry,
    onUpdate: ActionTwoArgs<T, NavBackStackEntry, Unit> = { _: T, _: NavBackStackEntry -> },
) {
    // The effect below calls the latest onUpdate through this state, so passing a new lambda does
    // not restart the effect.
    val onUpdateUpdated by rememberUpdatedState(newValue = onUpdate)
    // This is assigned only in the AndroidView factory, and the effect reads its id, so the effect
    // depends on the factory having run first.
    lateinit var containerView: FragmentContainerView

    AndroidView(
        factory = {
            containerView = container
            containerView.apply {
                // This gives the container a fixed id so that findFragmentById and add below both
                // target it.
                this.id = containerId
            }
        },
        modifier = modifier
    )

    val context = LocalContext.current

    // The effect is disposed and set up again whenever the manager, the fragment class or the UI
    // state object changes.
    DisposableEffect(key1 = containerManager, key2 = fragment, key3 = cancelAppointmentUiState) {
        val fragment: Fragment =
            containerManager.findFragmentById(containerView.id)?.also {
                // An existing fragment that was stopped on dispose is brought back to resumed
                if (cancelAppointmentUiState.isStopped()) {
                    cancelAppointmentUiState.setStopped(false)
                    it.forwardLifecycleEvent(event = Lifecycle.Event.ON_START)
                    it.forwardLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
            } ?: containerManager
                .fragmentFactory.instantiate(context.classLoader, fragment.name).apply {
                    setInitialSavedState(cancelAppointmentUiState.savedState())
                    arguments = entry.arguments
                    containerManager.commitNow {
                        setReorderingAllowed(true)
                        // The tag is the container id as text, so an id of 12345 gives the tag
                        // "12345".
                        add(containerView.id,this@apply,containerId.toString())
                    }
                }
        // This cast is unchecked, because the found fragment is typed only as Fragment.
        onUpdateUpdated(fragment as T, entry)
        onDispose{
            // When the manager has already saved its state, dispose does nothing more, so the
            // stopped flag stays unset and the next setup does not forward start and resume.
            if(containerManager.isStateSaved) {
                return@onDispose
            }
            cancelAppointmentUiState.setStopped(true)
            fragment.forwardLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fragment.forwardLifecycleEvent(Lifecycle.Event.ON_STOP)
        }

    }
}

// Fragment callbacks run before the registry moves up and after it moves down
@SuppressLint("RestrictedApi")
private fun Fragment.forwardLifecycleEvent(event: Lifecycle.Event) {
    // This cast assumes that the fragment's lifecycle object is a LifecycleRegistry.
    val lifecycleRegistry = lifecycle as LifecycleRegistry
    // Events other than start, resume, pause and stop are ignored.
    when (event) {
        Lifecycle.Event.ON_START -> {
            onStart()
            lifecycleRegistry.handleLifecycleEvent(event)
        }
        Lifecycle.Event.ON_RESUME -> {
            onResume()
            lifecycleRegistry.handleLifecycleEvent(event)
        }
        Lifecycle.Event.ON_PAUSE -> {
            lifecycleRegistry.handleLifecycleEvent(event)
            onPause()
        }
        Lifecycle.Event.ON_STOP -> {
            lifecycleRegistry.handleLifecycleEvent(event)
            onStop()
        }
        else -> Unit
    }
}


/**
 * This uses the child manager of the enclosing fragment when the view sits inside one, and
 * otherwise the activity's manager, so the context must be a FragmentActivity.
 */
private fun View.findFragmentManager(): FragmentManager {
    val fragment = try {
        // findFragment throws IllegalStateException when no fragment owns the view, which is
        // mapped to null.
        findFragment<Fragment>()
    } catch (e: IllegalStateException) {
        null
    }
    return fragment?.childFragmentManager ?: (context as FragmentActivity).supportFragmentManager
}

fun <T : Fragment> NavGraphBuilder.fragment(
    route: String,
    clazz: Class<T>,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    onUpdate: ActionTwoArgs<T, NavBackStackEntry, Unit> = { _, _ -> }
) = composable(
    route = route,
    arguments = arguments,
    deepLinks = deepLinks,

    ) { backStackEntry ->
    val entryFragmentState = LocalViewModelStoreOwner.current?.run {
        // The state is scoped to the current ViewModelStoreOwner, so it outlives recomposition and
        // supplies the same container and id each time.
        viewModel<NavBackStackEntryFragmentState>(
            viewModelStoreOwner = this,
            extras = if (this is HasDefaultViewModelProviderFactory) {
                this.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )
    } ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    val context = LocalContext.current

    val view = LocalView.current

    // The manager is looked up again only when the host view changes, and it is also stored in the
    // entry state.
    val containerManager = remember(view) { view.findFragmentManager().also(entryFragmentState::setFragmentManager) }

    val cancelAppointmentUiState = entryFragmentState.fragmentUiState()

    // The id comes from the state object's hash code, so it stays the same for as long as that
    // object lives.
    val containerId = entryFragmentState.hashCode()

    // The container is reused when one is already stored, so the fragment is found in it again
    // when the destination returns.
    val container = entryFragmentState.containerView() ?: FragmentContainerView(context).also(entryFragmentState::setContainerView)

    val modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)

    ComposableDestinationFragment(
        fragment = clazz,
        cancelAppointmentUiState = cancelAppointmentUiState,
        containerId = containerId,
        container = container,
        modifier = modifier,
        containerManager = containerManager,
        entry = backStackEntry,
        onUpdate = onUpdate
    )
}

typealias ActionTwoArgs<T, S, R> = (T, S) -> R
