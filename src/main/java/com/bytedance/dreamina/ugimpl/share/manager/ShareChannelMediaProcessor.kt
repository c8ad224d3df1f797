/*
 * Turns the JSON item array in these share params into a list of PublishEffectItemInfo, one entry
 * per element, with the shared templateId copied into each entry. Any parsing failure stops the
 * loop and returns the items built so far.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.ShareParams

fun ShareParams.toPublishEffectItems(): List<PublishEffectItemInfo> {
    val result = mutableListOf<PublishEffectItemInfo>()
    try {
        items?.asJsonArray?.forEach { element ->
            val jsonObj = element?.asJsonObject
            // An effect_type other than exactly "image", or a missing one, gives a non-image item,
            // and a missing duration becomes 0.
            result.add(
                PublishEffectItemInfo(
                    isImage = element?.asJsonObject?.get("effect_type")?.asString == "image",
                    effectId = element?.asJsonObject?.get("effect_id")?.asString ?: "",
                    durationMs = element?.asJsonObject?.get("duration_ms")?.asLong ?: 0,
                    templateId = templateId,
                    metadata = MetadataHelper.fromJson(jsonObj?.get("meta_data"))
                )
            )
        }
    } catch (ignore: Throwable) {
        // Parsing errors are ignored; items parsed so far are kept
    }
    return result
}
