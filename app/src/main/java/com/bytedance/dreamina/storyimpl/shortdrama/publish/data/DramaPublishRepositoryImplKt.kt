/*
 * Maps a publish command to a PublishDramaRequest, converting each episode in order into a
 * create-UGC request, and turns the publish response into a result. The conversion rejects any
 * response whose ret is not exactly "0" or that yields no inspiration ID.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateUgcInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.CreateUgcInspirationResponseData
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.PublishDramaResponse
import java.io.IOException

private fun DramaEpisodePublishCommand.toCreateUgcRequest(): CreateUgcInspirationRequest {
    return CreateUgcInspirationRequest(
        workspaceID = workspaceId,
        inspirationType = inspirationType,
        sourceTaskInfo = sourceTaskInfo,
        title = title,
        isPublicMaterial = isPublicMaterial,
        version = version,
        reportEventInfo = reportEventInfo,
        specialSetting = specialSettingJson,
    )
}

fun DramaPublishCommand.toPublishDramaRequest(): PublishDramaRequest {
    return PublishDramaRequest(
        lastEpisodeID = lastEpisodeId,
        createUgcInspirationRequestList = episodes.map { it.toCreateUgcRequest() },
        remakeInfo = remakeInfo,
    )
}

/**
 * The top-level ID wins, and the item's ID is the fallback; both are trimmed, and a blank value
 * counts as missing. For example, top-level "  " and item " a1 " give "a1".
 */
private fun CreateUgcInspirationResponseData.resolveInspirationId(): String? {
    return inspirationID?.trim()?.takeIf { it.isNotEmpty() }
        ?: inspirationItem?.inspirationID?.trim()?.takeIf { it.isNotEmpty() }
}

private fun CreateUgcInspirationResponseData.pickInspirationItem(): InspirationItem? {
    val item = inspirationItem ?: return null
    val itemId = item.inspirationID
    val responseId = inspirationID
    return when {
        !itemId.isNullOrBlank() -> item
        // When the item has no ID of its own, the response ID is copied into it as-is, without
        // trimming.
        !responseId.isNullOrBlank() -> item.copy(inspirationID = responseId)
        else -> item
    }
}

fun PublishDramaResponse.toPublishResult(): DramaPublishResult {
    // A null or blank ret also fails here, unlike the prefill check, where a blank ret passes.
    if (ret != "0") {
        throw IOException("publishDrama failed, ret=$ret, msg=$errmsg")
    }
    val inspirationDataList = data?.inspirationList.orEmpty()
    // Entries without a usable ID are dropped, while publishedItems drops only entries with no
    // item, so the two lists can differ in length.
    val inspirationIds = inspirationDataList.mapNotNull { it.resolveInspirationId() }
    if (inspirationIds.isEmpty()) {
        throw IOException("publishDrama failed, no valid inspiration id")
    }
    return DramaPublishResult(
        inspirationIds = inspirationIds,
        publishedItems = inspirationDataList.mapNotNull { it.pickInspirationItem() },
    )
}
