package com.ralmedor.host.lynx.method

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageAction
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxConfig
import com.bytedance.dreamina.settings.inputbox.NativeAssetInputBoxSettings
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageTurboVideoNativeInputAdapter
import com.mimenix.config.obtainConfig
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.abs
import kotlin.math.max

internal object TurboVideoResultPreviewInputAdapter {
    val instance: TurboVideoResultPreviewInputAdapter get() = this


    fun tryOpen(
        action: ProducerImageAction.ClickOption,
        producerImage: ProducerImage,
        activity: Activity,
    ): Boolean {
        val info = producerImage.items
            .asSequence()
            .flatMap { it.images.asSequence() }
            .filterIsInstance<AgentImageInfo>()
            .firstOrNull { it.id == action.materialId || it.materialId == action.materialId }
            ?: return false
        if (info.type != MaterialType.VIDEO || !canOpenTurbo(producerImage, info)) return false
        val initParams = buildInitParams(info, action, producerImage) ?: return false
        val api = Broker.get().createAgent(HomepageApi::class.java).firstOrNull() ?: return false
        val inputReportParams = (
            producerImage.reportParams.mapValues { it.value.toString() } +
                (
                    info.reportParams.orEmpty() +
                        mapOf("native_input_source" to "result_preview")
                    ).mapValues { it.value.toString() }
            ).toMap()
        return HomepageTurboVideoNativeInputAdapter.openWithState(
            isComposerExperimentEnabled = runCatching {
                (obtainConfig(NativeAssetInputBoxSettings::class) as NativeAssetInputBoxConfig).isV1()
            }.getOrDefault(false),
            entranceArea = action.option.key,
            initParams = initParams,
            reportParams = inputReportParams,
            openHomepage = { initialState -> api.openHomepage(activity, initialState) },
        )
    }

    private fun canOpenTurbo(
        image: ProducerImage,
        info: AgentImageInfo,
    ): Boolean {
        val reportParams = info.reportParams.orEmpty()
        val shareInfo = info.shareInfo.orEmpty()
        return isInstantVideoEdit(image.reportParams, reportParams, shareInfo)
    }

    private fun buildInitParams(
        info: AgentImageInfo,
        option: ProducerImageAction.ClickOption,
        image: ProducerImage,
    ): JSONObject? {
        val materialJson = buildMaterialJson(info, option) ?: return null
        if (option.option.key != "requirement_change") return materialJson
        val imageItem = image.items.firstOrNull { item ->
            item.images.any { (it as? AgentImageInfo)?.let { current -> current.id == info.id || current.materialId == info.materialId } == true }
        }
        val routedParams = listOf(
            imageItem?.imageExtra,
            image.extra,
            info.artifact,
            info.rawMessage,
            info.reportParams,
        ).asSequence()
            .mapNotNull(::extractInitParams)
            .firstOrNull()
        val mergedParams = mergeWithFallback(
            merged = routedParams,
            resultFallback = jsonObjectToMap(materialJson),
        ).toMutableMap()
        if (mergedParams["prompt"] == null && !info.sourcePromptText.isBlank()) {
            mergedParams["prompt"] = info.sourcePromptText
        }
        return mapToJsonObject(mergedParams)
    }

    // Wraps the material description into the turbo video init payload.
    private fun buildMaterialJson(
        info: AgentImageInfo,
        option: ProducerImageAction.ClickOption,
    ): JSONObject? {
        val materialJson = JSONObject().apply {
            put("materialId", info.materialId.ifBlank { info.id })
            info.assetId?.takeIf { it.isNotBlank() }?.let { put("assetId", it) }
            val pippitAssetId = info.pippitAssetId?.takeIf { it.isNotBlank() }
                ?: info.shareInfo?.get("pippitAssetId")?.toString()?.takeIf { it.isNotBlank() }
                ?: info.reportParams?.get("pippit_asset_id")?.toString()?.takeIf { it.isNotBlank() }
            pippitAssetId?.let { put("pippitAssetId", it) }
            firstNonEmpty()?.let { put("url", it) }
            firstNonEmpty()
                ?.takeIf { it != firstNonEmpty() }
                ?.let { put("coverUrl", it) }
            put("metadata", JSONObject().apply {
                put("width", info.width)
                put("height", info.height)
                getDurationMs(info)?.let { put("durationMs", it) }
            })
        }
        return JSONObject().apply {
            put("videos", JSONArray().put(materialJson))
            getAspectRatio(info.width, info.height)?.let { put("ratio", it) }
            getResolutionLabel(info.width, info.height)?.let { put("resolution", it) }
            getModel(info)?.let { put("model", it) }
            when (option.option.key) {
                "extend_video" -> getDurationMs(info)?.let { put("realVideoDuration", it) }
                "trim_video" -> put("videoTrimTimeRange", buildTrimTimeRange(option) ?: return null)
            }
        }
    }

