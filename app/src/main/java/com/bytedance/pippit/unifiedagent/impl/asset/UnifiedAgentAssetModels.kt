/*
 * Turns file listings into UnifiedAgentAssetItem rows, then turns those rows into tab and query
 * matches, chat attachments, file references and image or video artifact parts. File.toAssetItem
 * is the entry point. It takes the display name, path, stable id, timestamp, size and duration
 * from the file, its raw record and the embedded AgentAsset, trying each source in order until one
 * gives a usable value. toImagePart and toVideoPart each build a typed part and a matching raw
 * JSON part through toDataPartJson, whose put helpers leave out blank strings and non-positive
 * numbers. The path helpers trim slashes and cut URLs down to their segment starting at
 * "workspace".
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File
import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.FileRaw
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifact
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.mimenix.core.utils.TimeUtil
import org.json.JSONObject
import java.net.URI
import java.util.Locale

internal fun List<File>.toAssetItems(): List<UnifiedAgentAssetItem> {
    // The list position is passed in so that ids can fall back to "path-index". A file with no raw
    // record, or with no usable name, yields null and is dropped.
    return mapIndexedNotNull { index, value ->
        value.toAssetItem(index)
    }
}

internal fun UnifiedAgentAssetItem.matchesQuery(
    source: UnifiedAgentAssetSource,
    tab: UnifiedAgentAssetTab,
    query: String,
): Boolean {
    // The checks run in order: source must match, then tab. After that, a blank or whitespace-only
    // query accepts every item that is left.
    if (this.source != source) {
        return false
    }
    if (!matchesTab(tab)) {
        return false
    }
    val normalizedQuery = query.trim()
    if (normalizedQuery.isBlank()) {
        return true
    }
    // Matching ignores case and looks at both name and path, so the query " Logo " matches the
    // name "brand_logo.png" once it is trimmed.
    return displayName.contains(normalizedQuery, ignoreCase = true) ||
        path.contains(normalizedQuery, ignoreCase = true)
}

internal fun List<UnifiedAgentAssetItem>.toPreviewArtifacts(
    config: UnifiedAgentPageConfig?,
): List<UnifiedAgentWithMetaArtifact> {
    return mapNotNull { asset ->
        asset.toArtifact(config)
    }
}

/**
 * The item keeps only one timestamp, so it fills both createdAt and updatedAt.
 */
private fun UnifiedAgentAssetItem.toArtifact(
    artifactId: String,
): UnifiedAgentArtifact {
    return UnifiedAgentArtifact(
        artifactId = artifactId,
        createdAt = updatedAt,
        updatedAt = updatedAt,
    )
}

/**
 * Builds the raw part map. The payload is written twice, under "data" and again at the top level,
 * and the Pippit asset id is written under both a camelCase key and a snake_case key. A zero
 * updatedAt leaves both artifact timestamps out.
 */
private fun UnifiedAgentAssetItem.toDataPartJson(
    artifactId: String,
    imagePayload: JSONObject?,
    videoPayload: JSONObject?,
): JSONObject {
    val artifactJson = JSONObject().apply {
        putNonBlank("artifactId", artifactId)
        putPositiveLong("createdAt", updatedAt)
        putPositiveLong("updatedAt", updatedAt)
    }
    val dataPayload = JSONObject().apply {
        if (imagePayload != null) put("image", imagePayload)
        if (videoPayload != null) put("video", videoPayload)
    }
    return JSONObject().apply {
        putNonBlank("type", "data")
        // The video subtype wins whenever a video payload is present; otherwise the part is
        // labelled as an image.
        putNonBlank("subType", if (videoPayload != null) "biz/x_data_video" else "biz/x_data_image")
        put("artifact", artifactJson)
        putNonBlank("pippitAssetId", pippitAssetId)
        putNonBlank("pippit_asset_id", pippitAssetId)
        putNonBlank("file_id", fileId)
        putNonBlank("assetId", assetId)
        putNonBlank("materialId", stableId)
        put("data", dataPayload)
        if (imagePayload != null) put("image", imagePayload)
        if (videoPayload != null) put("video", videoPayload)
    }
}

