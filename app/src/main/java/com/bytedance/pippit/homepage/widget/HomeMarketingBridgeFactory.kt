/*
 * Builds the MarketingInputBridge for the home input box from its config. When a launch context is
 * present, it supplies the initial template and the entry source, and the config's initial
 * attachments become resource drafts. Without a launch context, a session draft kept in
 * HomeMarketingInputSessionStore is restored, but only if the config requires the marketing flow.
 * A missing sync session id becomes an empty string.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingInputBridge
import com.bytedance.pippit.inputbox.marketing.MarketingResourceDraft
import com.bytedance.pippit.inputbox.marketing.MarketingResourceOrigin
import com.bytedance.pippit.inputbox.marketing.MarketingResourceUploadState
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState

fun createMarketingInputBridge(config: HomeInputBoxConfig): MarketingInputBridge {
    val launchContext = config.marketingCreativeLaunchContext
    // carryOver is non-null only when there is no launch context, the flow is required, and a
    // session is stored; so any launch context drops the saved draft.
    val carryOver = HomeMarketingInputSessionStore.session
        ?.takeIf { launchContext == null && config.requiresMarketingFlow() }
    val templateDraftFromLaunch = launchContext?.toTemplateDraft()
    return MarketingInputBridge(
        initialTemplate = templateDraftFromLaunch,
        sessionId = config.syncSessionId ?: "",
        entrySource = launchContext?.entrySource ?: "marketing_creative_toolbar",
        restoredDraft = carryOver?.draft,
        initialResources = if (launchContext != null) {
            // Resources come from attachments only with a launch context; otherwise the bridge
            // starts with none.
            config.initialAttachments.toResourceDrafts()
        } else {
            emptyList()
        },
        activateMarketingScene = config.requiresMarketingFlow()
    )
}

/**
 * assetId falls back to the attachment id; only a loading marketing showcase attachment is
 * PREPARING, all others READY.
 */
private fun List<Attachment>.toResourceDrafts(): List<MarketingResourceDraft> = map { attachment ->
    MarketingResourceDraft(
        localStableId = attachment.id,
        kind = attachment.type,
        origin = MarketingResourceOrigin.TEMPLATE,
        assetId = attachment.assetId ?: attachment.id,
        uploadState = if (
            attachment.sourceType == "marketing_showcase" &&
            attachment.state == AttachmentState.LOADING
        ) {
            // Example: an attachment with id "a1", no assetId, source type marketing_showcase and
            // state LOADING gives assetId "a1", PREPARING and a null templateResourceId.
            MarketingResourceUploadState.PREPARING
        } else {
            MarketingResourceUploadState.READY
        },
        templateResourceId = attachment.assetId,
        pippitAssetId = attachment.pippitAssetId
    )
}
