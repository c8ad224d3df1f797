package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.subscription.ui

/**
 * Where a payment record row sits in the record list: first, last, or in between.
 */
enum class PaymentItemPosition {
    START,
    BETWEEN,
    END
}
