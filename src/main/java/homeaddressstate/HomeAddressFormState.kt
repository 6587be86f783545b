package homeaddressstate

import com.zenneto.citynexus.myaccount.model.HomeAddress

/** The home address form: the stored address, loading, the last error, and whether the save went through. */
data class HomeAddressFormState(
    val homeAddress: HomeAddress? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val isSaved: Boolean = false,
)
