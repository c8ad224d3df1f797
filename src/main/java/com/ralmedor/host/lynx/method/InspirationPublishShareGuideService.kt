package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.report.business.reporter.ug.RecentDramaPublishShareGuideRegistry

/**
 * Without a registered drama payload for this inspirationId, this payload is returned unchanged as
 * Ordinary.
 */
internal fun InspirationPublishShareGuidePayload.resolveFrontierCorrelation(): InspirationPublishFrontierCorrelation {
    val dramaPayload = RecentDramaPublishShareGuideRegistry.findPayload(inspirationId)
        ?: return InspirationPublishFrontierCorrelation.Ordinary(this)

    return if (dramaPayload.isLandingReady()) {
        InspirationPublishFrontierCorrelation.ReadyDrama(copy(drama_fallback = dramaPayload))
    } else {
        // A registered drama payload that is not landing-ready gives WaitingForDrama instead of
        // falling back to Ordinary.
        InspirationPublishFrontierCorrelation.WaitingForDrama
    }
}

internal fun displayStyleFor(
    saveAndPublish: Boolean,
    publishOnly: Boolean,
): InspirationPublishShareGuideDisplayStyle {
    // saveAndPublish wins when both flags are true.
    return when {
        saveAndPublish -> InspirationPublishShareGuideDisplayStyle.SAVE_AND_PUBLISH
        publishOnly -> InspirationPublishShareGuideDisplayStyle.PUBLISH_ONLY
        else -> InspirationPublishShareGuideDisplayStyle.LEGACY
    }
}

internal fun InspirationPublishShareGuidePayload.isStyleApplicable(
    displayStyle: InspirationPublishShareGuideDisplayStyle,
): Boolean {
    // Only the legacy style depends on the notification status
    return displayStyle != InspirationPublishShareGuideDisplayStyle.LEGACY ||
        notification_status == InspirationPublishNotificationStatus.NUMERIC_PUBLIC
}

internal fun InspirationPublishShareGuidePayload.isSaveNotNeeded(skipSave: Boolean): Boolean {
    return drama_fallback == null || skipSave
}
