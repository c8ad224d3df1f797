package com.bytedance.pippit.unifiedagent.impl.artifact

import android.app.Application
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnifiedAgentArtifactShareInfoBuilderTest {
    @Test
    fun shareJsonCarriesReportParamsAsNestedObject() {
        val config = UnifiedAgentPageConfig(
            businessId = "business",
            scene = "agent",
            enterFrom = "agent",
            threadId = "thread-1",
            lynx = UnifiedAgentLynxConfig(schema = "sslocal://lynxview"),
        )
        val artifact = UnifiedAgentWithMetaArtifact(
            artifactPart = UnifiedAgentArtifactPart(subType = "image"),
            threadId = "thread-1",
            runId = "run-1",
            runNumber = 1,
            messageId = "message-1",
            source = "agent",
            reportParams = mapOf("search_id" to "search-1"),
        )

        val json = UnifiedAgentArtifactShareInfoBuilder.buildArtifactShareJson(config, artifact, "ContextMenu")

        // Before, the map was stored as is and went out as its toString text.
        val reportParams = json.getJSONObject("shareInfo").optJSONObject("reportParams")
        assertEquals("search-1", reportParams?.optString("search_id"))
    }
}
