package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitPayload
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.applySearchAttribution
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.getStoryOutlineId
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ShortDramaFloatingModelState

/**
 * Only the remake-custom route or a nest-drama inspiration yields an attempt. Anything else
 * returns null and reports nothing.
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
    // A missing id on either route becomes an empty string, which also becomes storyOutlineId on
    // the remake route.
    val submitInspirationId = if (remakeSubmit) {
        state.remakeSourceInspirationId.orEmpty()
    } else {
        inspirationItem?.inspirationID.orEmpty()
    }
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
            ShortDramaTrackingHelper.buildTemplateParams(submitInspirationId)
        },
        dramaSugLinkId = promptContext?.sugLinkId.orEmpty(),
        dramaSummaryLinkId = promptContext?.summaryLinkId.orEmpty(),
        dramaEndingHookLinkId = promptContext?.endingHookLinkId.orEmpty(),
        fromDramaSugLinkId = state.fromDramaSugLinkId.orEmpty(),
        fromDramaSugText = state.fromDramaSugText.orEmpty(),
        dramaScriptId = if (remakeSubmit) submitInspirationId else inspirationItem?.getStoryOutlineId().orEmpty()
    ).applySearchAttribution(state.searchAttributionParams)
    val payload = ShortDramaFloatingModelState.syncedSettings.applyTo(
        ShortDramaSubmitPayload(
            prompt = prompt,
            attachments = buildAttachments(items, state.distinctSelectedCharacters),
            null,
            isRemix = true
        )
    )
    // Each distinct selected character counts as one attached image alongside the items. The click
    // is reported as soon as the attempt is built, so every non-null result has already been
    // reported.
    return ShortDramaSubmitAttempt(
        reportContext = reportContext,
        payload = payload,
        attachedImageCount = items.size + state.distinctSelectedCharacters.size
    ).also { attempt ->
        attempt.reportSubmitClick()
    }
}
