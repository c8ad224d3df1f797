/*
 * Works out which artifact in a list a JSON payload points at: it pulls an id out of the payload
 * and compares it against several id fields of each artifact. selectArtifact is the entry point
 * and tries three places for the id in turn. Each attempt goes through resolveArtifactId, which
 * reads the known id keys directly before searching nested part objects. The key arrays hold
 * camelCase and snake_case spellings, and their order sets precedence.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.artifact.resolveMaterialId
import org.json.JSONObject

/**
 * Picks the artifact a payload refers to, falling back to the first artifact.
 */
object UnifiedAgentNativeArtifactSelector {
    @kotlin.jvm.JvmField
    @org.jetbrains.annotations.Nullable
    public var changeQuickRedirect: ChangeQuickRedirect? = null;

    private val activeArtifactKeys: Array<String> =
        arrayOf("activeArtifact", "active_artifact", "activeMaterial", "active_material")

    private val artifactListKeys: Array<String> = arrayOf("artifacts", "materials", "items", "list")

    /**
     * Order matters: the first key with a non-blank value wins, so artifactId beats assetId when a
     * payload carries both.
     */
    private val artifactIdKeys: Array<String> = arrayOf(
        "artifactId", "artifact_id", "materialId", "material_id", "pippitAssetId",
        "pippit_asset_id", "assetId", "asset_id", "pictureId", "picture_id", "renderTaskId",
        "render_task_id"
    )

    /**
     * Nested objects that resolveArtifactId descends into, tried in this order only after the
     * direct id keys have failed.
     */
    private val artifactPartKeys: Array<String> = arrayOf(
        "artifact", "artifactInfo", "artifact_info", "artifactPart", "artifact_part", "rawPart",
        "raw_part", "part", "data", "image", "video"
    )

    private fun resolveArtifactId(payload: JSONObject): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(payload, this, redirect, false, 95810)
            if (result.a) {
                return result.b as String?
            }
        }
        readDirectArtifactId(payload)?.let {
            return it
        };
        // Otherwise look one level deeper in the nested parts.
        for (n in artifactPartKeys) {
            // The call is recursive, so the search goes through parts at any depth. For example,
            // {data:{image:{assetId:"x"}}} resolves to "x": the lookup goes through data first and
            // then through image.
            payload.optJSONObject(n)?.let { resolveArtifactId(it) }?.let {
                return it
            }
        };
        return null
    }

    private fun readDirectArtifactId(json: JSONObject): String? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(json, this, redirect, false, 95808)
            if (result.a) {
                return result.b as String?
            }
        }
        for (n in artifactIdKeys) {
            // A missing key gives a blank string and is skipped. The isNull check also skips an
            // explicit JSON null, which optString would otherwise turn into the text "null".
            json.optString(n).takeIf { !it.isBlank() && !json.isNull(n) }?.let {
                return it
            }
        };
        return null
    }

    private fun matchesArtifactId(artifact: UnifiedAgentWithMetaArtifact, artifactId: String): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(artifact, artifactId, this, redirect, false, 95807)
            if (result.a) {
                return result.e
            }
        }
        val part = artifact.artifactPart;
        // A match on any one of these fields is enough. A null field on the part never matches,
        // because the id it is compared with is non-null.
        return part.artifact?.artifactId == artifactId || part.resolveMaterialId() == artifactId || part.pippitAssetId == artifactId || part.image?.assetId == artifactId || part.image?.pictureId == artifactId || part.video?.assetId == artifactId || part.video?.renderTaskId == artifactId
    }

    public fun selectArtifact(payload: JSONObject, artifacts: List<UnifiedAgentWithMetaArtifact>): UnifiedAgentWithMetaArtifact? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(payload, artifacts, this, redirect, false, 95806)
            if (result.a) {
                return result.b as UnifiedAgentWithMetaArtifact?
            }
        }
        // Precedence runs from an id inside an active-artifact object, to an id at the payload's
        // top level, to the first list element. For example, {activeMaterial:{material_id:"m1"},
        // artifactId:"a2"} selects by "m1". Only element 0 of any list is examined.
        val artifactId = activeArtifactKeys.firstNotNullOfOrNull { key ->
            payload.optJSONObject(key)?.let { resolveArtifactId(it) }
        } ?: readDirectArtifactId(payload) ?: artifactListKeys.firstNotNullOfOrNull { key ->
            payload.optJSONArray(key)?.optJSONObject(0)?.let { resolveArtifactId(it) }
        }
        // With no id, the first artifact is returned, and an empty list gives null.
        if (artifactId.isNullOrBlank()) {
            return artifacts.firstOrNull()
        };
        // An id that matches no artifact still falls back to the first one, so null comes back
        // only when the list is empty.
        return artifacts.firstOrNull { artifact ->
            matchesArtifactId(artifact, artifactId)
        } ?: artifacts.firstOrNull()
    }

}
