package com.bytedance.pippit.unifiedagent.impl.bridge

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

class UnifiedAgentNativeArtifactResolverTest {

    @Test
    fun everyAudioArtifactWithoutIdsIsKept() {
        val payload = JSONObject().put(
            "artifacts",
            JSONArray().put(audioPart("https://cdn.example/1.mp3")).put(audioPart("https://cdn.example/2.mp3")),
        )

        val artifacts = UnifiedAgentNativeArtifactResolver().resolveArtifacts(payload, null, emptyList())

        assertEquals(
            listOf("https://cdn.example/1.mp3", "https://cdn.example/2.mp3"),
            artifacts.map { it.artifactPart.audio?.previewUrl },
        )
    }

    private fun audioPart(url: String) = JSONObject()
        .put("type", "data")
        .put("subType", "biz/x_data_audio")
        .put("data", JSONObject().put("audio", JSONObject().put("url", url)))
}
