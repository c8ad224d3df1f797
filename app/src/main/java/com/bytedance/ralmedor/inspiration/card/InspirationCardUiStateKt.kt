/*
 * Turns an InspirationDetailItem into the InspirationCardUiState for one card.
 * toInspirationCardUiState is the entry point: it derives the review status, the card type and
 * then the card style, and most other fields branch on that style. Hotspot styling overrides the
 * cover, title, video and quick-create label. The helpers read nested fields of originItem,
 * videoItem and imageItem and fall back through ordered candidates, so blank or missing data gives
 * empty strings, nulls or defaults. All functions here are top-level and keep no state of their
 * own.
 */
package com.bytedance.ralmedor.inspiration.card

import com.bytedance.ralmedor.inspiration.entity.DataType
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.entity.isNestTopic
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.inspiration.service.InspirationBusinessCardPayloadResolver
import com.bytedance.ralmedor.inspiration.service.InspirationCreationCapability
import com.bytedance.ralmedor.inspiration.service.InspirationQuickCreateKind
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.ralmedor.and.R as AppResources

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

import org.json.JSONObject

/**
 * Picks the quick-create label for a style; any style not listed, such as NORMAL, HOT or
 * PUBLISHED, gets null.
 */
private fun resolveStyleLabel(
    item: InspirationDetailItem,
    style: InspirationCardStyle,
    kind: InspirationQuickCreateKind?,
): String? = when (style) {
    InspirationCardStyle.PLAY -> getString(AppResources.string.cp_card_style_play)
    InspirationCardStyle.DRAMA -> getString(AppResources.string.cp_card_style_drama)
    // A template card shows the cover display text only when the quick-create kind is TEMPLATE;
    // any other kind leaves it without a label.
    InspirationCardStyle.VIDU_TEMPLATE -> {
        if (kind == InspirationQuickCreateKind.TEMPLATE) getCoverDisplay(item) else null
    }
    InspirationCardStyle.SKILL -> getString(AppResources.string.cp_card_style_skill)
    else -> null
}

/**
 * Reads tpl_play_info.display_map.cover_display from the business data JSON. It falls back to the
 * play label when the data is absent, the JSON fails to parse (runCatching turns that into null),
 * or the value is blank.
 */
private fun getCoverDisplay(item: InspirationDetailItem): String {
    val raw = item.originItem?.runtimeCustomData?.businessData ?: return getString(AppResources.string.cp_card_style_play)
    return runCatching {
        JSONObject(raw)
            .optJSONObject("tpl_play_info")
            ?.optJSONObject("display_map")
            ?.optString("cover_display")
            ?.takeIf(String::isNotBlank)
    }.getOrNull() ?: getString(AppResources.string.cp_card_style_play)
}

/**
 * This is an exhaustive when over the enum with no else branch, so adding a card type fails to
 * compile until it gets a label here.
 */
fun InspirationCardType.getTypeLabelRes(): Int = when (this) {
    InspirationCardType.TEMPLATE -> AppResources.string.cp_card_type_template
    InspirationCardType.OPERATION -> AppResources.string.cp_card_type_operation
    InspirationCardType.DRAMA -> AppResources.string.cp_card_type_drama
    InspirationCardType.SKILL -> AppResources.string.cp_card_type_skill
    InspirationCardType.HOT -> AppResources.string.cp_card_type_hot
}

/**
 * Builds the type metadata text. The caller passes the showAuthor flag as showCount, so the text
 * exists only when author info is shown.
 */
private fun buildCardTitle(
    item: InspirationDetailItem,
    cardType: InspirationCardType,
    showCount: Boolean,
): String? {
    if (!showCount) return null
    val label = getString(cardType.getTypeLabelRes())
    // A trimmed collaborator name is appended only for SKILL cards; for example, the skill label
    // plus "Foo" gives "label · Foo".
    val collaborateUgcName = item.originItem?.skillCardInfo?.collaborateUGCName
        ?.trim()
        ?.takeIf(String::isNotEmpty)
    return if (cardType == InspirationCardType.SKILL && collaborateUgcName != null) {
        "$label · $collaborateUgcName"
    } else {
        label
    }
}

/**
 * The caller uses this result as showAuthor. Published cards and cards with no status code never
 * show it; otherwise only OPERATION, DRAMA and SKILL do.
 */
