package com.mimenix.core.tempvip

/**
 * Which benefit a feature carries: free, a limited-time free use, or a VIP / SVIP right.
 * BenefitTipHelper shows VIP as SVIP to SVIP users; VipBadgeImageView picks its badge from it.
 */
enum class BenefitType {
    FREE,
    LIMITED_FREE,
    VIP,
    SVIP
}
