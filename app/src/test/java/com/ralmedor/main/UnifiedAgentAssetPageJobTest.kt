package com.ralmedor.main

import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageActivity
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetPageFragment
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeService
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentIntent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnifiedAgentAssetPageJobTest {

    @Test
    fun theAgentsAssetEntryOpensTheAssetPage() {
        agreePrivacyAndFinishLaunch()
        val app = RuntimeEnvironment.getApplication()
        UnifiedAgentBridgeService.openUnifiedAgent(app, JSONObject().put("entryId", "home"))
        val agent = Robolectric.buildActivity(UnifiedAgentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val conversation = agent.getUnifiedAgentFragment()!!
        assertTrue(idleMainUntil { conversation.view?.isShown == true })
        conversation.viewModel.handle(UnifiedAgentIntent.ClickAssetPageEntry)
        assertTrue(idleMainUntil { shadowOf(agent).peekNextStartedActivity() != null })
        val started = shadowOf(agent).nextStartedActivity
        assertEquals(UnifiedAgentAssetPageActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(UnifiedAgentAssetPageActivity::class.java, started).setup().get()
        assertTrue(idleMainUntil {
            screen.supportFragmentManager.fragments.any { it is UnifiedAgentAssetPageFragment && it.view?.isShown == true }
        })
    }
}
