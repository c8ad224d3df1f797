/*
 * Lets a session read the mute state, whether playback is actually running, and the owner view,
 * and lets it pause or resume playback.
 */
package com.mimenix.libmedia.coordinator

import android.view.View

/**
 * 可暂停/恢复的播放能力.
 */
interface PlaybackControllable {
    val playbackIsMuted: Boolean
    val playbackIsActuallyPlaying: Boolean
    val playbackOwnerView: View?
    fun pausePlayback()
    fun resumePlayback()
}
