package util

import java.net.URLEncoder

/** The text encoded for a URL's query (UTF-8). */
fun utf8(text: String): String = URLEncoder.encode(text, "UTF-8")
