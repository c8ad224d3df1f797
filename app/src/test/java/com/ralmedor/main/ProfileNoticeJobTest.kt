package com.ralmedor.main

import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.ui.ProfileNoticeActivity
import com.bytedance.sdk.account.impl.BDAccountDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileNoticeJobTest {

    @Test
    fun profileMessagesLinkWhenSignedInOpensTheNoticeCenter() {
        startMainAndAgree()
        BDAccountDelegate.signInForTest()
        val started = openLink("pippit://main/tab/profile/message?enter_from=push")
        assertEquals(ProfileNoticeActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(ProfileNoticeActivity::class.java, started).setup().get()
        val title = RuntimeEnvironment.getApplication().getString(R.string.profile_notice_title)
        assertTrue(idleFramesUntil { title in composeTexts(screen.window.decorView) })
    }
}
