package com.zenneto.citynexus.design.component

/** The look of a CdlToast: a success or an error message. */
enum class ToastType {
    Success,
    Error,
}

/** How long a CdlToast stays up (see toMillis); Indefinite stays until it is closed. */
enum class ToastDuration {
    Short,
    Long,
    Indefinite,
}
