/*
 * Turns a protocol AgentAsset, and the item built from it, into the address strings and item type
 * that the unified asset model needs. Each URL resolver builds an ordered candidate list for the
 * item type and returns the first non-blank entry, or "" when the asset is null or nothing is set.
 * The type comes from backend assetType 1 to 4 when present. Otherwise inferItemType tries exact
 * suffixes first, then which raw fields are set, then a looser suffix-or-substring keyword match.
 * The extension and keyword sets are read-only and shared by all the matchers, and no function
 * keeps any state.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Image
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.PreviewInfos
import java.util.Locale

/**
 * 文件说明：
 * - 模块：UnifiedAgent 素材层模型解析器
 *
 * 类职责：
 * - 将 AgentAsset 的多种资源地址、类型字段解析为统一素材模型所需的值。
 *
 * 边界：
 * - 本文件只负责模型转换规则，不负责页面状态管理和 UI 组件绘制。
 * - 类型识别采用“后端类型优先 + 扩展名识别 + 字段兜底 + 关键字识别”的混合策略。
 */

private val imageExtensionsInternal = setOf(
    ".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp", ".heic", ".heif", ".tif", ".tiff", ".svg"
)

private val videoExtensionsInternal = setOf(
    ".mp4", ".mov", ".m4v", ".avi", ".mkv", ".webm", ".flv", ".3gp", ".mpeg", ".mpg"
)

private val audioExtensionsInternal = setOf(
    ".mp3", ".wav", ".m4a", ".aac", ".flac", ".ogg", ".opus", ".amr", ".wma"
)

/**
 * ".md" and ".markdown" are also in the markdown set, so inference files a Markdown file as
 * DOCUMENT, and isMarkdownAsset later picks it out of the documents.
 */
private val documentExtensionsInternal = setOf(
    ".txt", ".md", ".markdown", ".json", ".csv", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".rtf"
)

private val markdownExtensionsInternal = setOf(
    ".md", ".markdown"
)

/**
 * Keywords match as plain substrings of the lowercased text, anywhere in it, so short entries can
 * hit longer words; for example "doc" matches "docker_run".
 */
private val imageKeywordsInternal = setOf(
    "image", "img", "picture", "photo", "jpg", "jpeg", "png", "webp"
)

private val videoKeywordsInternal = setOf(
    "video", "movie", "mp4", "mov"
)

private val audioKeywordsInternal = setOf(
    "audio", "music", "sound", "mp3", "wav", "m4a"
)

private val documentKeywordsInternal = setOf(
    "document", "doc", "pdf", "text", "txt", "markdown", "md", "json", "csv", "xls", "ppt"
)

private val markdownKeywordsInternal = setOf(
    "markdown"
)

private fun String.isImage(): Boolean {
    return isImagePathInternal(this)
}

private fun String.isVideo(): Boolean {
    return isVideoPathInternal(this)
}

private fun String.isAudio(): Boolean {
    return isAudioPathInternal(this)
}

private fun String.isDocument(): Boolean {
    return isDocumentPathInternal(this)
}

private fun String.isMarkdown(): Boolean {
    return isMarkdownPathInternal(this)
}

/**
 * Lowercasing with Locale.US keeps the match case-insensitive and independent of the device
 * locale; "MyPhotoAlbum" matches the keyword "photo".
 */
private fun String.containsAnyKeyword(keywords: Set<String>): Boolean {
    val value = lowercase(Locale.US)
    return keywords.any { value.contains(it) }
}

private fun isHttpUrl(value: String): Boolean {
    return value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)
}

// 优先取下载地址，其次预览地址，只返回 http(s) 链接。
internal fun UnifiedAgentAssetItem.firstHttpUrl(): String {
    return listOf(downloadUrl, previewUrl).firstOrNull { isHttpUrl(it) }.orEmpty()
}

