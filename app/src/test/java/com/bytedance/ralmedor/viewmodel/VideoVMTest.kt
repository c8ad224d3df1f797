package com.bytedance.ralmedor.viewmodel

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoVMTest {
    @Test
    fun prepareIntentMarksVideoToPrepare() {
        val vm = VideoVM()
        vm.send(VideoPlayerIntent.PrepareVideoInfo(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.currentState.toPrepared)
    }
}
