package com.ralmedor.main

import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.ttvideoengine.TTVideoEngine
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPlayerInitJobTest {

    @Test
    fun theStartHandsThePlayerTheAppAndStartsItsDataLoader() {
        agreePrivacyAndFinishLaunch()
        assertSame(RuntimeEnvironment.getApplication(), MetaVideoSDKContext.getApplication())
        assertTrue(idleMainUntil { TTVideoEngine.isDataLoaderStarted() })
    }
}
