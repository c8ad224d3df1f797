/*
 * Fills in asset and artifact details for a list of items in two network rounds on the IO
 * dispatcher. Items missing an artifact id or a generate_mode first get their agent asset and
 * tracking params from the asset query. The artifact ids resolved after that drive a second query
 * that supplies thread, run and message ids. Both rounds go through request, which throws when ret
 * is not "0". List order is kept, and items with no match pass through unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnifiedAgentFileArtifactRepository {

    suspend fun enrich(items: List<UnifiedAgentAssetItem>): List<UnifiedAgentAssetItem> {
        return withContext(Dispatchers.IO) {
            // Query assets for items without an artifact id, or whose generation mode is still unknown
            val needAsset = items
                .filter {
                    // A blank artifact id always triggers the query; skipAssetQuery only waives
                    // the generate_mode check.
                    it.resolveArtifactId().isBlank() ||
                        (!it.skipAssetQuery && it.reportParams["generate_mode"].isNullOrBlank())
                }
                .map { it.pippitAssetId }
                .filter { it.isNotBlank() }
                .distinct()
            var assetMap: Map<String, AgentAsset> = emptyMap()
            if (needAsset.isNotEmpty()) {
                val resp = request(
                    "/api/biz/v1/asset/query",
                    "pippit_asset_ids",
                    needAsset
                )
                // If two assets share a pippitAssetID, associateBy keeps the last one.
                assetMap = resp.getAsJsonObject("data").getAsJsonArray("Assets")
                    .map { element ->
                        Gson().fromJson(element, AgentAsset::class.java)
                    }
                    .associateBy { it.pippitAssetID }
            }

            val assetEnriched = items.map { item ->
                val asset = assetMap[item.pippitAssetId] ?: return@map item
                val file = item.rawFile
                // When rawFile or raw is null the asset is not stored, yet reportParams is still
                // replaced.
                item.copy(
                    rawFile = file?.copy(
                        raw = file.raw?.copy(
                            agentAsset = asset
                        )
                    ),
                    reportParams = buildTrackingParams(asset)
                )
            }

            // Ids are read after the first round, so an artifactID supplied by the asset query
            // feeds this request.
            val artifactIds = assetEnriched.map { it.resolveArtifactId() }.filter { it.isNotBlank() }.distinct()
            if (artifactIds.isEmpty()) return@withContext assetEnriched

            val artifactMap = request(
                "/api/biz/v1/asset/query_artifact",
                "artifact_id",
                artifactIds
            ).getAsJsonArray("data").associate { element ->
                val obj = element.asJsonObject
                obj["artifact_id"].asString to obj
            }

            assetEnriched.map { item ->
                val obj = artifactMap[item.resolveArtifactId()] ?: return@map item
                item.copy(
                    artifactId = obj["artifact_id"].asString,
                    threadId = obj.optString("thread_id"),
                    runId = obj.optString("run_id"),
                    messageId = obj.optString("message_id")
                )
            }
        }
    }

    fun JsonObject.optString(name: String): String {
        // Returns an empty string when the field is missing or JSON null.
        return get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    }

    suspend fun request(path: String, key: String, ids: List<String>): JsonObject {
        val resp = DreaminaRequester2<Map<*, *>, JsonObject>()
            .setReqAndRespClass(Map::class, JsonObject::class)
            .setPath(path)
            .request(mapOf(key to ids))
            .getOrThrow()
        // A missing ret also fails here; the exception carries errmsg, or an empty message.
        if (resp["ret"]?.asString != "0") {
            throw IllegalStateException(resp["errmsg"]?.asString.orEmpty())
        }
        return resp
    }
}
