/*
 * Builds VIP business extra params by encoding the page's report params into report JSON and
 * parsing it back. The resolved tab name and source scene serve as fallbacks, and the result is
 * null if the JSON cannot be parsed. A replicate result with a non-blank share URL overrides the
 * reference URL, and also the template id when its asset id is non-blank.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

internal fun buildBusinessExtraParams(
    config: UnifiedAgentPageConfig?,
    result: ReplicateParseResult?,
): VipBusinessExtraParams? {
    val baseDataString = UnifiedAgentSubmitContentBuilder.buildReportJson(
        reportParams = config?.reportParams.orEmpty(),
        inputPrompt = "",
        fallbackTabName = UnifiedAgentInputBoxReportContextResolver.resolveTabName(config),
        fallbackSourceScene = UnifiedAgentInputBoxReportContextResolver.resolveSourceScene(config),
        recipeId = "",
        velaToken = "",
    )
    val baseParams = VipBusinessExtraParams.fromJson(baseDataString) ?: return null
    val isVideoToVideoOfficialFlow = !result?.shareUrl?.trim().isNullOrEmpty()
    return baseParams.copy(
        templateId = if (isVideoToVideoOfficialFlow) {
            // Example: shareUrl " x " with a blank assetId keeps the base templateId but sets
            // referenceUrl to "x".
            result?.assetId?.trim().orEmpty().ifEmpty { baseParams.templateId }
        } else {
            baseParams.templateId
        },
        referenceUrl = result?.shareUrl?.trim()?.ifEmpty { null } ?: baseParams.referenceUrl,
    )
}
