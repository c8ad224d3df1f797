package com.ralmedor.main

import com.bytedance.dreamina.activity.LynxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LynxPlainLinkJobTest {

    @Test
    fun plainLynxLinkOpensTheLynxPageHostWithItsChannelAndBundle() {
        startMainAndAgree()
        val started = openLink("pippit://main/lynx?channel=bar_channel&bundle=bar_page.js&loading_bgcolor=%23FF112233")
        assertEquals(LynxActivity::class.java.name, started.component?.className)
        assertEquals("/lynx", started.data?.path)
        assertEquals("bar_channel", started.data?.getQueryParameter("channel"))
        assertEquals("bar_page.js", started.data?.getQueryParameter("bundle"))
        val screen = Robolectric.buildActivity(LynxActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
    }
}
