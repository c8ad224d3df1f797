/*
 * Builds pipe-joined replicate text from either a home draft or the input box UI state. Both paths
 * go through joinReplicateFields, so the two strings share one field order. Each side takes the
 * first attachment whose sourceType is "replicate", and null parse results or attachments become
 * empty strings rather than being dropped.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

internal fun HomeInputBoxDraftState.buildReplicateDraftText(): String {
    return joinReplicateFields(
        replicateLink = replicateLink.orEmpty(),
        replicateAssetId = replicateParseResult?.assetId.orEmpty(),
        replicateShareUrl = replicateParseResult?.shareUrl.orEmpty(),
        attachment = findReplicateAttachment(),
    )
}

fun InputBoxUiState.buildReplicateText(): String {
    return joinReplicateFields(
        replicateLink = lastReplicateLink,
        replicateAssetId = replicateParseResult?.assetId.orEmpty(),
        replicateShareUrl = replicateParseResult?.shareUrl.orEmpty(),
        attachment = attachments.firstOrNull { it.sourceType == "replicate" },
    )
}

internal fun HomeInputBoxDraftState.findReplicateAttachment(): Attachment? {
    return attachments.firstOrNull { it.sourceType == "replicate" }
}

private fun joinReplicateFields(
    replicateLink: String,
    replicateAssetId: String,
    replicateShareUrl: String,
    attachment: Attachment?,
): String {
    // There are always seven slots, so positions stay fixed: with no link, parse result or
    // attachment the result is six bare pipes, "||||||".
    return listOf(
        replicateLink,
        replicateAssetId,
        replicateShareUrl,
        attachment?.id.orEmpty(),
        attachment?.state?.name.orEmpty(),
        attachment?.assetId.orEmpty(),
        attachment?.coverUrl.orEmpty(),
    ).joinToString("|")
}
