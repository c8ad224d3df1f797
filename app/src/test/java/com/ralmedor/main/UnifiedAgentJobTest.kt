package com.ralmedor.main

import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeService
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentJobTest {

    @Test
    fun openingTheAgentFromAPageShowsTheAgentConversation() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            startToBottomBar(activity)
            val shadow = shadowOf(activity)
            while (shadow.nextStartedActivity != null) Unit
            val result = UnifiedAgentBridgeService.openUnifiedAgent(activity, JSONObject().put("entryId", "home"))
            assertEquals("success", result.optString("status"))
            val started = shadow.nextStartedActivity
            assertEquals(UnifiedAgentActivity::class.java.name, started?.component?.className)
            val screen = Robolectric.buildActivity(UnifiedAgentActivity::class.java, started).setup().get()
            assertTrue(idleFramesUntil { screen.getUnifiedAgentFragment()?.view?.isShown == true })
        }
    }
}
