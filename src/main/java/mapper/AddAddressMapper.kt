package mapper

import com.zenneto.citynexus.live.feature.appointment.model.DeliverAddressUiModel
import com.zenneto.citynexus.live.feature.appointment.summary.add_address.AddAddressUiState
import java.util.UUID

/** The address the form holds as a delivery address to pick: address, unit and postal code on one line. */
fun AddAddressUiState.toUiModel(): DeliverAddressUiModel = DeliverAddressUiModel(
    id = id ?: UUID.randomUUID().toString(),
    type = "",
    address = listOf(address, unitNo, postalCode).filterNot { it.isNullOrEmpty() }.joinToString(", "),
    currentDeliverTo = "",
    isDefault = false,
)
