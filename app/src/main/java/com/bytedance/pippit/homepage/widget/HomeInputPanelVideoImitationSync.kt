/*
 * Converts between the input box's replicate-video state and a JSON sync array, and rebuilds that
 * state from a list of maps. buildSyncArray and buildReplicateJson write at most one object, drawn
 * from the parse result first and the replicate attachment second. parseReplicateRestoreState goes
 * the other way: it picks the first map with a usable key and reads each field under several
 * camelCase and snake_case spellings. From those fields it builds a ReplicateParseResult and an
 * already-uploaded Attachment. The keys the writer emits are among those the reader accepts, so
 * its own output round-trips.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import org.json.JSONArray
import org.json.JSONObject

/**
 * A fresh array is returned on every call, so callers never share one mutable instance.
 */
internal fun createEmptySyncArray(): JSONArray = JSONArray()

internal fun buildSyncArray(
    inputBoxState: InputBoxUiState,
): JSONArray {
    // Yields an empty array rather than null when nothing is worth syncing, so the result always
    // holds zero or one object.
    val replicateJson = buildReplicateJson(inputBoxState) ?: return JSONArray()
    return JSONArray().put(replicateJson)
}

internal fun parseReplicateRestoreState(
    items: List<Map<String, Any?>>,
): HomeInputPanelReplicateRestoreState? {
    // The first map that has any restorable key wins; for example, with [{}, {"asset_id": 42}] the
    // second map is chosen and its id reads as "42". An empty list, or one with no such map, gives
    // null.
    val item = items.firstOrNull { map ->
        !hasNoRestorableFields(map)
    } ?: return null
    val shareUrl = item.findFirstString("shareUrl", "share_url")
    // If no typed input was stored, the share link stands in as the user input.
    val userInput = item.findFirstString("userInput", "user_input") ?: shareUrl
    val assetId = item.findFirstString("assetId", "asset_id")
    // The writer stores the same value under both materialId and pippitAssetId, so either spelling
    // restores it.
    val materialId = item.findFirstString(
        "materialId",
        "material_id",
        "pippitAssetId",
        "pippit_asset_id",
    )
    val videoUrl = item.findFirstString(
        "url",
        "videoUrl",
        "video_url",
        "playableUrl",
        "playable_url",
        "previewUrl",
        "preview_url",
        "downloadUrl",
        "download_url",
    )
    val coverUrl = item.findFirstString(
        "coverUrl",
        "coverURL",
        "cover_url",
        "coverPreviewUrl",
        "cover_preview_url",
        "thumbnailUrl",
        "thumbnail_url",
        "thumbUrl",
        "thumb_url",
    )
    // Duration accepts a number or a numeric string; the sync JSON built here carries neither a
    // duration nor a vid key.
    val parseResult = ReplicateParseResult(
        true,
        assetId,
        videoUrl,
        item.findFirstLong("durationMs", "duration_ms"),
        item.findFirstString("vid"),
        null,
        shareUrl,
    )
    // Prefer the share link; otherwise keep the typed input unless it is only an id or a URL.
    val restoredUserInput = shareUrl ?: userInput.takeIf { current ->
        current != assetId && current != materialId && current != videoUrl
    }
    return HomeInputPanelReplicateRestoreState(
        link = restoredUserInput,
        parseResult = parseResult,
        attachment = parseResult.buildReplicateAttachment(
            pippitAssetId = materialId,
            coverUrl = coverUrl,
        ),
    )
}

