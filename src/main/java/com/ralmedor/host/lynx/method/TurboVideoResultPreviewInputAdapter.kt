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

internal object TurboVideoResultPreviewInputAdapter {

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
            .mapNotNull(::findNestedInitParams)
            .firstOrNull()
        val mergedParams = mergeWithFallback(
            primary = routedParams,
            fallback = jsonObjectToMap(materialJson),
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
