/*
 * Collects distinct, non-blank artifact ids from slot objects into ids, keeping first-seen order.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import org.json.JSONObject

internal class ExtractArtifactsLambda(
    private val seen: MutableSet<String>,
    private val ids: MutableList<String>,
) : (Int, JSONObject) -> Unit {
    override fun invoke(index: Int, slotJson: JSONObject) {
        val artifactId = slotJson.optFirstString("artifactId", "artifact_id")
        // seen.add returns false for an id already recorded, so a duplicate id is never added to
        // ids twice.
        if (artifactId.isNotBlank() && seen.add(artifactId)) {
            ids.add(artifactId)
        }
    }
}
