package com.zenneto.citynexus.live.feature.appointment.model

/**
 * A delivery address the keys may be sent to (courier collection): the one on the user's contact details or one the
 * user adds on the summary. It is handed back from the add-address sheet through the saved state, so it is
 * Serializable.
 */
data class DeliverAddressUiModel(
    val id: String,
    val type: String,
    val address: String,
    val currentDeliverTo: String,
    val isDefault: Boolean,
    val schemeId: String = "",
) : java.io.Serializable {
    fun isEmpty(): Boolean = address.isEmpty()

    companion object {
        /** The sample addresses the summary's preview shows. */
        val defaultAddresses: Map<String, DeliverAddressUiModel> = mapOf(
            "1" to DeliverAddressUiModel("1", "", "Address #12-34, Singapore 000000", "", true),
            "2" to DeliverAddressUiModel("2", "", "Address #05-06, Singapore 000001", "", false),
        )
    }
}
