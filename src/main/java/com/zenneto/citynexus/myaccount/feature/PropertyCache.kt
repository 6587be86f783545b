package com.zenneto.citynexus.myaccount.feature

import repository.PropertyRepository

/** What the hub's log-out clears of the properties: the property picked on this device. */
internal fun PropertyRepository.clearCache() = selectProperty(null)