internal fun UnifiedAgentAssetItem.toImagePart(
    asset: AgentAsset?,
): UnifiedAgentArtifactPart {
    val artifactId = pickArtifactId(asset)
    // The preview URL falls back to the cover URL, then to the download URL. The download and
    // cover URLs then fall back to that resolved preview, so one non-blank URL fills all three.
    // For example, with only download "d" set, preview and cover both become "d".
    val previewUrl = this.previewUrl.ifBlank { coverUrl.ifBlank { downloadUrl } }
    val downloadUrl = this.downloadUrl.ifBlank { previewUrl }
    val coverUrl = this.coverUrl.ifBlank { previewUrl }
    // A missing size becomes 0. putPositiveInt leaves a 0 out of the JSON metadata, but the typed
    // image still receives 0.
    val width = asset?.image?.metadata?.width?.toInt() ?: 0
    val height = asset?.image?.metadata?.height?.toInt() ?: 0
    val rawPayload = JSONObject().apply {
        // The asset's own image uri is used unless it is missing or blank, in which case the
        // resolved preview URL takes its place.
        putNonBlank("uri", asset?.image?.uri?.ifBlank { previewUrl } ?: previewUrl)
        putNonBlank("url", previewUrl)
        putNonBlank("assetId", assetId)
        putNonBlank("pictureId", stableId)
        putNonBlank("mimeFormat", "image/jpeg")
        putNonBlank("format", "image")
        put("sceneUrls", buildSceneUrls(
            previewHigh = previewUrl,
            previewLow = coverUrl,
            download = downloadUrl,
        ))
        put("metadata", buildMetadataJson(
            width = width,
            height = height,
            size = sizeBytes,
            durationMs = null,
        ))
    }
    return UnifiedAgentArtifactPart(
        subType = "biz/x_data_image",
        artifact = toArtifact(artifactId),
        pippitAssetId = pippitAssetId.ifBlank { null },
        image = UnifiedAgentArtifactImage(
            uri = asset?.image?.uri?.ifBlank { previewUrl } ?: previewUrl,
            url = previewUrl,
            width = width,
            height = height,
            format = "image",
            sceneUrls = mapOf(
                "previewLow" to coverUrl,
                "previewHigh" to previewUrl,
                "download" to downloadUrl,
            ).filterValues { it.isNotBlank() },
            mimeFormat = "image/jpeg",
            pictureId = stableId,
            assetId = assetId.ifBlank { null },
        ),
        rawPart = toDataPartJson(
            artifactId = artifactId,
            imagePayload = rawPayload,
            videoPayload = null,
        ),
    )
}

