/*
 * Turns a JSON share payload into homepage input. Ids under "materialAssetIds" are fetched from
 * the asset service and become image or video materials, and the settings object plus the mode
 * fields become a flat string map for an initial homepage state. resolveMaterials calls
 * parseMaterialAssetIds, workspaceId, the IO request and buildMaterials in that order.
 * buildInitialState copies alias keys into canonical keys before it derives duration, packageStyle
 * and the smart-model flag, so those steps see the filled values.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.rpc.CommonService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputStateScope
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import java.util.concurrent.CancellationException

internal object ShareInflowUnifiedInputMapper {

    /**
     * A missing array gives an empty list, and non-string or blank entries are skipped. Duplicates
     * are removed in first-seen order, so ["a", 3, "", "a", "b"] gives ["a", "b"].
     */
    fun parseMaterialAssetIds(content: JSONObject): List<String> {
        val json = content.optJSONArray("materialAssetIds") ?: return emptyList()
        return buildList {
            for (index in 0 until json.length()) {
                json.opt(index)
                    ?.let { it as? String }
                    ?.takeIf { it.isNotBlank() }
                    ?.let(::add)
            }
        }.distinct()
    }

    /**
     * An empty list means no ids were given. Null means the request returned no data, a material
     * could not be built, or a non-cancellation exception occurred. Cancellation is rethrown so
     * the coroutine still stops.
     */
    suspend fun resolveMaterials(content: JSONObject): List<HomepageMaterial>? {
        val assetIds = parseMaterialAssetIds(content)
        if (assetIds.isEmpty()) return emptyList()
        return try {
            // This is null when no IWorkspaceInfoManager is registered, and it is passed to the
            // request unchanged.
            val workspaceId = workspaceId()
            val assets = withContext(Dispatchers.IO) {
                CommonService.assetInfoContract4Kotlin.request(
                    MGetAssetInfoRequest(workspaceId, assetIds)
                ).getOrNull()?.data
            } ?: return null
            buildMaterials(assetIds, assets)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The non-local returns make the whole result null if any id lacks a matching asset or a mime,
     * or has a mime that is neither video nor image. The output follows the order of ids, not the
     * order of assets.
     */
    fun buildMaterials(ids: List<String>, assets: List<LorriRenAsset>): List<HomepageMaterial>? =
        ids.map { assetId ->
            val asset = assets.firstOrNull { it.assetId == assetId }
                ?: return null
            val mime = asset.mime?.lowercase() ?: return null
            val type = when {
                mime.startsWith("video/") -> "video"
                mime.startsWith("image/") -> "image"
                else -> return null
            }
            HomepageMaterial(
                id = assetId,
                type = type,
                sourceUrl = asset.downloadURL,
                coverUrl = asset.coverURL,
                assetId = assetId,
                width = asset.width?.toInt(),
                height = asset.height?.toInt(),
                durationMs = asset.durationMs?.toLong(),
            )
        }

    suspend fun workspaceId(): String? =
        KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()?.fetchWorkspaceInfo()?.workspaceId

    // Maps a (start, end) duration range in seconds to its duration code.
    private fun mapDurationToCode(duration: Double?, endDuration: Double?): Int? = when (duration to endDuration) {
        // The match uses pair equality, so only these exact pairs map: start 40 with end 60 gives
        // 3, while 40 with 50 gives null.
        5.0 to 5.0 -> 10
        10.0 to 10.0 -> 11
        15.0 to 15.0 -> 1
        30.0 to 30.0 -> 2
        40.0 to 60.0 -> 3
        60.0 to 120.0 -> 4
        else -> null
    }

    // Falls back to "agent" when no mode is given; an unsupported mode yields null.
    private fun resolveGenerateMode(content: JSONObject, settings: JSONObject): String? {
        // Content is checked before settings and camelCase before snake_case. JSON null counts as
        // absent, so the next candidate is used.
        val raw = listOf(
            content.opt("generateMode"),
            content.opt("generate_mode"),
            settings.opt("generateMode"),
            settings.opt("generate_mode"),
        ).firstOrNull { it != null && it != JSONObject.NULL } ?: return "agent"
        // " Video_Gen " becomes "video_gen". A non-string value such as a number gives null, not
        // "agent".
        return (raw as? String)?.trim()?.lowercase()
            ?.takeIf { it in setOf("agent", "image_gen", "video_gen", "audio_gen") }
    }

    fun buildInitialState(
        content: JSONObject,
        tracking: Map<String, String>,
    ): HomepageInitialState? {
        // If neither object is present, an empty one is used, so the mode default and the derived
        // fields still apply.
        val settings = content.optJSONObject("generalSettings")
            ?: content.optJSONObject("general_settings")
            ?: JSONObject()
        val mode = resolveGenerateMode(content, settings) ?: return null
        val values = buildMap {
            settings.keys().forEach { key ->
                if (!settings.isNull(key)) {
                    // Each value is stored as its toString, so true becomes "true" and a nested
                    // object becomes its JSON text.
                    put(key, settings.get(key).toString())
                }
            }
        }.toMutableMap()
        // Alias keys stay in the map beside the canonical key they fill.
        values.fillFromAliases("imageModelKey", "image_model_key", "imageModel", "image_model")
        values.fillFromAliases("videoModelKey", "video_model_key", "videoModel", "video_model")
        values.fillFromAliases("isSmartAutoModelEnabled", "is_smart_auto_model_enabled")
        values.fillFromAliases("durationStart", "duration_start")
        values.fillFromAliases("durationEnd", "duration_end")
        values.fillFromAliases("showSubtitle", "show_subtitle")
        // With durationStart "60" and durationEnd "120", duration becomes "4". A non-numeric value
        // leaves duration unset.
        if (values["duration"].isNullOrBlank()) {
            mapDurationToCode(values["durationStart"]?.toDoubleOrNull(), values["durationEnd"]?.toDoubleOrNull())
                ?.let { values["duration"] = it.toString() }
        }
        if (values["packageStyle"].isNullOrBlank()) {
            // Only exact "true" or "false" count. True gives "0", false gives "1", and any other
            // text leaves packageStyle unset.
            values["showSubtitle"]?.toBooleanStrictOrNull()?.let { showSubtitle ->
                values["packageStyle"] = if (showSubtitle) "0" else "1"
            }
        }
        // This checks for null, not blank, so an explicit empty value is kept. When the key is
        // absent, it becomes "true" only if both model keys are blank.
        if (values["isSmartAutoModelEnabled"] == null) {
            values["isSmartAutoModelEnabled"] = (
                values["imageModelKey"].isNullOrBlank() &&
                    values["videoModelKey"].isNullOrBlank()
                ).toString()
        }
        // These are written last, so they override whatever the settings carried.
        values["generate_mode"] = mode
        values["generateMode"] = mode
        values["shouldPersistState"] = false.toString()
        // A missing prompt becomes "". The added tracking entries replace any same-named keys from
        // tracking, and only image_gen maps to "IMAGE_PART".
        return HomepageInitialState(
            taskType = "UNIFIED_AGENT",
            prompt = content.optString("prompt"),
            inputStateScope = HomepageInputStateScope.INSPIRATION,
            settings = values,
            trackingParams = tracking + mapOf(
                "generate_mode" to mode,
                "generate_type" to if (mode == "image_gen") "IMAGE_PART" else "UNIFIED_AGENT",
            ),
        )
    }

    // Copies the first non-blank alias value into [canonical] when it is missing or blank.
    private fun MutableMap<String, String>.fillFromAliases(canonical: String, vararg aliases: String) {
        if (!this[canonical].isNullOrBlank()) return
        aliases.asSequence()
            .mapNotNull { this[it] }
            .firstOrNull { it.isNotBlank() }
            ?.let { this[canonical] = it }
    }
}
