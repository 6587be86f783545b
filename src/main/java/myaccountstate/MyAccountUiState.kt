package myaccountstate

/**
 * The My Account hub's state (MyAccountViewModel): the profile, the log-out, the e-voucher total
 * and the deal count, each with its own loading flag. The hub screen reads it under its own names
 * (the properties below the constructor).
 */
data class MyAccountUiState(
    val isLoading: Boolean = false,
    val hasFailed: Throwable? = null,
    val isLogoutComplete: Boolean = false,
    val profileImage: String? = null,
    val displayName: String? = null,
    /** Set from the account's facial-access check (MyAccountViewModel.checkAccess). */
    val hasAnyUnverifiedProperty: Boolean = false,
    val isAccessGranted: Boolean = false,
    val getDealCount: Int = 0,
    val getDealCountVoucherLoading: Boolean = false,
    val totalVoucher: Float = 0f,
    val getVoucherLoading: Boolean = false,
    /** Asks the hub to open the account page (MyAccountUpdateScreen). */
    val shouldOpen: Boolean = false,
) {
    val loading: Boolean? get() = isLoading
    val showWallet: Boolean get() = isAccessGranted
    val voucherCount: Float get() = totalVoucher
    val voucherHighlighted: Boolean get() = totalVoucher > 0f
    val dealCount: Int get() = getDealCount
    val dealHighlighted: Boolean get() = getDealCount > 0
    val showFacialAccess: Boolean get() = hasAnyUnverifiedProperty

    // as MyAccountUpdateScreen reads it
    val profileUrl: String? get() = profileImage
    val name: String? get() = displayName
    val showVoucher: Boolean get() = showWallet
    // its tiles show a spinner in place of the count while "highlighted": the loading flags
    val hasVoucherHighlight: Boolean get() = getVoucherLoading
    val hasDealHighlight: Boolean get() = getDealCountVoucherLoading
    val showFacial: Boolean get() = showFacialAccess
}
