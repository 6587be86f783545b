package com.zenneto.citynexus.e_voucher.feature.paywithvoucher

// Default content type: no item declares one.
val NullItemKeySecond: (Any?) -> Nothing? = { null }