internal fun UnifiedAgentAssetItem.toVideoPart(
    asset: AgentAsset?,
): UnifiedAgentArtifactPart {
    val artifactId = pickArtifactId(asset)
    // For videos the preview URL falls back to the download URL before the cover URL. The cover
    // here comes only from the asset's video record and not from the item's coverUrl.
    val previewUrl = this.previewUrl.ifBlank { downloadUrl.ifBlank { coverUrl } }
    val downloadUrl = this.downloadUrl.ifBlank { previewUrl }
    val coverUrl = asset?.video?.coverUrl.orEmpty()
    val width = asset?.video?.metadata?.width?.toInt() ?: 0
    val height = asset?.video?.metadata?.height?.toInt() ?: 0
    // The item's own duration comes first, then the asset's video metadata, and 0 if neither is
    // set. Because 0 is non-null, buildMetadataJson still writes format "mp4" even though it
    // leaves durationMs out.
    val durationMs = this.durationMs ?: asset?.video?.metadata?.durationMS ?: 0L
    val renderTaskId = asset?.video?.renderTaskID.orEmpty()
    // The asset id on the video record is preferred unless it is missing or blank; then the item's
    // assetId is used.
    val videoAssetId = asset?.video?.assetID?.ifBlank { assetId } ?: assetId
    val rawPayload = JSONObject().apply {
        putNonBlank("uri", previewUrl)
        putNonBlank("url", previewUrl)
        putNonBlank("previewUrl", previewUrl)
        putNonBlank("coverUrl", coverUrl)
        putNonBlank("downloadUrl", downloadUrl)
        putNonBlank("assetId", videoAssetId)
        putNonBlank("renderTaskId", renderTaskId)
        putNonBlank("render_task_id", renderTaskId)
        putNonBlank("format", "mp4")
        put("renderRspMap", JSONObject().apply {
            put("disableEdit", "1")
        })
        put("metadata", buildMetadataJson(
            width = width,
            height = height,
            size = sizeBytes,
            durationMs = durationMs,
        ))
    }
    return UnifiedAgentArtifactPart(
        subType = "biz/x_data_video",
        artifact = toArtifact(artifactId),
        pippitAssetId = pippitAssetId.ifBlank { null },
        video = UnifiedAgentArtifactVideo(
            videoAssetId.ifBlank { null },
            previewUrl,
            width,
            height,
            durationMs,
            "mp4",
            sizeBytes ?: 0L,
            0L,
            "",
            "",
            "",
            "",
            "",
            "",
            previewUrl,
            previewUrl,
            coverUrl,
            downloadUrl,
            renderTaskId.ifBlank { null },
        ),
        rawPart = toDataPartJson(
            artifactId = artifactId,
            imagePayload = null,
            videoPayload = rawPayload,
        ),
    )
}

private fun UnifiedAgentAssetItem.matchesTab(tab: UnifiedAgentAssetTab): Boolean {
    return when (tab) {
        // ALL shows everything except folders, and every other tab matches exactly one type, so a
        // folder shows up under no tab.
        UnifiedAgentAssetTab.ALL -> itemType != UnifiedAgentAssetItemType.FOLDER
        UnifiedAgentAssetTab.IMAGE -> itemType == UnifiedAgentAssetItemType.IMAGE
        UnifiedAgentAssetTab.VIDEO -> itemType == UnifiedAgentAssetItemType.VIDEO
        UnifiedAgentAssetTab.AUDIO -> itemType == UnifiedAgentAssetItemType.AUDIO
        UnifiedAgentAssetTab.DOCUMENT -> itemType == UnifiedAgentAssetItemType.DOCUMENT
    }
}

private fun buildSceneUrls(
    previewHigh: String,
    previewLow: String,
    download: String,
): JSONObject {
    return JSONObject().apply {
        putNonBlank("previewLow", previewLow)
        putNonBlank("previewHigh", previewHigh)
        putNonBlank("download", download)
    }
}

private fun buildMetadataJson(
    width: Int,
    height: Int,
    size: Long?,
    durationMs: Long?,
): JSONObject {
    return JSONObject().apply {
        putPositiveInt("width", width)
        putPositiveInt("height", height)
        putPositiveLong("size", size)
        putPositiveLong("durationMs", durationMs)
        // The format is decided by whether a duration was passed at all, not by its value.
        putNonBlank("format", if (durationMs != null) "mp4" else "image")
    }
}

private fun JSONObject.putNonBlank(key: String, value: String?) {
    if (!value.isNullOrBlank()) {
        put(key, value)
    }
}

private fun JSONObject.putPositiveLong(key: String, value: Long?) {
    if (value != null && value > 0L) {
        put(key, value)
    }
}

private fun JSONObject.putPositiveInt(key: String, value: Int) {
    if (value > 0) {
        put(key, value)
    }
}

