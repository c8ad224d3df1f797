/*
 * Deduplicates retention-dialog exposure reports by page, keyed on the page each stage maps to.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * 记录已上报曝光的页面，同一页面只上报一次，直到调用 clear。
 */
internal class SubscriptionCancelRetentionExposureTracker {
    private val exposedPages = linkedSetOf<SubscriptionCancelRetentionCurrentPage>()

    fun clear() {
        exposedPages.clear()
    }

    fun recordExposure(stage: RetentionDialogStage): Boolean {
        val page = stage.toCurrentPage()
        // add returns false for a page already recorded, so callers can skip the repeat report.
        return exposedPages.add(page)
    }
}