private fun buildReplicateJson(state: InputBoxUiState): JSONObject? {
    val parseResult = state.replicateParseResult
    // Only the first attachment whose sourceType is "replicate" is read.
    val replicateAttachment = state.attachments.firstOrNull { it.sourceType == "replicate" }
    if (parseResult == null && replicateAttachment == null) return null

    // Falls back to the raw input text, so plain typed text is written under shareUrl.
    val shareUrl = parseResult?.shareUrl?.takeIf { it.isNotBlank() }
        ?: state.inputText.text.takeIf { it.isNotBlank() }
    val assetId = parseResult?.assetId?.takeIf { it.isNotBlank() }
        ?: replicateAttachment?.assetId?.takeIf { it.isNotBlank() }
    val videoUrl = parseResult?.videoUrl?.takeIf { it.isNotBlank() }
        ?: replicateAttachment?.remoteSource?.url?.takeIf { it.isNotBlank() }
    val pippitAssetId = replicateAttachment?.pippitAssetId?.takeIf { it.isNotBlank() }
    // A cover URL alone never produces an entry.
    if (
        shareUrl.isNullOrBlank() &&
        assetId.isNullOrBlank() &&
        pippitAssetId.isNullOrBlank() &&
        videoUrl.isNullOrBlank()
    ) {
        return null
    }

    return JSONObject().apply {
        // For example, when only pippitAssetId is set, userInput is written as "".
        put("userInput", shareUrl ?: assetId ?: "")
        shareUrl?.let { put("shareUrl", it) }
        assetId?.let { put("assetId", it) }
        pippitAssetId?.let {
            put("materialId", it)
            put("pippitAssetId", it)
        }
        videoUrl?.let { put("url", it) }
        replicateAttachment?.coverUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { put("coverUrl", it) }
    }
}

/**
 * This key list is narrower than the ones the reader uses. A map holding only previewUrl,
 * downloadUrl, playableUrl, a thumbnail key or coverURL counts as empty and is skipped.
 */
private fun hasNoRestorableFields(map: Map<String, Any?>): Boolean = map
    .findFirstString(
        "shareUrl",
        "share_url",
        "userInput",
        "user_input",
        "assetId",
        "asset_id",
        "materialId",
        "material_id",
        "pippitAssetId",
        "pippit_asset_id",
        "url",
        "videoUrl",
        "video_url",
        "coverUrl",
        "cover_url",
    ) == null

/**
 * A blank string falls through to the next key; numbers and booleans are stringified, and other
 * types are ignored. For example, {"shareUrl": " ", "share_url": "x"} gives "x".
 */
private fun Map<String, Any?>.findFirstString(vararg keys: String): String? {
    keys.forEach { key ->
        when (val value = this[key]) {
            is String -> if (value.isNotBlank()) return value
            is Number -> return value.toString()
            is Boolean -> return value.toString()
        }
    }
    return null
}

/**
 * Numbers are truncated by toLong, so 1500.9 becomes 1500. A string must parse as a whole Long, or
 * the next key is tried.
 */
private fun Map<String, Any?>.findFirstLong(vararg keys: String): Long? {
    keys.forEach { key ->
        when (val value = this[key]) {
            is Number -> return value.toLong()
            is String -> value.toLongOrNull()?.let { return it }
        }
    }
    return null
}

/**
 * The attachment is marked SUCCESS with progress 1f and a fixed id. A remote VOD source exists
 * only for a non-blank video URL, and a null cover becomes "" on the attachment but stays null on
 * the source.
 */
private fun ReplicateParseResult.buildReplicateAttachment(
    pippitAssetId: String?,
    coverUrl: String?,
): Attachment? {
    if (
        shareUrl.isNullOrBlank() &&
        assetId.isNullOrBlank() &&
        pippitAssetId.isNullOrBlank() &&
        videoUrl.isNullOrBlank()
    ) {
        return null
    }
    return Attachment(
        id = "replicate_attachment",
        type = "video",
        coverUrl = coverUrl.orEmpty(),
        sourceType = "replicate",
        assetId = assetId,
        pippitAssetId = pippitAssetId,
        durationMs = durationMs,
        fileName = "复刻视频",
        state = AttachmentState.SUCCESS,
        remoteSource = videoUrl
            ?.takeIf { it.isNotBlank() }
            ?.let {
                RemoteAssetSource(
                    RemoteAssetSource.AssetSourceType.VOD,
                    url = it,
                    coverUrl = coverUrl,
                )
            },
        uploadProgress = 1f,
    )
}
