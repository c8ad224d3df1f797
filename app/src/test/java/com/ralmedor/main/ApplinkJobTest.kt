package com.ralmedor.main

import com.ralmedor.main.precondition.DeepLinkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplinkJobTest {

    @Test
    fun appLinkFromTheBrowserHandsItsLinkToTheMainScreen() {
        startMainAndAgree()
        val url = "https://pippit.zlinkurl.cn/s/abc"
        val started = openLink(url)
        assertEquals(MainActivity::class.java.name, started.component?.className)
        val handed = DeepLinkHelper.getPendingBundle()!!
        assertEquals(url, handed.getString("deeplink"))
        assertTrue(handed.getBoolean("applink"))
    }
}
