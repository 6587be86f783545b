package com.zenneto.citynexus.e_voucher.feature.paywithdeal

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import java.util.Base64

/**
 * Navigation path segment is a single base64url-safe token: no `/`, `?`, or `#`, so QR payloads cannot change the route.
 * Decoded QR is three pipe-separated parts.
 */
internal class PayWithDealArgs(savedStateHandle: SavedStateHandle) {

    internal val firstPart: String
    internal val secondPart: String
    internal val thirdPart: String

    internal val decoded: String

    init {
        // A missing argument throws IllegalStateException rather than yielding empty parts.
        val encoded = checkNotNull(savedStateHandle.get<String>(QR_CODE))
        // Non-url-safe input throws IllegalArgumentException. For example, "a|b|c" arrives as
        // "YXxifGM=".
        decoded = Base64.getUrlDecoder().decode(encoded).toString(Charsets.UTF_8)

        if (decoded.isEmpty()) {
            firstPart = ""
            secondPart = ""
            thirdPart = ""
        } else {
            // Empty segments are kept, so "a||c" gives three parts with an empty middle.
            val parts = decoded.split(Separator)
            if (parts.size == 3) {
                firstPart = parts[0]
                secondPart = parts[1]
                thirdPart = parts[2]
            } else {
                // Any other count, such as "a|b" or "a|b|c|d", leaves all parts empty.
                firstPart = ""
                secondPart = ""
                thirdPart = ""
            }
        }
    }

    internal companion object {

        private const val QR_CODE = "qr"
        private const val Separator = "|"

        /**
         * Expands to "/{qr}", matching the single argument in navArgs.
         */
        internal val route: String = "/$pathPlaceholder"

        internal val navArgs: List<NamedNavArgument> =
            listOf(
                navArgument(QR_CODE) { type = NavType.StringType },
            )

        /**
         * @throws IllegalArgumentException if [qr] does not contain exactly two pipe separators.
         */
        internal fun buildRoute(qr: String): String {
            val encoded =
                Base64.getUrlEncoder().encodeToString(qr.toByteArray(Charsets.UTF_8))
            // Checks the raw qr, so bad input fails here rather than at navigation.
            if (qr.split(Separator).size != 3) throw IllegalArgumentException()
            return "/$encoded"
        }

        // Navigation path token for the qr argument.
        private const val pathPlaceholder = "{$QR_CODE}"
    }
}
