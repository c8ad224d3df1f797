package com.bytedance.dreamina.businessimpl.core.platform

import android.app.Application
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommercePagePlatformTest {
    @Test
    fun listenerGetsEmptyMapForEventWithoutData() {
        val event = "commercePagePlatformTestEventWithoutData"
        val received = mutableListOf<Map<String, Any>>()
        CommercePagePlatform().registerListener(event) { _, params -> received.add(params) }

        LynxMsgCenter.sendEvent(event, "", JSONObject().put("status", 1)) { }

        assertEquals(listOf(emptyMap<String, Any>()), received)
    }
}
