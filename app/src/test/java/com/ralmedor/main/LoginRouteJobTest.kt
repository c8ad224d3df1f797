package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRouteJobTest {

    @Test
    fun loginRouteOpensTheLoginScreen() {
        agreePrivacyAndFinishLaunch()
        val screen = openRoute("//ralmedor/login", LoginActivity::class.java)
        assertFalse(screen.isFinishing)
    }
}
