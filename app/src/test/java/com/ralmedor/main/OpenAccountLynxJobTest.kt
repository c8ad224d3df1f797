package com.ralmedor.main

import com.bytedance.ralmedor.usercenter.feature.center.UserCenterActivity
import com.zenlafen.react.bridge.JavaOnlyMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenAccountLynxJobTest {

    @Test
    fun openAccountFromALynxPageOpensTheUserCenter() {
        val started = callFromLynxPage("pippit.openAccount", JavaOnlyMap.of("enter_from", "lynx"))
        assertEquals(UserCenterActivity::class.java.name, started.component?.className)
        assertEquals("lynx", started.getStringExtra("enter_from"))
    }
}
