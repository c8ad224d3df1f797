package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxSlideActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LynxSlideRouteJobTest {

    @Test
    fun lynxSlideRouteOpensTheSlidingLynxPage() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/lynx_slide", LynxSlideActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
