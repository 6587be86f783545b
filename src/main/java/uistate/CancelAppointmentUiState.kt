package uistate

import androidx.fragment.app.Fragment

/**
 * The state of a fragment shown in a Compose destination (navigator.fragment): whether it was stopped when its
 * destination left the screen, and the saved state it starts from.
 */
class CancelAppointmentUiState(private var savedState: Fragment.SavedState? = null) {
    private var stopped = false

    fun isStopped(): Boolean = stopped

    fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    fun savedState(): Fragment.SavedState? = savedState
}
