package uistate

import visitor.VisitorInfo

/** The invitation card screen: loading, the card once read, or the error's message. */
data class VisitorInviteDetailUiState(
    val loading: Boolean = false,
    val info: VisitorInfo? = null,
    val error: String? = null,
)
