/*
 * Turns a host-supplied draft payload into Producer objects, one for each map entry in the
 * materials array, and returns a single one. Top-level reportParams are merged with each entry's
 * own reportParams, and the result is stored twice: as a JSON string in videoExtra and as a map
 * without nulls in reportParams. Each Producer is built from the entry's fields and then copied so
 * its materialId gets a render-task prefix and a timestamp suffix.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.ProducerState
import com.bytedance.ralmedor.viewmodel.ProducerVideoConfig
import com.bytedance.ralmedor.viewmodel.parseAction
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.protocol.lynx.fromReadableMap as materialConfigFromReadableMap
import com.mimenix.share.fromReadableMap
import com.mimenix.ugc.parseInspirationInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * 将宿主侧传入的草稿 payload（素材列表 + 公共 reportParams）解析为 [Producer] 列表。
 *
 * 返回 `activeMaterialId` 命中的 [Producer]（多个命中时取最后一个）；未命中时回退到最后一个 Producer。
 *
 * reportParams 序列化为 JSON 时可能抛出 [JSONException]。
 */
@Throws(JSONException::class)
internal fun buildDraftProducer(materialsArray: ReadableArray, params: ReadableMap): Producer? {
    // Elements that are not maps are dropped silently, so positions in the result can differ from
    // positions in materialsArray.
    val materialList: List<ReadableMap> = materialsArray.asArrayList()
        .mapNotNull { it as? ReadableMap }

    // When the payload has no reportParams map, this stays null and the per-entry merge gets null
    // for the top-level side.
    val topReportMap: Map<String, Any?>? = params.getMap("reportParams")?.asHashMap()
    val activeMaterialId: String = params.getString("activeMaterialId", "")

    // 跟踪 activeMaterialId 命中的 Producer，未命中回退到最后一个。
    var matchedProducer: Producer? = null
    // The map runs eagerly and in order, so each later match overwrites matchedProducer; that is
    // why the last matching entry wins.
    val result = materialList.map { entry: ReadableMap ->
        val id: String = (entry.getString("materialId") as? String).orEmpty()

        // 合并顶层与素材自带的 reportParams。
        val perMaterialReportMap: Map<String, Any?>? = entry.getMap("reportParams")?.asHashMap()
        // The merge runs once per entry, and its result feeds both the videoExtra JSON and the
        // reportParams field, so the two stay consistent.
        val mergedReportParams: Map<String, Any?> = mergeMaps(topReportMap, perMaterialReportMap)

        // videoExtra nests the merged entries under a single key, for example
        // {"report":{"from":"home"}}.
        val reportParamsJson: String = JSONObject().apply {
            put("report", JSONObject().apply {
                // In org.json, putting a null value removes the key, so null entries are left out
                // here, just as the reportParams field drops them through mapNotNull.
                for ((k, v) in mergedReportParams) put(k, v)
            })
        }.toString()

        // url falls back to downloadUrl only when url is null, not when it is empty. Width and
        // height are truncated, so 720.9 becomes 720. The final materialId joins renderTaskId, id
        // and the current millis, so it differs on every build.
        val builtProducer: Producer = Producer(
            materialId = id,
            state = ProducerState.Success,
            assetId = entry.getString("assetId").orEmpty(),
            downloadUrl = entry.getString("downloadUrl").orEmpty(),
            previewUrl = entry.getString("url") ?: entry.getString("downloadUrl").orEmpty(),
            coverUrl = entry.getString("coverUrl").orEmpty(),
            title = entry.getString("title").orEmpty(),
            renderTaskId = entry.getString("renderTaskId").orEmpty(),
            videoExtra = reportParamsJson,
            width = entry.getDouble("width").toInt(),
            height = entry.getDouble("height").toInt(),
            enableEdit = true,
            shareExtra = entry.getString("shareExtra"),
            shareInfo = entry.getMap("shareInfo").fromReadableMap(),
            ugcInspirationInfo = entry.getMap("ugcInspirationInfo").parseInspirationInfo(),
            ugcInspirationInfoRaw = entry.getMap("ugcInspirationInfo")?.let { ugcMap ->
                runCatching { JsonConvertHelper.readableMapToJson(ugcMap) }
                    .onFailure { e -> BLog.w("DraftVideoProducer", "ugcInspirationInfo raw->json failed", e) }
                    .getOrNull()
            },
            reportParams = mergedReportParams.entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
            actions = entry.getArray("actions")?.asArrayList()?.mapNotNull { it as? ReadableMap }?.map { it.parseAction() } ?: emptyList(),
            artifact = entry.getMap("artifact")?.asHashMap() ?: emptyMap(),
            materialConfig = entry.getMap("config").materialConfigFromReadableMap(),
            // 默认 false
            disableGestureSwitchUnsupportedToast = entry.getBoolean("disableGestureSwitchUnsupportedToast", false),
            videoConfig = ProducerVideoConfig(isReporterFromClient = true),
            // pippitAssetId 为空白时回退到 pippit_asset_id
            pippitAssetId = (entry.getString("pippitAssetId")?.takeIf { it.isNotBlank() }
                ?: entry.getString("pippit_asset_id")).orEmpty(),
        ).let { producer: Producer ->
            producer.copy(
                materialId = "${producer.renderTaskId}_${producer.materialId}_${System.currentTimeMillis()}",
            )
        }

        // The match uses the entry's raw materialId, not the rewritten one with prefix and
        // timestamp, so callers pass the id exactly as it appears in the payload.
        if (activeMaterialId == id) matchedProducer = builtProducer
        // Every built Producer goes into result, matched or not, so the last-element fallback
        // below always has a candidate when any entry was a map.
        builtProducer
    }

    // With no map entries in materialsArray, result is empty and null is returned.
    return matchedProducer ?: result.lastOrNull()
}