// Reads a positive number from the map, ignoring thousands separators.
private fun Map<String, String>.parseByteSize(
    key: String,
): Long? {
    // Examples: "1,024" gives 1024, while "0", "-5" or "abc" give null, which lets the caller move
    // on to the next key.
    val rawValue = this[key]?.replace(",", "") ?: return null
    val parsedValue = rawValue.toLongOrNull() ?: return null
    return parsedValue.takeIf { it > 0L }
}

private fun AgentAsset?.pickSourceId(): String {
    if (this == null) {
        return ""
    }
    // Returns the first non-blank id in this order, or an empty string when every id is null or
    // blank.
    return listOfNotNull(
        sourceID,
        pippitAssetID,
        image?.assetID,
        video?.assetID,
        video?.renderTaskID,
    ).firstOrNull { it.isNotBlank() }.orEmpty()
}

private fun AgentAsset?.extractFileSize(): Long? {
    if (this == null) {
        return null
    }
    // The image metadata size is tried first, then the extra keys in this order. The video
    // metadata is not read for size.
    return image?.metadata?.size?.takeIf { it > 0L }
        ?: extra?.parseByteSize("size")
        ?: extra?.parseByteSize("file_size")
        ?: extra?.parseByteSize("fileSize")
        ?: extra?.parseByteSize("bytes")
}

private fun AgentAsset?.extractDurationMs(): Long? {
    if (this == null) {
        return null
    }
    // Only the plain "duration" key goes through secondsToMillis. For example, "90" becomes 90000,
    // while "1500" is kept as 1500. The two millisecond keys are used unchanged.
    return video?.metadata?.durationMS?.takeIf { it > 0L }
        ?: extra?.parseByteSize("duration_ms")
        ?: extra?.parseByteSize("durationMS")
        ?: extra?.parseByteSize("duration")?.secondsToMillis()
}

private fun File.toAssetItem(index: Int): UnifiedAgentAssetItem? {
    // The display name is the first non-blank of: display filename, raw filename, asset name, file
    // id. If none is set, the file is skipped.
    val fileRaw = raw ?: return null
    val agentAsset = fileRaw.agentAsset
    val displayName = displayFilename?.takeIf { it.isNotBlank() }
        ?: fileRaw.filename?.takeIf { it.isNotBlank() }
        ?: agentAsset?.name?.takeIf { it.isNotBlank() }
        ?: iD?.takeIf { it.isNotBlank() }
        ?: return null
    // The path falls back to the display name, so every item has a non-blank path to match
    // against.
    val fallbackPath = fileRaw.filepath?.takeIf { it.isNotBlank() } ?: displayName
    val itemType = agentAsset.resolveItemType(
        filename = displayName,
        path = fallbackPath,
        iconType = iconType.orEmpty(),
    )
    // The generated "$fallbackPath-$index" entry always contains "-", so it is never blank, and
    // the search stops there when no real id is set.
    val stableId = listOf(
        iD,
        fileRaw.eventID,
        agentAsset?.pippitAssetID,
        agentAsset?.sourceID,
        "$fallbackPath-$index",
    ).firstOrNull { !it.isNullOrBlank() } ?: "$displayName-$index"
    val fileId = iD.orEmpty()
    return UnifiedAgentAssetItem(
        stableId = stableId,
        fileId = fileId,
        displayName = displayName,
        path = fallbackPath.normalizePath().ifBlank { displayName },
        itemType = itemType,
        coverUrl = agentAsset.resolvePreviewUrl(itemType),
        previewUrl = agentAsset.resolveThumbnailUrl(itemType),
        downloadUrl = agentAsset.resolveDownloadUrl(itemType),
        textContent = agentAsset?.textInfo?.content.orEmpty(),
        pippitAssetId = agentAsset?.pippitAssetID.orEmpty(),
        assetId = agentAsset.pickSourceId(),
        rawFile = this,
        updatedAt = resolveCreatedAt(this, fileRaw, agentAsset),
        updatedAtText = resolveCreatedAt(this, fileRaw, agentAsset).formatDate(),
        sizeBytes = agentAsset.extractFileSize(),
        sizeText = agentAsset.extractFileSize().formatFileSize(),
        durationMs = agentAsset.extractDurationMs(),
        durationText = agentAsset.extractDurationMs()?.let { TimeUtil.formatTimeMedia(it) }.orEmpty(),
        reportParams = buildAssetGenerationTrackingParams(agentAsset),
        assetBadge = resolveAssetBadge(
            itemType = itemType,
            path = fallbackPath,
        ),
    )
}