// 仅文档类型参与判断：后端类型为 4 直接视为 Markdown，否则按名称与各地址识别。
internal fun UnifiedAgentAssetItem.isMarkdownAsset(): Boolean {
    // Items that are not documents return false even when their name ends with ".md".
    if (itemType != UnifiedAgentAssetItemType.DOCUMENT) return false
    val asset = rawFile?.raw?.agentAsset
    if (asset?.assetType == 4) return true
    // isMarkdown also accepts the bare substring "markdown", so a name like "markdown_notes.txt"
    // counts as Markdown.
    return listOf(
        displayName,
        path,
        previewUrl,
        downloadUrl,
        asset?.name.orEmpty(),
        asset?.fileInfo?.downloadUrl.orEmpty(),
        asset?.textInfo?.downloadUrl.orEmpty(),
        asset?.textInfo?.internalUrl.orEmpty()
    ).any { raw -> raw.isMarkdown() }
}

/**
 * IMAGE tries the downsampled address first, then the resolved preview, then the raw image
 * addresses and fileInfo. VIDEO uses only coverUrl, and every other type gets "".
 */
internal fun AgentAsset?.resolveThumbnailUrl(itemType: UnifiedAgentAssetItemType): String {
    val asset = this ?: return ""
    val candidates = when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> listOf(
            asset.image?.downsampleURL,
            asset.image.resolveImagePreviewUrl(),
            asset.image?.uri,
            asset.image?.uRL,
            asset.image?.downloadURL,
            asset.fileInfo?.downloadUrl
        )

        UnifiedAgentAssetItemType.VIDEO -> listOf(
            asset.video?.coverUrl
        )

        else -> emptyList()
    }
    return candidates.firstNonBlank()
}

/**
 * Download lists put download and origin addresses ahead of preview ones, then fall back to
 * previews; a video with only previewUrl set returns that previewUrl. FOLDER always yields "".
 */
internal fun AgentAsset?.resolveDownloadUrl(itemType: UnifiedAgentAssetItemType): String {
    val asset = this ?: return ""
    val candidates = when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> listOf(
            asset.image?.downloadURL,
            asset.image?.uri,
            asset.image?.uRL,
            asset.image.resolveImagePreviewUrl(),
            asset.fileInfo?.downloadUrl
        )

        UnifiedAgentAssetItemType.VIDEO -> listOf(
            asset.video?.downloadUrl,
            asset.video?.noWaterVideoUrl?.downloadUrl,
            asset.video?.originUrl,
            asset.video?.noWaterVideoUrl?.previewUrl,
            asset.video?.previewUrl,
            asset.video?.encryptPreviewUrl?.url,
            asset.fileInfo?.downloadUrl
        )

        UnifiedAgentAssetItemType.AUDIO -> listOf(
            asset.audio?.downloadUrl,
            asset.audio?.previewUrl,
            asset.fileInfo?.downloadUrl
        )

        // inferItemType calls this with OTHER to collect only the fileInfo and textInfo addresses
        // as extra names to match.
        UnifiedAgentAssetItemType.DOCUMENT,
        UnifiedAgentAssetItemType.OTHER -> listOf(
            asset.fileInfo?.downloadUrl,
            asset.textInfo?.downloadUrl,
            asset.textInfo?.internalUrl
        )

        UnifiedAgentAssetItemType.FOLDER -> emptyList()
    }
    return candidates.firstNonBlank()
}

