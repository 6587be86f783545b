package com.zenneto.citynexus.floor.model

/** Which lift call the lift details are asked for (access/lift/details "type"): an e-call from the app. */
enum class LiftDetailType {
    E_CALL,
}

/** Which pass a QR code is made for (access/qr-data "type"): entry through the gantry. */
enum class MakeQRType {
    ENTRY,
}
