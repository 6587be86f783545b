package com.zenneto.citynexus.util.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the phone's dialler with the number filled in (the user places the call). */
fun Activity.dialPhone(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}
