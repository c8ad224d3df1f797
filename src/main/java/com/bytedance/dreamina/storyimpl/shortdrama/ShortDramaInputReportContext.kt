package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper

internal fun buildSubmitReportContext(
    initParams: ShortDramaInitParams,
    currentShortDramaState: ShortDramaUiState,
): ShortDramaSubmitReportContext {
    val updatedSampleId = currentShortDramaState.selectedOutlineId
    val baseContext = createReportContext(initParams.enterFrom, initParams.businessContext)
    // The selected outline id fills sampleId, outlineId and templateParams. The prompt source is
    // "sample" only when that id is non-blank.
    return baseContext.copy(
        creationType = "drama_creation",
        enterMethod = "input_expand",
        promptSource = if (updatedSampleId.isNotBlank()) "sample" else "direct",
        sampleId = updatedSampleId,
        templateParams = ShortDramaTrackingHelper.buildTemplateParams(updatedSampleId),
        sampleName = currentShortDramaState.selectedOutlineName,
        outlineId = updatedSampleId,
        isContinue = currentShortDramaState.hasConversationalPreMessages && updatedSampleId.isBlank(),
    )
}
