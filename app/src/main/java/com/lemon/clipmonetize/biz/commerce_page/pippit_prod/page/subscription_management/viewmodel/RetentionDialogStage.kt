package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription_management.viewmodel

/**
 * Steps of the cancel-renewal retention dialog: rights first, then the offer, then the retained note.
 */
enum class RetentionDialogStage {
    RIGHTS,
    OFFER,
    RETAINED
}
