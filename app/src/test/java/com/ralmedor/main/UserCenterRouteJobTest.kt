package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserCenterRouteJobTest {

    @Test
    fun userCenterRouteOpensTheUserCenter() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//main/ralmedor/user/center", UserCenterActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
