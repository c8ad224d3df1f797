package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginLynxJobTest {

    @Test
    fun aLynxPageAsksForSignInAndTheLoginScreenOpens() {
        val started = callFromLynxPage("app.login", JavaOnlyMap.of("enter_from", "lynx_page"))
        assertEquals(LoginActivity::class.java.name, started.component?.className)
    }
}
