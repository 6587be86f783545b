package floordomain

import app.floor.data.FloorConfig
import app.floor.data.LiftDetails
import app.floor.data.QrCode
import com.alromex.net.model.response.access.CallLiftResp
import com.alromex.net.model.response.access.FloorResp
import com.alromex.net.model.response.access.LiftDetailsResp
import com.alromex.net.model.response.access.MakeQrResp
import com.zenneto.citynexus.floor.model.Floor

/** The access control's answers as the lift pages use them. */
fun toFloor(response: FloorResp): Floor =
    response.name?.let { Floor(response.id.orEmpty(), it) } ?: Floor(response.id.orEmpty())

fun toCancelAppointmentUiState(response: CallLiftResp): FloorConfig =
    FloorConfig(response.timestamp, response.waitTime, response.isHasArrived, response.arrivedTimeout)

fun toLiftDetails(response: LiftDetailsResp): LiftDetails =
    LiftDetails(response.carLabel, response.timestamp, response.waitTime, response.isHasArrived, response.arrivedTimeout)

fun toStoryItem(response: MakeQrResp): QrCode = QrCode(response.encryptedData.orEmpty(), response.timestamp)
