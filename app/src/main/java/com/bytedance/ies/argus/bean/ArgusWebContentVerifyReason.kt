/*
 * Names web-content verification outcomes: negative codes mean a risk rule matched by regex or by
 * string, and 0 to 3 mean the content passed.
 */
package com.bytedance.ies.argus.bean

enum class ArgusWebContentVerifyReason(override val code: Int, override val strValue: String) :
    IArgusVerifyReason {
    MATCHED_BY_REG(-1, "content verify, matched by risk reg rule"),
    MATCHED_BY_STR(-2, "content verify, matched by risk string rule"),
    STRATEGY_CONFIG_EMPTY(0, "strategy config is empty"),
    VERIFY_RULE_EMPTY(1, "verify rule is empty"),
    NO_MATCHING_RULES(2, "not match rule"),
    REPORT_ONLY(3, "content verify report only, pass"),

    /**
     * Codes from 1001 concern scene gating and the warning redirect rather than the content rules
     * themselves.
     */
    ENABLE_SCENE_EMPTY(1001, "enable scene is empty"),
    ENABLE_SCENE_MISMATCH(1002, "enable scene mismatch"),
    WARNING_REDIRECT_TO_URL_EMPTY(1003, "warning mode, redirect url is empty is abnormal, not rewrite first"),
}
