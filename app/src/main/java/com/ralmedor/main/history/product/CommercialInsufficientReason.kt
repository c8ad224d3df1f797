package com.ralmedor.main.history.product

/**
 * Why a generation could not be paid for: too few credits, or no entitlement.
 */
enum class CommercialInsufficientReason {
    CREDIT,
    ENTITLEMENT,
}
