package intents

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Offers the text to the apps that share (the system's share sheet). */
fun Activity.openShareSheet(text: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(send, null))
}

/** Opens a new e-mail to the address in the user's mail app. */
fun Activity.composeEmail(to: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to")))
}

/** Opens the dialler with the number filled in. */
fun Activity.openDial(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}
