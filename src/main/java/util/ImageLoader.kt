package util

/** Checks on the media URLs the app is given. */
object ImageLoader {
    /** A YouTube page or short link (youtube.com, youtu.be), which the in-app player cannot play. */
    @JvmStatic
    fun isYoutubeUrl(url: String): Boolean {
        val host = android.net.Uri.parse(url).host?.lowercase() ?: return false
        return host == "youtu.be" || host == "youtube.com" || host.endsWith(".youtube.com")
    }
}
