package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact

internal fun UnifiedAgentWithMetaArtifact.isSaveable(): Boolean {
    val part = artifactPart

    val hasPippitAssetId = part.pippitAssetId?.isNotBlank() == true
    val hasPhotoOrVideo = part.image != null || part.video != null
    // A non-blank asset id plus any image or video is enough; URLs are not checked.
    if (hasPippitAssetId && hasPhotoOrVideo) {
        return true
    }

    val isImgUrls = part.image?.let {
        (it.sceneUrls["download"]?.takeIf { url -> url.isNotBlank() } ?: it.url).isNotBlank()
    } ?: false
    // 视频仅在没有图片时才参与判断
    val isVideoUrls = part.image == null && part.video?.let {
        // The first non-blank of downloadUrl, url and previewUrl must exist.
        it.downloadUrl.ifBlank { it.url.ifBlank { it.previewUrl } }.isNotBlank()
    } ?: false
    if (isImgUrls || isVideoUrls) {
        return true
    }
    return false
}
