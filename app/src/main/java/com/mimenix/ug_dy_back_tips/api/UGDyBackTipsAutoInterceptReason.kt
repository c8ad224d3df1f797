package com.mimenix.ug_dy_back_tips.api

/**
 * Why an automatic back-tips show was intercepted, handed to the host's autoInterceptPredicate.
 */
enum class UGDyBackTipsAutoInterceptReason {
    ACTIVITY_NAME,
    ACTIVITY_RULE,
    BIZ_RULE
}