    private fun buildTrimTimeRange(option: ProducerImageAction.ClickOption): JSONObject? {
        val timeRange = option.extra["timeRange"] ?: option.extra["time_range"]
        val start = timeRange.getLongValue("startTimeUs")
            ?: timeRange.getLongValue("start_time_us")
            ?: option.extra.getFirstLongValue("startTimeUs", "start_time_us")
            ?: return null
        val end = timeRange.getLongValue("endTimeUs")
            ?: timeRange.getLongValue("end_time_us")
            ?: option.extra.getFirstLongValue("endTimeUs", "end_time_us")
            ?: return null
        if (start < 0 || end <= start) return null
        return JSONObject().apply {
            put("startTimeUs", start)
            put("endTimeUs", end)
        }
    }

    private fun getModel(info: AgentImageInfo): String? {
        return findResultPreviewGenerationModel(info.artifact)
    }

    private fun getDurationMs(info: AgentImageInfo): Long? {
        val reportParams = info.reportParams ?: return null
        val itemInfo = reportParams["item_info"]?.toString() ?: reportParams["itemInfo"]?.toString() ?: return null
        return runCatching {
            JSONObject(itemInfo).optJSONObject("metadata")?.let { metadata ->
                metadata.optLong("duration_ms", metadata.optLong("durationMs", -1)).takeIf { it >= 0 }
            }
        }.getOrNull()
    }

    private fun Map<String, Any?>.getFirstLongValue(vararg keys: String): Long? {
        for (key in keys) {
            (this[key] as? Number)?.toLong()?.let { return it }
            (this[key] as? String)?.toLongOrNull()?.let { return it }
        }
        return null
    }

    private fun Any?.getLongValue(key: String): Long? {
        return when (this) {
            is JSONObject -> opt(key)
            is Map<*, *> -> this[key]
            else -> null
        }.let { value ->
            when (value) {
                is Number -> value.toLong()
                is String -> value.toLongOrNull()
                else -> null
            }
        }
    }

    private fun firstNonEmpty(vararg values: String?): String? {
        return values.asSequence().firstNotNullOfOrNull { value -> value?.takeIf { it.isNotBlank() } }
    }

}

fun isInstantVideoEdit(vararg payloads: Map<String, Any?>): Boolean {
    return payloads.any { payload ->
        payload["editType"]?.toString() == "instant_video" ||
            payload["edit_type"]?.toString() == "instant_video"
    }
}

fun jsonObjectToMap(value: JSONObject): Map<String, Any?> {
    return value.keys().asSequence().associateWith { key ->
        convertJsonValue(value.opt(key))
    }
}

private fun toMapOrNull(value: Any?): Map<String, Any?>? {
    return when (value) {
        is Map<*, *> -> normalizeMap(value)
        is JSONObject -> jsonObjectToMap(value)
        else -> null
    }
}

private fun jsonArrayToList(value: JSONArray): List<Any?> {
    return (0 until value.length()).map { index -> convertJsonValue(value.opt(index)) }
}

private fun convertJsonValue(value: Any?): Any? {
    return when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> jsonArrayToList(value)
        is Map<*, *> -> normalizeMap(value)
        is List<*> -> value.map { convertJsonValue(it) }
        else -> value
    }
}

