/*
 * Plays a single video from the Url and Title intent extras in a full-screen ExoPlayer, with
 * picture-in-picture and a system media session. The player is created lazily when setupPlayerView
 * runs in onCreate, while the MediaSession is created in onStart and released in onStop, so
 * session state is only pushed while the activity is started. Controller visibility,
 * picture-in-picture transitions and restarts all switch the header and PiP button so they only
 * appear alongside the player controls. System bars are hidden in landscape and shown in portrait
 * whenever the configuration or window focus changes.
 */
package com.zenneto.citynexus.live.feature.video.detail

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.transition.TransitionManager
import android.util.Rational
import android.widget.Toast

import androidx.annotation.OptIn
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.zenneto.citynexus.live.databinding.ActivityVideoPlayerBinding
import com.zenneto.citynexus.navigation.screens.Live

import util.ImageLoader

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Starts playback as soon as a prepared item is ready; play/pause changes are mirrored to the
     * session, guarded because the player exists from onCreate but the session is only assigned in
     * onStart.
     */
    private val exoPlayer by lazy {
        ExoPlayer.Builder(this).build().apply {
            playWhenReady = true
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (::session.isInitialized) updatePlaybackState()
                }
            })
        }
    }

    private val mediaSessionCallback by lazy {
        object : MediaSession.Callback() {
            override fun onPause() {
                exoPlayer.pause()
            }

            override fun onPlay() {
                exoPlayer.play()
            }
        }
    }
    private lateinit var session: MediaSession

    /**
     * Rebuilds the session state from the player, keeping whatever actions the session already
     * advertised and reporting normal speed.
     */
    private fun updatePlaybackState() {
        session.setPlaybackState(
            PlaybackState.Builder()
                // Without a previous state, offer pause, play and play/pause
                .setActions(session.controller.playbackState?.actions ?: 518L)
                .setState(
                    exoPlayer.playState,
                    exoPlayer.currentPosition,
                    1.0f,
                )
                .build(),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSystemBars(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the layout draws behind the system bars, which updateSystemBars
        // then hides or shows.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ActivityVideoPlayerBinding.inflate(layoutInflater).also { setContentView(it.root) }
        setupPlayerView()

        binding.btnPiP.setOnClickListener { enterPictureInPicture() }
        binding.btnBack.setOnClickListener { finish() }

        // A relaunch with a new intent reuses this instance and reloads through the same path in
        // onNewIntent.
        loadIntent(intent)
    }

    override fun onDestroy() {
        exoPlayer.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadIntent(intent)
    }

    @OptIn(UnstableApi::class)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        // Header and PiP button return only when leaving picture-in-picture while paused; if
        // playback continues they stay hidden until the controller visibility listener shows them.
        val shouldShowControl = !isInPictureInPictureMode && !exoPlayer.isPlaying
        binding.playerView.useController = !isInPictureInPictureMode
        binding.header.isVisible = shouldShowControl
        binding.btnPiP.isVisible = shouldShowControl

        if (shouldShowControl) binding.playerView.showController()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from a stop outside picture-in-picture restores the controls that
        // enterPictureInPicture turned off.
        if (!isInPictureInPictureMode) {
            binding.playerView.useController = true
            binding.header.isVisible = true
        }
    }

    override fun onStart() {
        super.onStart()
        // A fresh session is built on every start because onStop releases the previous one.
        setupMediaSession()
    }

    override fun onStop() {
        super.onStop()
        exoPlayer.pause()
        session.release()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the bar rules on regaining focus, since transient bars shown by a swipe or a
        // dialog would otherwise stay visible.
        if (hasFocus) resources.configuration.let(::updateSystemBars)
    }

    private fun updateSystemBars(configuration: Configuration) {
        WindowCompat.getInsetsController(window, window.decorView)
            .apply {
                // With bars hidden, a swipe shows them temporarily instead of leaving them
                // permanently shown.
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            .run {
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    hide(WindowInsetsCompat.Type.systemBars())
                } else {
                    show(WindowInsetsCompat.Type.systemBars())
                }
            }
    }

    private fun loadIntent(intent: Intent?) {
        // Missing extras fall back to empty strings, so a null intent plays nothing rather than
        // crashing.
        var videoUrl = intent?.getStringExtra(Live.VideoPlayerActivity.Arg.Url.name) ?: ""

        binding.tvTitle.text = intent?.getStringExtra(Live.VideoPlayerActivity.Arg.Title.name) ?: ""
        // Replaces any item from an earlier intent before the URL is checked, so a rejected link
        // doesn't leave the old video loaded.
        exoPlayer.setMediaItem(MediaItem.fromUri(""))

        if (ImageLoader.isYoutubeUrl(videoUrl)) {
            // The dialog cannot be dismissed by back or an outside tap; its only button closes the
            // activity.
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("Youtube video is not supported!")
                .setPositiveButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        } else {
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
            exoPlayer.prepare()
        }
    }

    private fun setupPlayerView() {
        binding.playerView.apply {
            player = exoPlayer
            setControllerVisibilityListener(
                PlayerView.ControllerVisibilityListener { visibility ->
                    TransitionManager.endTransitions(binding.root)
                    // Any running transition is ended first so rapid show/hide toggles don't stack
                    // animations.
                    TransitionManager.beginDelayedTransition(binding.root)
                    binding.btnPiP.visibility = visibility
                    binding.header.visibility = visibility
                },
            )
        }
            .doOnLayout { buildPipParams() }
    }

    private fun setupMediaSession() {
        session = MediaSession(this, TAG).apply { isActive = true }
        session
            .also { setMediaController(it.controller) }
            .also { session ->
                session.setMetadata(
                    MediaMetadata.Builder()
                        .putString(
                            MediaMetadata.METADATA_KEY_DISPLAY_TITLE,
                            intent?.getStringExtra(Live.VideoPlayerActivity.Arg.Title.name) ?: "",
                        )
                        .build(),
                )
            }
            .also { session -> session.setCallback(mediaSessionCallback) }
        // Publishes an initial state right away, before the player's listener fires.
        updatePlaybackState()
    }

    private fun enterPictureInPicture() {
        if (isPictureInPictureAllowed()) {
            // Controls are hidden before entering so they aren't drawn inside the small window.
            binding.playerView.useController = false
            binding.header.isVisible = false
            binding.btnPiP.isVisible = false
            enterPictureInPictureMode(buildPipParams())
        } else {
            Toast
                .makeText(this, "Please allow picture-in-picture in Settings!", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Maps only to playing or paused, so buffering, idle and ended are all reported to the session
     * as paused.
     */
    private val ExoPlayer.playState: Int
        get() = if (isPlaying) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED

    private fun isPictureInPictureAllowed(): Boolean {
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as? AppOpsManager
        // API 29 and later provide unsafeCheckOpNoThrow; older versions use the deprecated
        // checkOpNoThrow with the same arguments.
        val modeAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName,
            )
        } else {
            @Suppress("DEPRECATION") appOpsManager?.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                Process.myUid(),
                packageName,
            )
        }
        // A missing AppOpsManager yields null, which compares unequal and so counts as not
        // allowed.
        return modeAllowed == AppOpsManager.MODE_ALLOWED
    }

    private fun buildPipParams(): PictureInPictureParams {
        // getGlobalVisibleRect fills the rect with the player's visible area in window
        // coordinates, used as the animation's starting bounds.
        val sourceRect = Rect().also { binding.playerView.getGlobalVisibleRect(it) }

        return PictureInPictureParams.Builder()
            .setSourceRectHint(sourceRect)
            .setAspectRatio(Rational(16, 9))
            .let {
                // On API 31 and later, auto-enter lets the system switch to picture-in-picture
                // when the user leaves the app, and seamless resizing is turned off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    it.setAutoEnterEnabled(true).setSeamlessResizeEnabled(false)
                } else {
                    it
                }
            }
            .build()
            .also { setPictureInPictureParams(it) }
    }

    companion object {
        /**
         * Also used as the MediaSession tag.
         */
        private const val TAG = "VideoPlayerActivity"
    }
}
