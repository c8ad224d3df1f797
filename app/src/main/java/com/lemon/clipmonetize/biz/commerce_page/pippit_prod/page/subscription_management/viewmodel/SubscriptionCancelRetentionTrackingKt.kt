/*
 * Builds analytics parameter maps for the subscription management page and its cancel-retention
 * dialog. Both the retention params and the exposure tracker turn dialog stages into page values
 * through toCurrentPage.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * Each stage maps to its own page, and with no else branch a new stage fails to compile until it
 * is mapped here.
 */
internal fun RetentionDialogStage.toCurrentPage(): SubscriptionCancelRetentionCurrentPage = when (this) {
    RetentionDialogStage.RIGHTS -> SubscriptionCancelRetentionCurrentPage.PRIMARY
    RetentionDialogStage.OFFER -> SubscriptionCancelRetentionCurrentPage.SECONDARY
    RetentionDialogStage.RETAINED -> SubscriptionCancelRetentionCurrentPage.REMINDER
}

/**
 * current_page and current_tab are fixed, so these params always describe the renewal management
 * tab.
 */
internal fun buildReportParams(
    action: SubscriptionManagementReportAction,
    pageFrom: String,
    productId: String,
    userSubscribeType: String
): Map<String, Any?> {
    return mapOf(
        "action" to action.value,
        "current_page" to "subscription_management_page",
        "current_tab" to "renewal_management",
        "page_from" to pageFrom,
        "product_id" to productId,
        "user_subscribe_type" to userSubscribeType
    )
}

/**
 * Unlike buildReportParams, current_page comes from the stage and no current_tab key is sent.
 */
internal fun buildRetentionParams(
    action: SubscriptionCancelRetentionAction,
    stage: RetentionDialogStage,
    pageFrom: String,
    productId: String,
    userSubscribeType: String
): Map<String, Any?> {
    val currentPage = stage.toCurrentPage()
    return mapOf(
        "action" to action.value,
        "current_page" to currentPage.value,
        "page_from" to pageFrom,
        "product_id" to productId,
        "user_subscribe_type" to userSubscribeType
    )
}