private fun resolveCreatedAt(
    file: File,
    fileRaw: FileRaw,
    agentAsset: AgentAsset?,
): Long {
    // Takes the first positive timestamp in order of file, raw record update, raw creation and
    // asset creation, then converts seconds to milliseconds. With none found, the result is 0.
    return listOfNotNull(
        file.lastUpdatedAt,
        fileRaw.lastUpdatedAt,
        fileRaw.createdAt,
        agentAsset?.createTime,
    ).firstOrNull { it > 0L }.toEpochMillis()
}

private fun Long?.toEpochMillis(): Long {
    return this?.toMillis() ?: 0L
}

// Values below 1e11 are taken as seconds.
private fun Long.toMillis(): Long {
    // Example: 1700000000 seconds becomes 1700000000000, and a value that is already 1700000000000
    // stays as it is.
    return if (this in 1L..99_999_999_999L) this * 1000L else this
}

// Durations below 1000 are taken as seconds.
private fun Long.secondsToMillis(): Long {
    // Example: 90 becomes 90000.
    return if (this in 1L until 1000L) this * 1000L else this
}

private fun Long?.formatDate(): String {
    val millis = this ?: return ""
    if (millis <= 0L) {
        return ""
    }
    return TimeUtil.formatTime(millis.toMillis(), "yyyy-MM-dd")
}

private fun Long?.formatFileSize(): String {
    val size = this ?: return ""
    if (size <= 0L) {
        return ""
    }
    // Each unit is 1024 of the one below. 1536 gives "1.5KB", and Locale.US keeps the decimal
    // point as a dot whatever the device locale.
    return when {
        size < 1024L -> "${size}B"
        size < 1024L * 1024L -> String.format(Locale.US, "%.1fKB", size / 1024.0)
        size < 1024L * 1024L * 1024L -> String.format(Locale.US, "%.1fMB", size / 1024.0 / 1024.0)
        else -> String.format(Locale.US, "%.1fGB", size / 1024.0 / 1024.0 / 1024.0)
    }
}

internal fun UnifiedAgentAssetItem.toFileReference(): UnifiedAgentFileReference? {
    // Only non-media, non-folder items get a file reference. Images and videos go through
    // toAttachment instead.
    if (itemType == UnifiedAgentAssetItemType.IMAGE ||
        itemType == UnifiedAgentAssetItemType.VIDEO ||
        itemType == UnifiedAgentAssetItemType.FOLDER
    ) {
        return null
    }
    // The storage key is the first non-blank result from the item path, the download URL, the
    // preview URL, then the display name. If all of them reduce to empty, there is no reference.
    val storageKey = listOf(
        path.toStorageKey(),
        downloadUrl.urlToWorkspacePath(),
        previewUrl.urlToWorkspacePath(),
        displayName.toStorageKey(),
    ).firstOrNull { it.isNotBlank() } ?: return null
    // The original name is the last segment of the display name, or of the storage key when that
    // segment is blank.
    val originalName = displayName.baseName().ifBlank { storageKey.baseName() }
    return UnifiedAgentFileReference(
        path = storageKey,
        displayName = originalName,
    )
}

