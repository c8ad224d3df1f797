/*
 * Marks each artifact id named by a slot as PROCESSING in statuses, unless that id already has a
 * status.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import org.json.JSONObject

internal class UpdateArtifactSlotStatusLambda(
    private val statuses: MutableMap<String, UnifiedAgentThreadParser.ArtifactSlotStatus>,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, slotJson: JSONObject) {
        val artifactId = slotJson.optFirstString("artifactId", "artifact_id")
        // The containsKey check keeps any status recorded earlier, so a later slot never
        // overwrites it.
        if (artifactId.isNotBlank() && !statuses.containsKey(artifactId)) {
            statuses[artifactId] = UnifiedAgentThreadParser.ArtifactSlotStatus.PROCESSING
        }
    }
}