fun isCountVisible(
    cardType: InspirationCardType,
    statusCode: Int?,
    isPublished: Boolean,
): Boolean {
    if (isPublished || statusCode == null) return false
    return when (cardType) {
        InspirationCardType.TEMPLATE,
        InspirationCardType.HOT -> false

        InspirationCardType.OPERATION,
        InspirationCardType.DRAMA,
        InspirationCardType.SKILL -> true
    }
}

/**
 * SKILL cards count usage from skillCardInfo and all others from interactInfo.useCount. A zero or
 * negative count becomes null, so no usage text is built for it.
 */
fun InspirationDetailItem.getCardUsageCount(
    cardType: InspirationCardType,
): Long? {
    return when (cardType) {
        InspirationCardType.SKILL -> originItem?.skillCardInfo?.usageCount
        else -> interactInfo.useCount
    }?.takeIf { it > 0 }
}

/**
 * Counts below 10,000 are shown as plain digits. Larger counts are divided by 10,000, printed with
 * one decimal, and passed to cp_card_wanliang.
 */
fun formatCount(count: Long): String {
    if (count <= 0L) return "0"
    if (count < 10_000L) return count.toString()
    val value = count / 10_000.0
    // For example, 20000 gives 2.0 and takes this branch as "2". 12345 gives "1.2". 19999 rounds
    // to "2.0", and removeSuffix trims it to "2".
    val text = if (value % 1.0 == 0.0) {
        value.toLong().toString()
    } else {
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale, so
        // removeSuffix(".0") still matches.
        String.format(Locale.ROOT, "%.1f", value).removeSuffix(".0")
    }
    return getFormattedString(AppResources.string.cp_card_wanliang, text)
}

/**
 * Maps the origin item status to a review badge. Codes 7 and 3 share one text without the warning
 * icon, codes 4, 6 and 5 each show the icon, and any other code, including null, gives no badge.
 */
fun toReviewStatus(itemStatus: Int?): InspirationCardReviewStatus? = when (itemStatus) {
    7, 3 -> InspirationCardReviewStatus(
        text = "审核中",
        showWarningIcon = false,
    )

    4 -> InspirationCardReviewStatus(
        text = "审核不通过",
        showWarningIcon = true,
    )

    6 -> InspirationCardReviewStatus(
        text = "作品已下架",
        showWarningIcon = true,
    )

    5 -> InspirationCardReviewStatus(
        text = "作品发布失败",
        showWarningIcon = true,
    )

    else -> null
}

fun buildVideoState(
    isVideo: Boolean,
    videoUrl: String?,
    isProtected: Boolean,
): InspirationCardVideoState {
    // The URL is kept only for a non-protected video with a non-blank URL. The badge ignores the
    // URL, so a video with a blank URL can still show the badge while not being playable.
    val effectiveVideoUrl = videoUrl.takeIf { isVideo && !isProtected && !it.isNullOrBlank() }
    return InspirationCardVideoState(
        isPlayable = effectiveVideoUrl != null,
        showBadge = isVideo && !isProtected,
        videoUrl = effectiveVideoUrl,
    )
}

/**
 * The first matching branch wins. A review-status card is always PUBLISHED, even when its type is
 * HOT, and status code 3 forces HOT before the type mapping is reached.
 */
fun resolveCardStyle(
    itemStatus: Int?,
    withReviewStatus: Boolean,
    quickCreateKind: InspirationQuickCreateKind?,
    inspirationType: String?,
    cardType: InspirationCardType,
): InspirationCardStyle = when {
    withReviewStatus -> InspirationCardStyle.PUBLISHED
    cardType == InspirationCardType.HOT -> InspirationCardStyle.HOT
    itemStatus == null -> InspirationCardStyle.NORMAL
    itemStatus == 3 -> InspirationCardStyle.HOT
    else -> when (cardType) {
        InspirationCardType.TEMPLATE -> InspirationCardStyle.VIDU_TEMPLATE
        InspirationCardType.OPERATION -> InspirationCardStyle.PLAY
        InspirationCardType.DRAMA -> InspirationCardStyle.DRAMA
        InspirationCardType.SKILL -> InspirationCardStyle.SKILL
        InspirationCardType.HOT -> InspirationCardStyle.HOT
    }
}

/**
 * Media styles get a fixed 3:4 cover, unless SKILL media supplies its own ratio, and are eligible
 * for the usage count.
 */
private fun isMediaStyle(style: InspirationCardStyle): Boolean = when (style) {
    InspirationCardStyle.SKILL,
    InspirationCardStyle.VIDU_TEMPLATE,
    InspirationCardStyle.DRAMA,
    InspirationCardStyle.PLAY -> true

    else -> false
}