internal fun UnifiedAgentAssetItem.toAttachment(): Attachment? {
    // The source asset id is preferred, and the Pippit asset id stands in when it is blank.
    val assetKey = assetId.ifBlank { pippitAssetId }
    val materialId = pippitAssetId
    // The cover URL is tried first here, unlike toImagePart, which starts from the preview URL.
    val previewSource = coverUrl.ifBlank { previewUrl.ifBlank { downloadUrl } }
    return when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> Attachment(
            id = stableId,
            type = "image",
            coverUrl = previewSource,
            sourceType = "asset",
            assetId = assetKey,
            pippitAssetId = materialId,
            fileName = displayName,
            state = AttachmentState.SUCCESS,
        )

        UnifiedAgentAssetItemType.VIDEO -> Attachment(
            id = stableId,
            type = "video",
            coverUrl = previewSource,
            sourceType = "asset",
            assetId = assetKey,
            pippitAssetId = materialId,
            fileName = displayName,
            fileSize = sizeBytes,
            durationMs = durationMs,
            state = AttachmentState.SUCCESS,
            remoteSource = RemoteAssetSource(
                previewUrl = previewUrl.ifBlank { downloadUrl }.ifBlank { null },
                coverUrl = previewSource.ifBlank { null },
            ),
        )

        else -> null
    }
}

private fun String.toStorageKey(): String {
    val normalized = trim()
    // URLs are reduced to their workspace-relative path, which can be empty. Other values only
    // have their slashes trimmed.
    if (normalized.startsWith("http://") ||
        normalized.startsWith("https://")
    ) {
        return normalized.urlToWorkspacePath()
    }
    return normalized.normalizePath()
}

private fun String.urlToWorkspacePath(): String {
    val normalized = trim()
    if (normalized.isBlank()) {
        return ""
    }
    val pathValue = runCatching { URI(normalized).path }.getOrNull()
    return pathValue?.toWorkspaceRelativePath()
        ?: normalized.substringBefore("?").toWorkspaceRelativePath()
}

// Keeps the path from the "workspace" segment on, or returns empty if there is none.
private fun String.toWorkspaceRelativePath(): String {
    val segments = normalizePath()
        .split("/")
        .filter { it.isNotBlank() }
    val workspaceIndex = segments.indexOf("workspace")
    if (workspaceIndex < 0) {
        return ""
    }
    // Only the first "workspace" segment counts, so "a/workspace/b" gives "workspace/b".
    return segments.drop(workspaceIndex).joinToString("/")
}

private fun String.baseName(): String {
    // Drops the query and keeps the last segment after either kind of slash: "dir\\sub/a.txt?x"
    // gives "a.txt".
    return trim()
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('\\')
        .ifBlank { "" }
}

internal fun String.normalizePath(): String {
    // Example: " /a//b/ " gives "a/b".
    return trim().trim('/').replace("//", "/")
}

internal fun String.joinPath(child: String): String {
    // Blank parts are skipped, so joining "" with "x" gives "x" with no leading slash.
    return listOf(normalizePath(), child.normalizePath())
        .filter { it.isNotBlank() }
        .joinToString("/")
}

// Rejects blank values, TOS object keys and anything that looks like a path.
private fun String.isStorableKey(): Boolean {
    val normalized = trim()
    // Example: "abc123" passes, while "tos-xyz" and "docs/a" are rejected.
    return normalized.isNotBlank() &&
        !normalized.startsWith("tos-", ignoreCase = true) &&
        !normalized.startsWith("tos-cn-", ignoreCase = true) &&
        !normalized.contains("/")
}

private fun UnifiedAgentAssetItem.pickArtifactId(asset: AgentAsset?): String {
    // The artifact id is the first storable candidate. If none passes, stableId is returned
    // unchecked, so an id such as "docs/a.pdf-0" is still used even though it contains "/".
    return listOfNotNull(
        sourceArtifactId,
        asset?.extra?.get("artifactId"),
        asset?.extra?.get("artifact_id"),
        asset?.assetOption?.artifactID,
        stableId,
    ).firstOrNull { it.isStorableKey() } ?: stableId
}
