/*
 * Names URL pattern outcomes for the JS injection strategy; disable matches and no match carry
 * positive codes, while enable and all-external-host matches carry negative ones.
 */
package com.bytedance.ies.argus.bean

enum class ArgusWebInjectJSStrategyReason (override val code: Int, override val strValue: String) : IArgusVerifyReason{
    MATCH_DISABLE_URL_REG(1, "match disable_url_host"),
    MATCH_DISABLE_URL_HOST(2, "match disable_url_reg"),
    NOT_MATCHED_PATTERN(3, "not matched pattern"),
    MATCH_ALL_EXTERN_HOST(-1, "match all_extern_host"),
    MATCH_ENABLE_URL_HOST(-1, "match enable_url_host"),
    MATCH_ENABLE_URL_REG(-2, "match enable_url_reg")
}
