package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserCenterSubscriptionJobTest {

    @Test
    fun membershipRowOpensTheSubscriptionPage() {
        startMainAndAgree()
        val userCenter = openRoute("//main/ralmedor/user/center", UserCenterActivity::class.java)
        assertTrue(idleFramesUntil { tapComposeText(userCenter.window.decorView, "会员中心") })
        val app = RuntimeEnvironment.getApplication()
        assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
        // The row's GotoSubscriptionPage event opens the //commerce_page/subscription route.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CommercePageActivity::class.java.name, started.component?.className)
        assertEquals("/subscription", started.data?.path)
    }
}
