/*
 * Resolves an artifact id from a direct value, a response map or JSON strings, and can wrap it in
 * an AnchorInfoItem. The map-based entry points read "artifact_id" (falling back to "artifactId")
 * and "shareExtra" from a response, then hand them to resolveArtifactId. That method tries the
 * direct id first, then JSON in shareExtra, then JSON in type. buildAnchorInfoItem returns null
 * when no source yields an id. It also picks out the Douyin and Xiaohongshu platforms whose share
 * status is false.
 */
package com.bytedance.ralmedor.ugapi.utils

import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.utils.AnchorInfoItem
import org.json.JSONObject

object UGShareHelper {

    /**
     * Returns a non-empty "artifact_id", otherwise a non-empty "artifactId", from shareExtra
     * parsed as a JSON object; empty input or any parse exception gives null.
     */
    private fun parseArtifactId(shareExtra: String?): String? {
        if (shareExtra.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(shareExtra)
            json.optString("artifact_id", null)
                ?.takeIf { it.isNotEmpty() }
                ?: json.optString("artifactId", null)
                    ?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Keeps a platform only when its entry is exactly false; a missing key, a null value or a null
     * map all drop it. A map with Douyin false and Xiaohongshu absent yields just Douyin's type.
     */
    fun getUnsharedPlatforms(shareStatusMap: Map<String, Boolean?>?): List<String> {
        return listOf(
            SharePlatform.DOUYIN.type,
            SharePlatform.XIAOHONGSHU.type
        ).filter { platform ->
            shareStatusMap?.get(platform) == false
        }
    }

    fun buildAnchorInfoItem(response: Map<String, Any?>?, type: String?): AnchorInfoItem? {
        // An empty "artifact_id" falls through to "artifactId", which may itself be empty;
        // resolveArtifactId treats empty as absent.
        val itemId = response?.get("artifact_id")?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?: response?.get("artifactId")?.toString()
        val shareExtra = response?.get("shareExtra")?.toString()

        return buildAnchorInfoItem(itemId, shareExtra, type)
    }

    /**
     * Resolve artifactId from a flat response map (without AnchorInfoItem construction).
     */
    fun resolveArtifactIdFromMap(response: Map<String, Any?>?, type: String?): String? {
        val itemId = response?.get("artifact_id")?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?: response?.get("artifactId")?.toString()
        val shareExtra = response?.get("shareExtra")?.toString()
        return resolveArtifactId(itemId, shareExtra, type)
    }

    fun buildAnchorInfoItem(
        itemId: String?,
        shareExtra: String?,
        type: String?
    ): AnchorInfoItem? {
        val finalItemId = resolveArtifactId(itemId, shareExtra, type) ?: return null
        return AnchorInfoItem(
            finalItemId,
            "artifact_id"
        )
    }

    /**
     * Sources are tried in priority order. The type argument is parsed as JSON too, so a plain
     * type string contributes nothing and the result is null.
     */
    fun resolveArtifactId(itemId: String?, shareExtra: String?, type: String?): String? {
        if (!itemId.isNullOrEmpty()) return itemId
        // Fall through to the next source when parsing yields nothing
        if (!shareExtra.isNullOrEmpty()) parseArtifactId(shareExtra)?.let { return it }
        if (!type.isNullOrEmpty()) parseArtifactId(type)?.let { return it }
        return null
    }


}