fun InspirationDetailItem.toInspirationCardUiState(
    itemStatus: Int? = null,
    withReviewStatus: Boolean = false,
    isFeedPlayState: Boolean = false,
    metricPresentation: InspirationMetricPresentation = InspirationMetricPresentation.UsageCount,
): InspirationCardUiState {
    // Review status is resolved only when requested. A non-null result marks the card as
    // protected, which disables video playback and the video badge.
    val reviewStatus = if (withReviewStatus) {
        toReviewStatus(originItem?.status)
    } else {
        null
    }
    var videoState = buildVideoState(
        isVideo = dataType == DataType.VIDEO,
        videoUrl = videoItem?.videoUrl,
        isProtected = reviewStatus != null,
    )
    // The NEST quick-create kind is passed into resolveCardType as a flag, and the card style is
    // derived from the resulting type.
    val quickCreateKind = InspirationCreationCapability.resolveQuickCreateKind(this)
    val cardType = resolveCardType(inspirationType, quickCreateKind == InspirationQuickCreateKind.NEST)
    val cardStyle = resolveCardStyle(
        itemStatus = itemStatus,
        withReviewStatus = withReviewStatus,
        quickCreateKind = quickCreateKind,
        inspirationType = inspirationType,
        cardType = cardType,
    )
    val resolvedCoverUrl = resolveCoverUrl(this)
    // Skill media from the showcase list replaces the generic cover and video. When it has a video
    // URL, the video state is rebuilt from that URL alone, and the item's own videoItem is
    // ignored.
    val skillMedia = if (cardStyle == InspirationCardStyle.SKILL) {
        buildSkillCardMedia(this, resolvedCoverUrl)
    } else {
        null
    }
    // The review-status check is repeated here so a protected skill card still cannot play its
    // showcase video.
    if (skillMedia != null) {
        videoState = buildVideoState(
            isVideo = skillMedia.videoUrl != null,
            videoUrl = skillMedia.videoUrl,
            isProtected = reviewStatus != null,
        )
    }
    val hotspotState = if (cardStyle == InspirationCardStyle.HOT) buildHotspotState(this) else null
    val isMedia = isMediaStyle(cardStyle)
    // In feed play state, every card other than PUBLISHED and HOT counts as a media card for the
    // usage count and for hiding the type metadata.
    val isFeedMediaCard = isFeedPlayState && cardStyle != InspirationCardStyle.PUBLISHED && cardStyle != InspirationCardStyle.HOT
    // DRAMA cards never show a usage count, even when they are media cards.
    val showCardUsageCount = (isMedia || isFeedMediaCard) && cardType != InspirationCardType.DRAMA
    val showAuthor = isCountVisible(
        cardType = cardType,
        statusCode = itemStatus,
        isPublished = withReviewStatus,
    )
    val materialPreview = buildMaterialPreview(this, cardStyle)
    return InspirationCardUiState(
        id = inspirationId,
        coverUrl = if (hotspotState != null) "" else skillMedia?.coverUrl ?: resolvedCoverUrl,
        coverAspectRatio = when {
            // Hotspot cards use a fixed aspect ratio
            hotspotState != null -> 0.8761468f
            // A SKILL card without skill media, or whose media had no usable width and height,
            // defaults to 4:3.
            cardStyle == InspirationCardStyle.SKILL -> skillMedia?.aspectRatio ?: 4f / 3f
            isMedia -> 3f / 4f
            else -> getCoverAspectRatio(this).coerceIn(3f / 4f, 4f / 3f)
        },
        isVideo = videoState.isPlayable && hotspotState == null,
        showVideoBadge = videoState.showBadge && hotspotState == null,
        videoUrl = if (hotspotState != null) null else videoState.videoUrl,
        videoPxHeight = if (skillMedia?.videoUrl != null) {
            // Pixel sizes are zeroed for a skill video, because videoItem describes a different
            // video than the showcase.
            0
        } else {
            // The video height is used only when positive. The cover height is used as-is, so it
            // can pass through zero or a negative value.
            videoItem?.height?.takeIf { it > 0 }
                ?: originItem?.coverInfo?.height
                ?: 0
        },
        videoPxWidth = if (skillMedia?.videoUrl != null) {
            0
        } else {
            videoItem?.width?.takeIf { it > 0 }
                ?: originItem?.coverInfo?.width
                ?: 0
        },
        title = if (hotspotState != null) null else title,
        avatarUrl = originItem?.authorInfo?.avatar.orEmpty(),
        nickname = originItem?.authorInfo?.nickname.orEmpty(),
        isLiked = interactInfo.isLiked,
        likeCountText = formatCount(interactInfo.likeCount),
        cardType = cardType,
        showAuthor = showAuthor,
        typeMetadataText = buildCardTitle(this, cardType, showAuthor),
        coverTags = if (materialPreview == null) buildCoverTags(this) else emptyList(),
        style = cardStyle,
        showLike = cardStyle == InspirationCardStyle.NORMAL ||
            cardStyle == InspirationCardStyle.VIDU_TEMPLATE ||
            cardStyle == InspirationCardStyle.PUBLISHED,
        showTypeMetadata = (cardStyle == InspirationCardStyle.NORMAL && !isFeedMediaCard) ||
            cardStyle == InspirationCardStyle.PUBLISHED,
        usageCountText = metricPresentation.resolveText {
            // The lambda yields the formatted usage text, or null when the count is missing or
            // non-positive or the card should not show it.
            getCardUsageCount(cardType)
                ?.takeIf { showCardUsageCount }
                ?.let { count -> getFormattedString(AppResources.string.cp_card_used_count, formatCount(count)) }
        },
        materialPreview = materialPreview,
        quickCreateTitle = if (hotspotState != null) null else resolveStyleLabel(this, cardStyle, quickCreateKind),
        reviewStatus = reviewStatus,
        hotspot = hotspotState,
        allowAudioOnly = itemStatus != null &&
            videoState.isPlayable &&
            hotspotState == null &&
            (skillMedia?.videoUrl != null || isCourseVideo()),
    )
}

