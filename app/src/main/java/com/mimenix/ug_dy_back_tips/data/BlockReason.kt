package com.mimenix.ug_dy_back_tips.data

import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsAutoInterceptReason

/**
 * Why a back-tips show was skipped; logValue is what the logs print.
 */
enum class BlockReason(val logValue: String) {
    ACTIVITY_NOT_AVAILABLE("activity_not_available"),
    ALREADY_CONSUMED("already_consumed"),
    INTERCEPT_ACTIVITY_NAME("intercept_activity_name"),
    INTERCEPT_ACTIVITY_RULE("intercept_activity_rule"),
    BIZ_RULE("biz_rule");

    /** The host-facing reason for the intercepting blocks; null for the ones the host can't decide on. */
    fun toAutoInterceptReason(): UGDyBackTipsAutoInterceptReason? = when (this) {
        INTERCEPT_ACTIVITY_NAME -> UGDyBackTipsAutoInterceptReason.ACTIVITY_NAME
        INTERCEPT_ACTIVITY_RULE -> UGDyBackTipsAutoInterceptReason.ACTIVITY_RULE
        BIZ_RULE -> UGDyBackTipsAutoInterceptReason.BIZ_RULE
        ACTIVITY_NOT_AVAILABLE, ALREADY_CONSUMED -> null
    }
}
