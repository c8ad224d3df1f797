/*
 * Maps popup data to resource position data, and maps back by decoding the position's JSON
 * material header, returning null unless the required texts and a cover or video exist.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.resource_position

import com.lemon.clipmonetize.biz.commerce_page.pippit_main.data.ImcActivityPopupData
import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import com.lemon.clipmonetize.infra.json.getJson

fun ImcActivityPopupData.toResourcePositionData(): ResourcePositionData =
    ResourcePositionData(planId = planId, name = name, activityId = activityId)

fun ResourcePositionData.toPopupData(resourceKey: String): ImcActivityPopupData? {
    val raw = material ?: return null
    // Malformed material or a missing header gives null rather than an exception.
    val header = runCatching { getJson().decodeFromJsonElement(ImcActivityMaterialDto.serializer(), raw) }.getOrNull()?.header ?: return null

    // Required fields; values that are blank after trimming count as missing.
    val title = header.title?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val buttonText = header.buttonText?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val buttonUrl = header.buttonUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val cover = header.cover?.trim()?.takeIf { it.isNotEmpty() }
    val video = header.video?.trim()?.takeIf { it.isNotEmpty() }
    // Cover alone, video alone or both satisfy the media check.
    if (cover == null && video == null) return null

    val second = header.secondButtonText?.trim()?.takeIf { it.isNotEmpty() }
        ?.let { text ->
            val secondUrl = header.secondButtonUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return@let null
            text to secondUrl
        }

    // Positional arguments must follow the constructor order; a null cover becomes an empty
    // string.
    return ImcActivityPopupData(
        resourceKey,
        activityId?.trim()?.takeIf { it.isNotEmpty() },
        planId,
        name.orEmpty(),
        cover.orEmpty(),
        video,
        title,
        header.content.orEmpty(),
        buttonText,
        buttonUrl,
        header.editType?.trim()?.takeIf { it.isNotEmpty() },
        header.popupName?.trim()?.takeIf { it.isNotEmpty() },
        second?.first,
        second?.second,
    )
}
