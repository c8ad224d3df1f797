package com.ralmedor.main

import com.bytedance.pippit.recorder.preload.RecorderResourcePreloader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecorderPreloadJobTest {

    @Test
    fun recorderPreloadOfTheStartEndsWithoutTheNativeResourcePool() {
        agreePrivacyAndFinishLaunch()
        // With no native pool the preload still ends, and reports that the face model is not there.
        assertTrue(idleMainUntil { RecorderResourcePreloader.currentState.error != null })
        assertFalse(RecorderResourcePreloader.currentState.faceModelReady)
    }
}
