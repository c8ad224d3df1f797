/*
 * Converts a Lynx materials array and a params map into a ProducerImage preview model, paired with
 * the requested active material id. Each material map becomes one AgentImageInfo: a missing string
 * becomes empty, a missing number becomes 0.0, and an unknown type becomes OTHER. All of these go
 * into a single ProducerImageItem, whose currentIndex marks the active material. The params map
 * supplies the position, the visibility flags, the preview id and the report data.
 */
package com.ralmedor.host.lynx.method.ext

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.parseAction
import com.zenlafen.react.bridge.ReadableArray
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.protocol.lynx.fromReadableMap
import com.mimenix.ugc.parseInspirationInfo

// ─── materials → ProducerImage 构建 ───

/**
 * 将 Lynx 层的 materials 数组 + params 对象转换为 ProducerImage。
 *
 * @return Pair<activeMaterialId, ProducerImage>
 */
internal fun buildProducerImages(
    materialsArray: ReadableArray,
    params: ReadableMap,
    keepOrder: Boolean = false,
): Pair<String, ProducerImage> {
    // Entries that are not maps are dropped without error, so [map, null, map] yields two
    // materials, and every index below counts positions in this filtered list.
    val materialsList = materialsArray.asArrayList().filterIsInstance<ReadableMap>()
    // A missing reportParams map becomes an empty map rather than null.
    val reportParams = params.getMap("reportParams")?.asHashMap() ?: emptyMap<String, Any>()
    // The default is an empty string, so it also matches any material without a materialId, since
    // that id defaults to empty too.
    val activeMaterialId = params.getString("activeMaterialId", "")

    val agentImages = mutableListOf<AgentImageInfo>()
    // Stays -1 when no material matches. When several materials share the id, the last one wins,
    // so ids [a, b, a] with active id a give 2.
    var activeIndex = -1

    materialsList.forEachIndexed { index, material ->
        val materialId = material.getString("materialId") ?: ""
        if (materialId == activeMaterialId) activeIndex = index

        agentImages.add(
            AgentImageInfo(
                id = material.getString("materialId") ?: "",
                materialId = materialId,
                type = when (material.getString("type")) {
                    "image" -> MaterialType.IMAGE
                    "text" -> MaterialType.TEXT
                    "video" -> MaterialType.VIDEO
                    "audio" -> MaterialType.AUDIO
                    "html5" -> MaterialType.HTML5
                    "draft_video", "draftVideo" -> MaterialType.DRAFT_VIDEO
                    else -> MaterialType.OTHER
                },
                mime = material.getString("mime") ?: "",
                assetId = material.getString("assetId") ?: "",
                htmlUrl = material.getString("htmlUrl") ?: "",
                url = material.getString("url") ?: "",
                downloadUrl = material.getString("downloadUrl") ?: "",
                coverUrl = material.getString("coverUrl") ?: "",
                thumbUrl = material.getString("thumbUrl") ?: "",
                coverKey = material.getString("coverKey") ?: "",
                width = material.getDouble("width", 0.0),
                height = material.getDouble("height", 0.0),
                order = material.getDouble("order", 0.0),
                reportParams = material.getMap("reportParams")?.asHashMap(),
                shareInfo = material.getMap("shareInfo")?.asHashMap(),
                ugcInspirationInfo = material.getMap("ugcInspirationInfo").parseInspirationInfo(),
                actions = material.getArray("actions")?.asArrayList()
                    ?.filterIsInstance<ReadableMap>()
                    ?.map { it.parseAction() } ?: emptyList(),
                artifact = runCatching { material.getMap("artifact")?.asHashMap() }.getOrNull(),
                disableSaveAsGifOrLivePhoto = material.getBoolean("disableSaveAsGifOrLivePhoto", true),
                materialConfig = material.getMap("config").fromReadableMap(),
                threadId = material.getString("pippitAssetId")?.ifBlank { null }
                    ?: material.getString("pippit_asset_id") ?: "",
            )
        )
    }

    // sortedBy is stable and ascending, so equal order values keep their input order. A material
    // without an order counts as 0.0 and lands before any positive order.
    val finalImages = if (keepOrder) {
        agentImages.sortedBy { it.order }
    } else {
        agentImages
    }

    // There is always exactly one item, and it holds every material.
    val items = listOf(
        ProducerImageItem(
            images = finalImages,
            currentIndex = activeIndex,
            imageExtra = params.getString("extra") ?: "",
            disableGenerateSingle = true,
        )
    )

    // hideDownload is the inverse of showDownload, so an absent flag gives false. hideThumbnail
    // defaults to true, and position defaults to 0.
    return activeMaterialId to ProducerImage(
        items = items,
        currentPosition = params.getInt("position", 0),
        hideThumbnail = params.getBoolean("hideThumbnail", true),
        hideDownload = !params.getBoolean("showDownload", true),
        id = params.getString("previewId") ?: "",
        config = ProducerImageConfig(),
        reportParams = reportParams,
    )
}