internal fun AgentAsset?.resolvePreviewUrl(itemType: UnifiedAgentAssetItemType): String {
    val asset = this ?: return ""
    val candidates = when (itemType) {
        UnifiedAgentAssetItemType.IMAGE -> listOf(
            asset.image.resolveImagePreviewUrl(),
            asset.image?.uri,
            asset.image?.uRL,
            asset.image?.downsampleURL,
            asset.image?.downloadURL,
            asset.fileInfo?.downloadUrl
        )

        // Preview order is roughly the reverse of the download order and ends with coverUrl, so a
        // video preview can be an image address.
        UnifiedAgentAssetItemType.VIDEO -> listOf(
            asset.video?.previewUrl,
            asset.video?.noWaterVideoUrl?.previewUrl,
            asset.video?.encryptPreviewUrl?.url,
            asset.video?.originUrl,
            asset.video?.downloadUrl,
            asset.video?.noWaterVideoUrl?.downloadUrl,
            asset.video?.coverUrl,
            asset.fileInfo?.downloadUrl
        )

        UnifiedAgentAssetItemType.AUDIO -> listOf(
            asset.audio?.previewUrl,
            asset.audio?.downloadUrl,
            asset.fileInfo?.downloadUrl
        )

        UnifiedAgentAssetItemType.DOCUMENT,
        UnifiedAgentAssetItemType.OTHER -> listOf(
            asset.fileInfo?.downloadUrl,
            asset.textInfo?.downloadUrl,
            asset.textInfo?.internalUrl
        )

        UnifiedAgentAssetItemType.FOLDER -> emptyList()
    }

    return candidates.firstNonBlank()
}

/**
 * Only assetType 1 to 4 map directly; any other value, a null assetType, or a null asset falls
 * through to inference.
 */
internal fun AgentAsset?.resolveItemType(
    filename: String,
    path: String,
    iconType: String
): UnifiedAgentAssetItemType {
    val asset = this
    return when (asset?.assetType) {
        1 -> UnifiedAgentAssetItemType.IMAGE
        2 -> UnifiedAgentAssetItemType.VIDEO
        3 -> UnifiedAgentAssetItemType.AUDIO
        4 -> UnifiedAgentAssetItemType.DOCUMENT
        else -> asset.inferItemType(filename, path, iconType)
    }
}

private fun AgentAsset?.inferItemType(
    filename: String,
    path: String,
    iconType: String
): UnifiedAgentAssetItemType {
    val asset = this
    // The two URL candidates use OTHER, so only fileInfo and textInfo addresses are used here,
    // never the image, video or audio fields.
    val candidates = listOf(
        filename,
        path,
        iconType,
        asset?.name.orEmpty(),
        asset.resolvePreviewUrl(UnifiedAgentAssetItemType.OTHER),
        asset.resolveDownloadUrl(UnifiedAgentAssetItemType.OTHER)
    )

    // 先按扩展名识别
    if (candidates.any { hasDocumentExtension(it) } || iconType.isDocument()) {
        // DOCUMENT wins when any candidate ends with a document suffix or iconType merely contains
        // a document keyword, before any media check; filename "clip.mp4" with iconType "txt"
        // gives DOCUMENT.
        return UnifiedAgentAssetItemType.DOCUMENT
    }
    // Audio is tested before video, so name "song.mp3" with path "/v/x.mp4" gives AUDIO.
    if (candidates.any { hasAudioExtension(it) }) {
        return UnifiedAgentAssetItemType.AUDIO
    }
    if (candidates.any { hasVideoExtension(it) }) {
        return UnifiedAgentAssetItemType.VIDEO
    }
    if (candidates.any { hasImageExtension(it) }) {
        return UnifiedAgentAssetItemType.IMAGE
    }
    // 字段兜底：后端资源类型缺失或字段值异常时，用 raw 字段避免误落入“其他”。
    if (asset?.audio != null) {
        return UnifiedAgentAssetItemType.AUDIO
    }
    if (asset?.video != null) {
        return UnifiedAgentAssetItemType.VIDEO
    }
    if (asset?.image != null) {
        return UnifiedAgentAssetItemType.IMAGE
    }
    if (asset?.textInfo != null) {
        return UnifiedAgentAssetItemType.DOCUMENT
    }
    // 最后按扩展名或关键字识别
    return when {
        // The suffix parts already failed above, so in effect only keyword substrings decide here,
        // in the order audio, video, document, image. Path "/photos/music/cover" gives AUDIO
        // because "music" is checked before "photo".
        candidates.any { it.isAudio() } -> UnifiedAgentAssetItemType.AUDIO
        candidates.any { it.isVideo() } -> UnifiedAgentAssetItemType.VIDEO
        candidates.any { it.isDocument() } -> UnifiedAgentAssetItemType.DOCUMENT
        candidates.any { it.isImage() } -> UnifiedAgentAssetItemType.IMAGE
        else -> UnifiedAgentAssetItemType.OTHER
    }
}

