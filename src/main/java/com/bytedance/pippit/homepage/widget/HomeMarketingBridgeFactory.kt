package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingResourceDraft
import com.bytedance.pippit.inputbox.marketing.MarketingResourceOrigin
import com.bytedance.pippit.inputbox.marketing.MarketingResourceUploadState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState

fun createMarketingInputBridge(config: HomeInputBoxConfig): MarketingInputBridge {
    val launchContext = config.marketingCreativeLaunchContext
    // A stored session draft is carried over only when there is no launch context and the config
    // requires the marketing flow.
    val carryOver = HomeMarketingInputSessionStore.peek()
        ?.takeIf { launchContext == null && config.requiresMarketingFlow() }
    val templateDraftFromLaunch = launchContext?.toTemplateDraft()
    return MarketingInputBridge(
        templateDraftFromLaunch,
        config.syncSessionId ?: "",
        config.enterFrom,
        launchContext?.entrySource ?: "marketing_creative_toolbar",
        carryOver?.draft,
        if (launchContext != null) {
            // Attachments seed resource drafts only for a launch with context; otherwise the
            // bridge starts empty.
            config.attachments.toResourceDrafts()
        } else {
            emptyList()
        },
        config.requiresMarketingFlow()
    )
}

/**
 * uploadAssetId falls back to the attachment id; only a loading marketing showcase attachment is
 * PREPARING, all others READY.
 */
private fun List<Attachment>.toResourceDrafts(): List<MarketingResourceDraft> = map { attachment ->
    MarketingResourceDraft(
        resourceId = attachment.id,
        mediaType = attachment.type,
        origin = MarketingResourceOrigin.TEMPLATE,
        uploadAssetId = attachment.assetId ?: attachment.id,
        uploadState = if (
            attachment.sourceType == "marketing_showcase" &&
            attachment.state == AttachmentState.LOADING
        ) {
            MarketingResourceUploadState.PREPARING
        } else {
            MarketingResourceUploadState.READY
        },
        picPlayResourceId = attachment.assetId,
        pippitAssetId = attachment.pippitAssetId
    )
}
