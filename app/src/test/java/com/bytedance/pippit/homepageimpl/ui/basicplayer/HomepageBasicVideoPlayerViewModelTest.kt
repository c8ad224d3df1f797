package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageBasicVideoPlayerViewModelTest {
    @Test
    fun seekPastTheEndIsClampedToDurationAndResumesPlayback() {
        val viewModel = HomepageBasicVideoPlayerViewModel(HomepageBasicVideoPlayerRequest(videoUrl = "https://v/1.mp4"))
        viewModel.setIntent(HomepageBasicVideoPlayerIntent.PlayerPrepared(durationMs = 5_000L))
        viewModel.setIntent(HomepageBasicVideoPlayerIntent.SetPlaying(false))
        viewModel.setIntent(HomepageBasicVideoPlayerIntent.SeekFinished(positionMs = 9_000L))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getCurrentState()
        assertEquals("https://v/1.mp4", state.request.videoUrl)
        assertEquals(5_000L, state.positionMs)
        assertEquals(5_000L, state.seekPositionMs)
        assertEquals(1L, state.seekRequestVersion)
        assertTrue(state.isPlaying)
    }
}
