/*
 * Picks usable URLs from restored asset models and fills gaps in an attachment from a restored
 * asset. firstNonBlank is the shared building block: it trims each candidate and returns the first
 * non-empty one, so the order of arguments sets the priority. assetUrl and imageUrl are built from
 * ordered candidate lists, and nested preview groups go through firstPreviewUrl.
 * mergeAssetIntoAttachment keeps existing attachment values and takes asset values only where the
 * attachment's value is missing or unusable.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Image
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.PreviewInfos
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource

/**
 * Example: firstNonBlank(null, "  ", " a ") returns "a"; if every value is null or blank, it
 * returns null.
 */
internal fun firstNonBlank(vararg values: String?): String? {
    for (value in values) {
        val normalized = value.trimToNull()
        if (normalized != null) {
            return normalized
        }
    }
    return null
}

internal fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

private fun String?.trimmedOrNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

/**
 * The order is 1080P, 720P, 480P, 2048P, then the unsized preview.
 */
private fun firstPreviewUrl(previewInfos: PreviewInfos?): String? {
    if (previewInfos == null) {
        return null
    }
    return firstNonBlank(
        previewInfos.previewInfo1080P?.previewURL,
        previewInfos.previewInfo720P?.previewURL,
        previewInfos.previewInfo480P?.previewURL,
        previewInfos.previewInfo2048P?.previewURL,
        previewInfos.previewInfo?.previewURL
    )
}

/**
 * Every image candidate comes before every video candidate, so an asset that has both resolves to
 * an image URL.
 */
internal fun AgentAsset?.assetUrl(): String? {
    if (this == null) {
        return null
    }
    return firstNonBlank(
        image?.downsampleURL,
        image.imageUrl(),
        image?.uRL,
        image?.downloadURL,
        image?.uri,
        video?.coverUrl,
        video?.previewUrl,
        video?.noWaterVideoUrl?.previewUrl,
        video?.originUrl
    )
}

internal fun Image?.imageUrl(): String? {
    if (this == null) {
        return null
    }
    return firstNonBlank(
        previewInfo1080P?.previewURL,
        previewInfo720P?.previewURL,
        previewInfo2048P?.previewURL,
        firstPreviewUrl(notWatermarkPreviewInfo),
        firstPreviewUrl(watermarkPreviewInfo),
        firstPreviewUrl(compliancePreviewInfo),
        firstPreviewUrl(sharePreviewInfo),
        firstPreviewUrl(downloadPreviewInfo),
        firstPreviewUrl(dynamicPreviewInfo),
        firstPreviewUrl(brandPreviewInfo),
        firstPreviewUrl(fusionPreviewInfo)
    )
}

/**
 * The attachment's trimmed assetId wins; fallbackUrl is used only when that id is null or blank.
 */
internal fun resolveAttachmentUrl(fallbackUrl: String?, attachment: Attachment?): String? {
    return attachment?.assetId?.trimmedOrNull() ?: fallbackUrl.trimmedOrNull()
}

/**
 * Fills missing attachment fields from the restored asset. Video attachments do not
 * fall back to the other URL when their own source URL or URI is missing.
 */
internal fun Attachment.mergeAssetIntoAttachment(
    asset: LorriRenAsset,
    fallbackUrl: String?
): Attachment? {
    val remoteUrl = asset.downloadURL.trimmedOrNull()
    val fallbackRemoteUrl = fallbackUrl.trimmedOrNull()
    // With neither a download URL nor a fallback there is nothing to merge, so the result is null
    // rather than an attachment.
    if (remoteUrl == null && fallbackRemoteUrl == null) {
        return null
    }
    val isVideoAttachment = type == "video"
    val existingSource = remoteSource
    val remoteSource = existingSource ?: RemoteAssetSource()
    // An existing source type is kept; a new source defaults to OTHER for video and TOS otherwise.
    val resolvedSourceType = existingSource?.sourceType
        ?: if (isVideoAttachment) RemoteAssetSource.AssetSourceType.OTHER else RemoteAssetSource.AssetSourceType.TOS
    // Example: a video with no existing source, downloadURL "d" and fallback "f" gets url "d" and
    // uri "f"; if downloadURL is blank, url stays null.
    val resolvedSourceUrl =
        existingSource?.sourceUrl.trimmedOrNull() ?: remoteUrl ?: fallbackRemoteUrl.takeUnless { isVideoAttachment }
    val resolvedSourceUri =
        existingSource?.sourceUri.trimmedOrNull() ?: fallbackRemoteUrl ?: remoteUrl.takeUnless { isVideoAttachment }
    return copy(
        coverUrl = coverUrl.ifBlank { fallbackRemoteUrl ?: "" },
        assetId = assetId.trimmedOrNull() ?: asset.assetId.trimmedOrNull(),
        width = width ?: asset.width?.toInt()?.takeIf { it > 0 },
        height = height ?: asset.height?.toInt()?.takeIf { it > 0 },
        durationMs = durationMs?.takeIf { it > 0L }
            ?: asset.durationMs?.toLong()?.takeIf { it > 0L },
        remoteSource = remoteSource.copy(
            sourceType = resolvedSourceType,
            sourceUrl = resolvedSourceUrl,
            sourceUri = resolvedSourceUri
        )
    )
}
