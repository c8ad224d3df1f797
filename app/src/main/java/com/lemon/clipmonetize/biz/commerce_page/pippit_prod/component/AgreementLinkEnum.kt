package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component

/**
 * Agreements that can be linked from the purchase area; the name tags the link's annotation.
 */
enum class AgreementLinkEnum {
    PAYMENT_AGREEMENT,
    CREDIT_PAYMENT_AGREEMENT
}
