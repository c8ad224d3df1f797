/*
 * Converts a Producer into the AgentImageInfo used by preview actions such as remix. An existing
 * originalPreviewItem is reused. Otherwise a VIDEO entry is assembled from the producer's fields,
 * with its share info flattened into a string-keyed map.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.mimenix.share.CommereProShareInfo

internal fun Producer.toAgentImageInfo(): AgentImageInfo {
    // Returned unchanged, so none of the field mapping below applies to it.
    originalPreviewItem?.let { return it }
    val resolvedPippitAssetId = resolvePippitAssetId()
    // url falls back to downloadUrl when previewUrl is empty. coverUrl fills both cover and thumb,
    // and the integer sizes become Doubles.
    return AgentImageInfo(
        id = renderTaskId,
        materialId = materialId,
        type = MaterialType.VIDEO,
        assetId = assetId,
        url = previewUrl.ifEmpty { downloadUrl },
        downloadUrl = downloadUrl,
        coverUrl = coverUrl,
        thumbUrl = coverUrl,
        reportParams = reportParams,
        shareInfo = shareInfo?.toMap(),
        width = width.toDouble(),
        height = height.toDouble(),
        ugcInspirationInfo = ugcInspirationInfo,
        artifact = artifact,
        pippitAssetId = resolvedPippitAssetId
    )
}

private fun CommereProShareInfo.toMap(): Map<String, Any?> {
    // artifactId is written under both a camelCase and a snake_case key, so readers expecting
    // either name find it.
    return mapOf(
        "scene" to scene,
        "generateId" to generateId,
        "generateVersion" to generateVersion,
        "generateIdentity" to generateIdentity,
        "shareExtra" to shareExtra,
        "artifactId" to artifactId,
        "artifact_id" to artifactId,
        "editType" to editType,
        "generateItemId" to generateItemId,
        "contentType" to contentType,
        "pippitAssetId" to pippitAssetId
    )
}
