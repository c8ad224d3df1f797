package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LynxPageRouteJobTest {

    @Test
    fun lynxRouteOpensTheLynxPage() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/lynx", LynxActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
