package com.ralmedor.main

import com.tordetix.manager.ClipboardPermissionManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ClipboardBackgroundJobTest {

    @Test
    fun theClipboardIsOffWhileTheAppIsInTheBackground() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { screen ->
            tapAgreeAndFinishLaunch()
            assertTrue(ClipboardPermissionManager.isEnabled)
            screen.pause().stop()
            assertFalse(ClipboardPermissionManager.isEnabled)
            screen.start().resume()
            assertTrue(ClipboardPermissionManager.isEnabled)
        }
    }
}
