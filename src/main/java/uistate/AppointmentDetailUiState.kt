package uistate

/**
 * A development in the unit switcher: its name (title) and its units, each as its label with
 * whether it is the selected one (options).
 */
data class AppointmentDetailUiState(
    val group: String = "",
    val units: List<Pair<String, Boolean>> = emptyList(),
) {
    val title: String
        get() = group

    val options: List<Pair<String, Boolean>>
        get() = units
}