private fun toJsonValue(value: Any?): Any {
    return when (value) {
        // JSON null keeps the key, because put with null removes it.
        null -> JSONObject.NULL
        is Map<*, *> -> mapToJsonObject(normalizeMap(value))
        is List<*> -> JSONArray().apply {
            value.forEach { put(toJsonValue(it)) }
        }
        else -> value
    }
}

fun findResultPreviewGenerationModel(merged: Map<String, Any?>?): String? {
    val toolInfoList = merged?.get("toolInfoList") as? List<*> ?: return null
    return toolInfoList.asSequence()
        .mapNotNull { item -> item as? Map<*, *> }
        .mapNotNull { item ->
            (item["toolDetail"] as? Map<*, *>)?.get("generationModel")
        }
        .mapNotNull { it?.toString()?.trim()?.takeIf(String::isNotEmpty) }
        .firstOrNull()
}

private fun normalizeMap(value: Map<*, *>): Map<String, Any?> {
    // Keys that are not strings are dropped.
    return value.mapNotNull { (key, item) ->
        if (key !is String) null else key to convertJsonValue(item)
    }.toMap()
}

/**
 * Searches a nested value for an "initParams" map, parsing JSON text on the way.
 * Returns the first match found depth-first, or null.
 */
fun extractInitParams(value: Any?): Map<String, Any?>? {
    if (value == null || value == JSONObject.NULL) return null
    return when (value) {
        is Map<*, *> -> toMapOrNull(normalizeMap(value)["initParams"])
            ?: value.values.firstNotNullOfOrNull { extractInitParams(it) }
        is List<*> -> value.firstNotNullOfOrNull { extractInitParams(it) }
        is JSONObject -> extractInitParams(jsonObjectToMap(value))
        is JSONArray -> extractInitParams(jsonArrayToList(value))
        is String -> {
            val text = value.trim()
            if (text.isEmpty()) {
                null
            } else {
                // Malformed JSON text yields null instead of throwing, so the depth-first search
                // just moves on to the next sibling.
                runCatching {
                    when {
                        text.startsWith("{") -> extractInitParams(jsonObjectToMap(JSONObject(text)))
                        text.startsWith("[") -> extractInitParams(jsonArrayToList(JSONArray(text)))
                        else -> null
                    }
                }.getOrNull()
            }
        }
        else -> null
    }
}

fun mapToJsonObject(value: Map<String, Any?>): JSONObject {
    return JSONObject().apply {
        value.forEach { (key, item) ->
            put(key, toJsonValue(item))
        }
    }
}

fun getResolutionLabel(width: Double, height: Double): String? {
    if (width <= 0 || height <= 0) return null
    val longSide = max(width, height)
    // Uses the long side, so portrait 1080x1920 is "1080p".
    return when {
        longSide <= 854 -> "480p"
        longSide <= 1280 -> "720p"
        longSide <= 1920 -> "1080p"
        longSide <= 2560 -> "2k"
        else -> "4k"
    }
}

fun getAspectRatio(width: Double, height: Double): String? {
    if (width <= 0 || height <= 0) return null

    val ratio = width / height
    // Picks the nearest ratio; ties go to the earlier entry. Example: 1920x1080 gives 1.78, so
    // "16:9"; 2560x1080 gives 2.37, also "16:9".
    return listOf(
        "1:1" to 1.0,
        "16:9" to 16.0 / 9.0,
        "9:16" to 9.0 / 16.0,
        "4:3" to 4.0 / 3.0,
        "3:4" to 3.0 / 4.0,
    ).minByOrNull { candidate -> abs(ratio - candidate.second) }?.first
}

fun mergeWithFallback(
    merged: Map<String, Any?>?,
    resultFallback: Map<String, Any?>,
): Map<String, Any?> {
    // An empty or null merged returns the fallback map itself, not a copy.
    if (merged.isNullOrEmpty()) return resultFallback
    val output = merged.toMutableMap()
    // Only these four keys are back-filled, and only where merged has no value or null. A null
    // fallback value never overwrites.
    listOf("ratio", "resolution", "model", "durationSec").forEach { key ->
        if (output[key] == null) {
            resultFallback[key]?.let { output[key] = it }
        }
    }
    return output
}
