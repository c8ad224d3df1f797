/*
 * Prepares a selected creative resource for material transfer and parses the transfer endpoint's
 * reply. The resource helpers pick a media type and a source URL, rejecting direct video file
 * links by extension. parseTransferResponse raises MarketingCatalogRemoteException tagged with the
 * transfer path for unparseable JSON, a failing ret or an empty asset_id.
 */
package com.bytedance.pippit.inputbox.marketing

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.log.BLog

private val MaterialTransferPath = "/api/biz/v1/common/transfer_material"

private val VideoUrlExtensions = listOf(".mp4", ".mov", ".m3u8", ".webm")

/**
 * Anything but the exact string "video", including null or "Video", is treated as an image.
 */
fun MarketingCreativeSelectionDraft.Resource.resourceMediaType(): String {
    return when {
        type == "video" -> "video"
        else -> "image"
    }
}

/**
 * A video resource yields its trimmed sourceUrl only when that is non-blank and not a video file,
 * otherwise empty; an image resource prefers the trimmed thumbnail over sourceUrl.
 */
fun MarketingCreativeSelectionDraft.Resource.resolveSourceUrl(): String {
    val directSourceUrl = sourceUrl?.trim().orEmpty()
    val thumbnailSourceUrl = thumbnailUrl?.trim().orEmpty()
    return when {
        type == "video" && directSourceUrl.isNotBlank() && !directSourceUrl.isVideoUrl() -> {
            directSourceUrl
        }
        type == "video" -> ""
        thumbnailSourceUrl.isNotBlank() -> thumbnailSourceUrl
        directSourceUrl.isNotBlank() -> directSourceUrl
        else -> ""
    }
}

/**
 * The query string is dropped and case ignored, so "clip.MP4?x=1" counts as video, while
 * "clip.mp4#t" does not.
 */
fun String.isVideoUrl(): Boolean {
    val normalized = substringBefore('?').lowercase()
    return VideoUrlExtensions.any(normalized::endsWith)
}

fun parseTransferResponse(
    rawResponse: String
): MarketingTransferredAsset {
    val json = try {
        JsonParser.parseString(rawResponse).asJsonObject
    } catch (error: RuntimeException) {
        BLog.warnf(
            "MarketingMaterialTransfer",
            "transfer_material parse failed",
            error
        )
        throw MarketingCatalogRemoteException(
            path = MaterialTransferPath,
            ret = null,
            message = "response cannot be parsed",
            logId = null,
            cause = error
        )
    }
    // A missing or JSON-null ret counts as success; any ret whose string form is not "0" fails.
    val retCode = json.getOptionalFlexibleString("ret")
    if (retCode != null && retCode != "0") {
        throw MarketingCatalogRemoteException(
            path = MaterialTransferPath,
            ret = retCode,
            message = json.getOptionalFlexibleString("errmsg"),
            logId = json.getOptionalFlexibleString("log_id")
        )
    }
    val data = json.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
    val assetId = data?.getOptionalFlexibleString("asset_id").orEmpty()
    if (assetId.isBlank()) {
        throw MarketingCatalogRemoteException(
            path = MaterialTransferPath,
            ret = retCode,
            message = "transferred asset_id is empty",
            logId = json.getOptionalFlexibleString("log_id")
        )
    }
    // A blank cover URL, or one ending in a video extension, becomes null.
    val coverUrl = data?.getOptionalFlexibleString("cover_url")
        ?.takeUnless { value -> value.isBlank() || value.isVideoUrl() }
    return MarketingTransferredAsset(assetId = assetId, coverUrl = coverUrl)
}

// Missing keys and JSON nulls both yield null; other values are read as strings.
private fun JsonObject.getOptionalFlexibleString(key: String): String? {
    val element = get(key) ?: return null
    return element.takeUnless { it.isJsonNull }?.asString
}