/**
 * Parses a "width:height" string. For example, "16:9" gives 1.777, while "16:9:1", a non-numeric
 * part or a zero side gives null.
 */
private fun parseRatio(ratio: String?): Float? {
    val parts = ratio?.split(":") ?: return null
    if (parts.size != 2) return null
    val width = parts[0].toFloatOrNull() ?: return null
    val height = parts[1].toFloatOrNull() ?: return null
    return if (width > 0f && height > 0f) width / height else null
}

/**
 * Returns width divided by height with no clamping; a missing or non-positive side gives null.
 */
private fun calcRawRatio(width: Int?, height: Int?): Float? {
    return if (width != null && height != null && width > 0 && height > 0) {
        width.toFloat() / height
    } else {
        null
    }
}

/**
 * Clamps the ratio into [0.75, 1.333]. For example, 1080x1920 gives 0.5625, which becomes 0.75.
 */
private fun calcAspectRatio(width: Int?, height: Int?): Float? {
    return calcRawRatio(width, height)?.coerceIn(3f / 4f, 4f / 3f)
}

/**
 * The explicit ratio string wins, then cover dimensions, then video dimensions, and 1:1 is the
 * last resort. The caller clamps the result.
 */
private fun getCoverAspectRatio(item: InspirationDetailItem): Float {
    return parseRatio(item.ratio)
        ?: calcRawRatio(item.originItem?.coverInfo?.width, item.originItem?.coverInfo?.height)
        ?: calcRawRatio(item.videoItem?.width, item.videoItem?.height)
        ?: 1f
}

/**
 * Tries the compressed cover, the full cover, the video cover and then the image URL, skipping
 * blank ones. It returns an empty string when none is set.
 */
private fun resolveCoverUrl(item: InspirationDetailItem): String {
    val coverInfo = item.originItem?.coverInfo
    return coverInfo?.compressedCoverImageURL?.takeIf(String::isNotBlank)
        ?: coverInfo?.coverImageURL?.takeIf(String::isNotBlank)
        ?: item.videoItem?.coverUrl?.takeIf(String::isNotBlank)
        ?: item.imageItem?.imageUrl?.takeIf(String::isNotBlank)
        ?: ""
}

/**
 * The message prefers the payload subtitle, then the trimmed title, then the trimmed prompt text,
 * then the payload prompt. It can end up as an empty string.
 */
private fun buildHotspotState(item: InspirationDetailItem): InspirationHotspotCardUiState {
    val payload = InspirationBusinessCardPayloadResolver.buildTopicPayload(item)
    return InspirationHotspotCardUiState(
        id = item.inspirationId,
        message = payload?.subtitle
            ?: item.title?.trim()?.takeIf(String::isNotEmpty)
            ?: item.promptText.trim().takeIf(String::isNotEmpty)
            ?: payload?.prompt.orEmpty(),
        backgroundSourceUrl = payload?.coverUrl
            ?: resolveCoverUrl(item).takeIf(String::isNotEmpty),
        actionTitle = getString(AppResources.string.cp_card_hotspot_action),
    )
}

