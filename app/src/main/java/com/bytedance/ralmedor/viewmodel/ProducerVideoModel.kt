/*
 * Builds a Producer from a bridge ReadableMap and answers questions about it, such as its state,
 * whether editing is allowed and whether it is a challenge or nest-drama producer. parseProducer
 * reads each field, passing a default where one is given, and turns nested maps and arrays into
 * typed values through the imported helpers. The status number becomes a ProducerState through
 * toProducerState, and edit permission comes from isEditAllowed.
 */
package com.bytedance.ralmedor.viewmodel

import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import com.mimenix.protocol.lynx.fromReadableMap as materialConfigFromReadableMap
import com.mimenix.share.fromReadableMap
import com.mimenix.ugc.parseInspirationInfo

internal fun parseProducer(objectMap: ReadableMap): Producer {
    val stateValue = objectMap.getDouble("status").toInt()
    val state = stateValue.toProducerState()
    val downloadUrl = objectMap.getString("downloadUrl")
    val coverUrl = objectMap.getString("coverUrl")
    val videoUrl = objectMap.getString("previewUrl")
    val assetId = objectMap.getString("assetId", "")
    // The camelCase key wins when it is non-blank; otherwise the snake_case key is read, and "" is
    // used if neither is present.
    val pippingAssetId = objectMap.getString("pippitAssetId", "").ifBlank { null }
        ?: objectMap.getString("pippit_asset_id", "")
    val renderTaskId = objectMap.getString("renderTaskId", "")
    val resultId = objectMap.getDouble("resultId").toInt()
    val title = objectMap.getString("title", "")
    val videoExtra = objectMap.getString("videoExtra", "")
    val isEditEnabled = isEditAllowed(objectMap)
    val shareExtra = objectMap.getString("shareExtra", "")
    val width = objectMap.getDouble("width", 0.0).toInt()
    val height = objectMap.getDouble("height", 0.0).toInt()
    val shareInfo = objectMap.getMap("shareInfo").fromReadableMap()
    val ugcInspirationInfo = objectMap.getMap("ugcInspirationInfo").parseInspirationInfo()
    // The raw JSON copy is kept next to the parsed info; a failed conversion is logged and leaves
    // it null rather than failing the whole parse.
    val ugcInspirationInfoRaw = objectMap.getMap("ugcInspirationInfo")?.let { map ->
        runCatching { JsonConvertHelper.readableMapToJson(map) }
            .onFailure {
                BLog.logThrowableWithMessage("ProducerVideoModel", "ugcInspirationInfo raw->json failed", it)
            }
            .getOrNull()
    }

    val reportParams = objectMap.getMap("reportParams")?.asHashMap() ?: emptyMap()
    // Array entries that are not maps, and maps that parseAction turns into null, are dropped; a
    // missing array gives an empty list.
    val actions = objectMap.getArray("actions")?.asArrayList()
        ?.mapNotNull { it as? ReadableMap }
        ?.mapNotNull { it.parseAction() }
        ?: emptyList()

    val artifact = objectMap.getMap("artifact")?.asHashMap()
    val publisherLink = objectMap.getString("publisherLink", "")
    val config = objectMap.getMap("config").materialConfigFromReadableMap()

    val producer = Producer(
        assetId = assetId,
        state = state,
        resultId = resultId,
        downloadUrl = downloadUrl,
        previewUrl = videoUrl,
        coverUrl = coverUrl,
        title = title,
        renderTaskId = renderTaskId,
        videoExtra = videoExtra,
        width = width,
        height = height,
        enableEdit = isEditEnabled,
        shareExtra = shareExtra,
        shareInfo = shareInfo,
        ugcInspirationInfo = ugcInspirationInfo,
        ugcInspirationInfoRaw = ugcInspirationInfoRaw,
        reportParams = reportParams,
        actions = actions,
        artifact = artifact,
        materialConfig = config,
        pippitAssetId = pippingAssetId,
        publisherLinkUrl = publisherLink
    )
    // The materialId joins renderTaskId, resultId and the current time, for example
    // "t1_7_<millis>", so parsing the same map twice gives two different ids.
    return producer.copy(materialId = "${producer.renderTaskId}_${producer.resultId}_${System.currentTimeMillis()}")
}

private fun isEditAllowed(params: ReadableMap): Boolean {
    // Editing is allowed only when extra.disableEdit is exactly "0"; a missing extra map, a
    // missing key or any other value disables it.
    val isEditEnabledFromParam = when (params.getMap("extra")?.getString("disableEdit", "1")) {
        "0" -> true
        else -> false
    }
    return isEditEnabledFromParam
}

internal fun Producer.isNestDramaProducer(): Boolean {
    // Challenge producers also count as nest drama, so this is true for either inspiration type.
    return isChallengeProducer() || ugcInspirationInfo?.inspirationType == "NEST_DRAMA"
}

internal fun Producer.isChallengeProducer(): Boolean {
    return ugcInspirationInfo?.inspirationType?.isChallengeType() == true
}

fun String.isChallengeType(): Boolean {
    // The comparison ignores case, so "Challenge" and "CHALLENGE" both match.
    return lowercase() == "challenge"
}

internal fun Int.toProducerState(): ProducerState {
    return when (this) {
        0 -> ProducerState.Init
        1 -> ProducerState.Processing
        2 -> ProducerState.Success
        3 -> ProducerState.Fail
        4 -> ProducerState.Canceled
        5 -> ProducerState.Expired
        else -> ProducerState.Init
    }
}
