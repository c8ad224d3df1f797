/*
 * Turns the floating input's state, prompt and image previews into a short-drama submit attempt.
 * createSubmitAttempt handles only two routes: a custom remake, or a nested-drama inspiration
 * item. It fills a report context whose tracking values switch on the route, then builds the
 * payload through buildAttachments with the synced model settings applied. It reports the submit
 * click before returning, and any other route returns null without reporting anything.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.applySearchAttribution
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewState
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * If the route is REMAKE_CUSTOM, the remake values win even when the inspiration item is also a
 * nested drama.
 */
fun createSubmitAttempt(
    state: FloatingState,
    prompt: String,
    items: List<ImagePreviewItem>
): ShortDramaSubmitAttempt? {
    val remakeSubmit = state.submitRoute == FloatingSubmitRoute.REMAKE_CUSTOM
    val inspirationItem = state.inspirationItem
    val nestDramaSubmit = inspirationItem?.isNestDrama() == true
    if (!remakeSubmit && !nestDramaSubmit) return null
    val promptContext = state.theaterInputContext?.promptContext
    // The remake route uses the source inspiration id, and the other route uses the item's own id.
    // A missing id becomes an empty string, not null.
    val submitInspirationId = if (remakeSubmit) {
        state.remakeSourceInspirationId.orEmpty()
    } else {
        inspirationItem?.inspirationID.orEmpty()
    }
    // Route-dependent fields all switch on remakeSubmit. For the remake route the script id is the
    // submit inspiration id; for the other route it is the item's story outline id. Search
    // attribution is applied after the context is built.
    val reportContext = ShortDramaSubmitReportContext(
        buttonName = "remix",
        tabName = if (remakeSubmit) {
            "user_defined"
        } else {
            "use"
        },
        pageFrom = "remix",
        pageType = if (remakeSubmit) {
            "reshoot_panel"
        } else {
            "other"
        },
        entranceFrom = if (remakeSubmit) {
            "drama_remix_reshoot"
        } else {
            "drama_remix"
        },
        editType = "drama",
        isFirstPublish = 0,
        isRemix = 1,
        dramaCreateType = if (remakeSubmit) {
            "remake"
        } else {
            // A null or blank create type falls back to "use_btn".
            state.dramaCreateType?.takeIf { it.isNotBlank() } ?: "use_btn"
        },
        templateInfo = if (remakeSubmit) {
            state.remakeTemplateInfo.orEmpty()
        } else {
            // Template params are built from the same id chosen above, so the tracking data
            // matches the submitted inspiration.
            ShortDramaTrackingHelper.buildTemplateParams(submitInspirationId)
        },
        dramaSugLinkId = promptContext?.sugLinkId.orEmpty(),
        dramaSummaryLinkId = promptContext?.summaryLinkId.orEmpty(),
        dramaEndingHookLinkId = promptContext?.endingHookLinkId.orEmpty(),
        fromDramaSugLinkId = state.fromDramaSugLinkId.orEmpty(),
        fromDramaSugText = state.fromDramaSugText.orEmpty(),
        dramaScriptId = if (remakeSubmit) submitInspirationId else inspirationItem?.getStoryOutlineId().orEmpty()
    ).applySearchAttribution(state.searchAttributionParams)
    // Attachments use the distinct selected characters, so duplicate selections are not sent
    // twice. The synced model settings are layered onto a plain payload that has no replicate
    // parse result.
    val payload = ShortDramaFloatingModelState.syncedSettings.applyTo(
        ShortDramaSubmitPayload(
            text = prompt,
            attachments = buildAttachments(items, state.distinctSelectedCharacters),
            replicateParseResult = null
        )
    )
    // materialCount counts every image item, including ones buildAttachments drops, so it can
    // exceed the attachment count. For example, three images with one still uploading plus two
    // characters give a count of 5 but only 4 attachments.
    return ShortDramaSubmitAttempt(
        reportContext = reportContext,
        payload = payload,
        materialCount = items.size + state.distinctSelectedCharacters.size
    ).also { attempt ->
        attempt.reportSubmitClick()
    }
}

/**
 * Image attachments come first, then character attachments, each in input order. Non-positive
 * size, width or height and blank names are sent as null rather than as zero or empty values.
 */
fun buildAttachments(
    items: List<ImagePreviewItem>,
    characters: List<CharacterItem>
): List<Attachment> {
    // Only images that finished uploading and carry an asset id are attached
    val imageAttachments = items
        .filter { it.state == ImagePreviewState.UPLOADED && !it.assetId.isBlank() }
        .map { item ->
            Attachment(
                id = item.id,
                type = "image",
                coverUrl = item.imageUrl,
                fileName = item.name.takeIf { it.isNotBlank() },
                assetId = item.assetId,
                fileSize = item.size.takeIf { it > 0 },
                width = item.width.takeIf { it > 0 },
                height = item.height.takeIf { it > 0 }
            )
        }

    // Characters without a non-blank id are dropped. The "character_" prefix keeps their ids apart
    // from image ids, and sourceType carries the raw id.
    val characterAttachments = characters.mapNotNull { item ->
        val characterId = item.id?.toString()?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // A null avatar URL becomes an empty cover URL.
        Attachment(
            id = "character_$characterId",
            type = "character",
            coverUrl = item.avatarUrl ?: "",
            sourceType = characterId,
            fileName = item.name?.takeIf { it.isNotBlank() }
        )
    }

    return imageAttachments + characterAttachments
}
