/*
 * Builds the report context sent with a short-drama submit. It starts from createReportContext
 * with the entry source and business context, then sets fixed page fields and fills the script and
 * template fields from the selected outline.
 */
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
    return baseContext.copy(
        currentPage = "drama_creation",
        pageType = "input_expand",
        dramaCreateType = if (updatedSampleId.isNotBlank()) "sample" else "direct",
        sampleDramaScriptId = updatedSampleId,
        templateInfo = ShortDramaTrackingHelper.buildTemplateParams(updatedSampleId),
        sampleName = currentShortDramaState.selectedOutlineTitle,
        dramaScriptId = updatedSampleId,
        isConversationalDirectInput = currentShortDramaState.hasConversationalPreMessages && updatedSampleId.isBlank(),
    )
}
