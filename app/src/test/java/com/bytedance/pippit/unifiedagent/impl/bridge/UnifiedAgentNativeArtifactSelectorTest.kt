package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifact
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import org.json.JSONObject
import org.junit.Assert.assertSame
import org.junit.Test

class UnifiedAgentNativeArtifactSelectorTest {

    @Test
    fun aNullIdKeyBeforeTheRealIdStillSelectsTheReferencedArtifact() {
        val first = artifact("a1")
        val second = artifact("a2")
        val payload = JSONObject().put("artifactId", JSONObject.NULL).put("artifact_id", "a2")

        assertSame(second, UnifiedAgentNativeArtifactSelector.selectArtifact(payload, listOf(first, second)))
    }

    private fun artifact(id: String) = UnifiedAgentWithMetaArtifact(
        artifactPart = UnifiedAgentArtifactPart(
            subType = "biz/x_data_image",
            artifact = UnifiedAgentArtifact(artifactId = id, createdAt = 0L, updatedAt = 0L),
        ),
        threadId = "thread",
        runId = "run",
        runNumber = 1,
        messageId = "message",
        source = "test",
    )
}