/**
 * Null and whitespace-only entries are skipped: [null, " ", "a"] gives "a", and an empty or
 * all-blank list gives "".
 */
private fun Iterable<String?>.firstNonBlank(): String {
    return firstOrNull { !it.isNullOrBlank() }.orEmpty()
}

/**
 * The image's own 1080P, 720P and 2048P previews come first, then each PreviewInfos group in this
 * fixed order, each resolved by its own resolution order.
 */
private fun Image?.resolveImagePreviewUrl(): String {
    val image = this ?: return ""
    return listOf(
        image.previewInfo1080P?.previewURL,
        image.previewInfo720P?.previewURL,
        image.previewInfo2048P?.previewURL,
        image.notWatermarkPreviewInfo.resolvePreviewInfosUrl(),
        image.watermarkPreviewInfo.resolvePreviewInfosUrl(),
        image.compliancePreviewInfo.resolvePreviewInfosUrl(),
        image.sharePreviewInfo.resolvePreviewInfosUrl(),
        image.downloadPreviewInfo.resolvePreviewInfosUrl(),
        image.dynamicPreviewInfo.resolvePreviewInfosUrl(),
        image.brandPreviewInfo.resolvePreviewInfosUrl(),
        image.fusionPreviewInfo.resolvePreviewInfosUrl()
    ).firstNonBlank()
}

/**
 * The order is 1080P, 720P, 480P, 2048P, then the generic previewInfo; a null group returns "",
 * which the caller's firstNonBlank skips.
 */
private fun PreviewInfos?.resolvePreviewInfosUrl(): String {
    val infos = this ?: return ""
    return listOf(
        infos.previewInfo1080P?.previewURL,
        infos.previewInfo720P?.previewURL,
        infos.previewInfo480P?.previewURL,
        infos.previewInfo2048P?.previewURL,
        infos.previewInfo?.previewURL
    ).firstNonBlank()
}

/**
 * The combined suffix-or-keyword checks serve only the iconType test, the final inference pass and
 * isMarkdownAsset.
 */
private fun isImagePathInternal(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(imageExtensionsInternal) ||
        value.containsAnyKeyword(imageKeywordsInternal)
}

private fun isVideoPathInternal(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(videoExtensionsInternal) ||
        value.containsAnyKeyword(videoKeywordsInternal)
}

private fun isAudioPathInternal(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(audioExtensionsInternal) ||
        value.containsAnyKeyword(audioKeywordsInternal)
}

private fun isDocumentPathInternal(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(documentExtensionsInternal) ||
        value.containsAnyKeyword(documentKeywordsInternal)
}

private fun isMarkdownPathInternal(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(markdownExtensionsInternal) ||
        value.containsAnyKeyword(markdownKeywordsInternal)
}

/**
 * The suffix-only checks drive the first inference pass, so a real extension outranks any keyword
 * found in another candidate.
 */
private fun hasImageExtension(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(imageExtensionsInternal)
}

private fun hasVideoExtension(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(videoExtensionsInternal)
}

private fun hasAudioExtension(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(audioExtensionsInternal)
}

private fun hasDocumentExtension(value: String): Boolean {
    return value.containsAnyPathKeywordInternal(documentExtensionsInternal)
}

// 去掉查询参数与锚点后按扩展名结尾匹配
private fun String.containsAnyPathKeywordInternal(keywords: Set<String>): Boolean {
    val value = substringBefore('?').substringBefore('#').lowercase(Locale.US)
    return keywords.any { value.endsWith(it) }
}
