package com.zenneto.citynexus.live

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zenneto.citynexus.live.feature.video.detail.VideoPlayerActivity
import com.zenneto.citynexus.navigation.screens.Live
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Playing a video (L-A20, played from the video list in LiveTabTest): a YouTube page is refused. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    private fun intent(title: String, url: String) =
        Intent(ApplicationProvider.getApplicationContext(), VideoPlayerActivity::class.java)
            .putExtra(Live.VideoPlayerActivity.Arg.Title.name, title)
            .putExtra(Live.VideoPlayerActivity.Arg.Url.name, url)

    @Test
    fun aYoutubePageIsNotPlayed() {
        ActivityScenario.launch<VideoPlayerActivity>(intent("Launch", "https://www.youtube.com/watch?v=abc")).use { scenario ->
            scenario.onActivity {
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                assertTrue(dialog.isShowing)
            }
        }
    }
}