/**
 * Only VIDU_TEMPLATE cards get a preview. When a preview is found, the card drops its cover tags.
 */
private fun buildMaterialPreview(
    item: InspirationDetailItem,
    style: InspirationCardStyle,
): InspirationCardMaterialPreview? {
    if (style != InspirationCardStyle.VIDU_TEMPLATE) return null
    // The origin item's materials are searched before the template's, and the first acceptable
    // material is returned.
    val materialPools = listOf(
        item.originItem?.materials.orEmpty(),
        item.originItem?.templateInfo?.materials.orEmpty(),
    )
    materialPools.forEach { materials ->
        materials.forEach material@{ material ->
            val previewUrl = material.materialCoverCompressedURL
                ?.trim()
                ?.takeIf(String::isNotEmpty)
                ?: return@material
            // A URL that fails to parse, has a scheme other than http or https, or has no host is
            // skipped, and the next material is checked.
            val uri = try {
                URI(previewUrl)
            } catch (_: URISyntaxException) {
                return@material
            }
            val scheme = uri.scheme
            if ((!scheme.equals("http", ignoreCase = true) && !scheme.equals("https", ignoreCase = true)) ||
                uri.host.isNullOrEmpty()
            ) {
                return@material
            }
            // The decrypt key is attached only when the compressed URL equals the trimmed full
            // cover URL and the key is non-blank; otherwise the preview carries no key.
            return InspirationCardMaterialPreview(
                url = previewUrl,
                decryptKey = previewUrl
                    .takeIf { it == material.materialCoverURL?.trim() }
                    ?.let { material.materialCoverURLKey?.trim()?.takeIf(String::isNotEmpty) },
            )
        }
    }

    return null
}

/**
 * Scans showcases in order and keeps the first video and the first image. The type is matched
 * after trimming and ignoring case, and entries with other types or blank URLs are skipped.
 */
private fun buildSkillCardMedia(
    item: InspirationDetailItem,
    fallbackCoverUrl: String?,
): SkillCardMedia? {
    val showcaseList = item.originItem?.skillCardInfo?.showcaseList.orEmpty()
    var videoUrl: String? = null
    var videoCoverUrl: String? = null
    var videoAspectRatio: Float? = null
    var imageUrl: String? = null
    var imageAspectRatio: Float? = null

    for (showcase in showcaseList) {
        val url = showcase.url?.trim()?.takeIf(String::isNotEmpty) ?: continue
        when (showcase.type?.trim()?.lowercase()) {
            "video" -> {
                if (videoUrl == null) {
                    videoUrl = url
                    videoCoverUrl = showcase.coverURL?.trim()?.takeIf(String::isNotEmpty)
                    videoAspectRatio = calcAspectRatio(showcase.width, showcase.height)
                }
            }

            "image" -> {
                if (imageUrl == null) {
                    imageUrl = url
                    imageAspectRatio = calcAspectRatio(showcase.width, showcase.height)
                }
            }
        }

        // Stops early once one of each kind is found, since later entries cannot change the
        // result.
        if (videoUrl != null && imageUrl != null) break
    }

    // A video wins over an image. Its cover falls back from the video's own cover to the first
    // image, then to the caller's cover URL.
    return when {
        videoUrl != null -> SkillCardMedia(
            coverUrl = videoCoverUrl ?: imageUrl ?: fallbackCoverUrl,
            videoUrl = videoUrl,
            aspectRatio = videoAspectRatio,
        )

        imageUrl != null -> SkillCardMedia(
            coverUrl = imageUrl,
            aspectRatio = imageAspectRatio,
        )

        else -> null
    }
}

/**
 * Nest topics get no tags. Otherwise the first two non-blank trimmed card tags are used, each
 * tagged as MODEL.
 */
private fun buildCoverTags(item: InspirationDetailItem): List<InspirationCardCoverTag> {
    if (item.isNestTopic()) return emptyList()
    return item.originItem?.cardTags.orEmpty()
        .mapNotNull { it.trim().takeIf(String::isNotEmpty) }
        .take(2)
        .map { tag ->
            InspirationCardCoverTag(
                kind = InspirationCardCoverTagKind.MODEL,
                text = tag,
            )
        }
}

