package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ProfileNoticeLinkJobTest {

    @Test
    fun profileMessagesLinkWithNobodySignedInOpensTheLoginScreen() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            startToBottomBar(controller.get())
            val app = RuntimeEnvironment.getApplication()
            while (shadowOf(app).nextStartedActivity != null) Unit
            val started = openLink("pippit://main/tab/profile/message?enter_from=push")
            assertEquals(LoginActivity::class.java.name, started.component?.className)
        }
    }
}
