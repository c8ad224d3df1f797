/*
 * A black FrameLayout that holds one aspect-fit video view, centres it, and links its playback to
 * the shared PlaybackCoordinator. play() registers a session on first use, asks the coordinator
 * whether it may play and, on API level 37 and above, takes audio focus before starting the video.
 * pauseVideo() gives up focus and tells the coordinator about the pause, unless the coordinator
 * asked for it through pausePlayback(). release() gives up focus and reports the session as
 * stopped.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.libmedia.coordinator.PlaybackControllable
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.libmedia.coordinator.PlaybackSession

class HomepageAspectFitVideoFrame(
    context: Context,
    private val isPlaybackOwnerResumed: () -> Boolean,
    val onAudioFocusUnavailable: () -> Unit
) : FrameLayout(context), PlaybackControllable {
    val videoView = HomepageAspectFitVideoView(context)

    /**
     * Created by the first play() that gets past the resume check, then reused; while it is null,
     * pauseVideo() and release() make no coordinator calls.
     */
    private var playbackSession: PlaybackSession? = null
    // Set while the coordinator itself pauses playback, so the pause is not reported back to it
    private var isPausing = false
    /**
     * Records whether this frame holds focus, so focus is requested at most once per grant and
     * abandonFocus() only runs when something is held.
     */
    private var audioFocusGranted = false
    private val audioFocusManager by lazy {
        AudioManagerCompat.createAudioManager(context.applicationContext)
    }

    override val playbackOwnerView: View
        get() = this

    override val playbackIsActuallyPlaying: Boolean
        get() = videoView.isPlaying

    override val playbackIsMuted: Boolean
        get() = false

    init {
        setBackgroundColor(Color.BLACK)
        clipChildren = true
        clipToPadding = true
        if (Build.VERSION.SDK_INT >= 37) {
            // On API level 37 and above this frame handles focus itself, so the video view is told
            // not to request any.
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        addView(
            videoView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun release() {
        abandonAudioFocus()
        playbackSession?.let {
            PlaybackCoordinator.sessionDidStop(it)
        }
    }

    override fun pausePlayback() {
        isPausing = true
        pauseVideo()
        isPausing = false
    }

    override fun resumePlayback() {
        play()
    }

    fun pauseVideo() {
        try {
            videoView.pause()
        } finally {
            abandonAudioFocus()
        }
        playbackSession?.let { session ->
            if (!isPausing) {
                PlaybackCoordinator.sessionDidPauseByOwner(session)
            }
        }
    }

    fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= 37 && audioFocusGranted) {
            audioFocusManager.abandonFocus()
            audioFocusGranted = false
        }
    }

    /**
     * Returns whether play() may go on. Below API level 37 it always allows play. When focus
     * management is not needed, it drops any held focus and refuses.
     */
    private fun requestAudioFocus(): Boolean {
        if (Build.VERSION.SDK_INT < 37) {
            return true
        }
        if (!AudioManagerCompat.isFocusManagementNeeded()) {
            abandonAudioFocus()
            return false
        }
        if (audioFocusGranted) {
            return true
        }
        // On focus loss the owner is notified and the video is paused with errors swallowed.
        // isPausing is false on this path, so the coordinator hears about the pause.
        audioFocusGranted = audioFocusManager.requestFocus {
            onAudioFocusUnavailable()
            runCatching { pauseVideo() }
        }
        if (!audioFocusGranted) {
            onAudioFocusUnavailable()
        }
        return audioFocusGranted
    }

    fun play() {
        // Returns early with no session registered and no focus taken.
        if (Build.VERSION.SDK_INT >= 37 && !isPlaybackOwnerResumed()) {
            return
        }
        val session = playbackSession
            ?: PlaybackCoordinator.register(this, "homepage_basic_video").also {
                playbackSession = it
            }
        if (!PlaybackCoordinator.checkCanPlay(session)) {
            return
        }
        if (!requestAudioFocus()) {
            return
        }
        try {
            videoView.start()
            PlaybackCoordinator.sessionDidPlay(session)
        } catch (e: Exception) {
            abandonAudioFocus()
            throw e
        }
    }

    fun setVideoSize(width: Int, height: Int) {
        videoView.setVideoSize(width, height)
        requestLayout()
    }

    // Centers the aspect-fitted video view inside the frame
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childWidth = videoView.measuredWidth
        val childHeight = videoView.measuredHeight
        // Example: a 1000x500 child in a 1000x1000 frame gives left 0 and top 250.
        val childLeft = (width - childWidth) / 2
        val childTop = (height - childHeight) / 2
        videoView.layout(
            childLeft,
            childTop,
            childLeft + childWidth,
            childTop + childHeight
        )
    }
}
